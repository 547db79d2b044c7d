/*
 * Reports the outcome of an SDK start-up to the listener returned by the holder's adQuality
 * object. When bb.s returns a non-null object whose ﻛ() is true, it reports success. Otherwise it
 * builds a message string and reports failure with CONNECTOR_LOAD_TIMEOUT. Each call advances the
 * static counters flowState and flowIndex, and their parity selects the path taken. Some of those
 * paths end by throwing NullPointerException.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitFailureReporter extends com.ironsource.adqualitysdk.sdk.i.ij {
  public static int flowState;
  public static int flowIndex = 1;
  public SdkHolder sdkHolder;

  public InitFailureReporter(SdkHolder holder) {
    this.sdkHolder = holder;
  }

  @Override
  public final void ﾇ() {
    int step = flowState + 37;
    flowIndex = step % 128;
    if (step % 2 == 0) {
      com.ironsource.adqualitysdk.sdk.i.bb.s(this.sdkHolder.adQuality);
      throw new NullPointerException();
    } else {
      step = com.ironsource.adqualitysdk.sdk.i.bb.s(this.sdkHolder.adQuality) != null ? 81 : 28;
      if (step == 81) {
        step = flowState + 9;
        flowIndex = step % 128;
        if (step % 2 == 0) {
          com.ironsource.adqualitysdk.sdk.i.bb.s(this.sdkHolder.adQuality).ﻛ();
          throw new NullPointerException();
        } else if (com.ironsource.adqualitysdk.sdk.i.bb.s(this.sdkHolder.adQuality).ﻛ()) {
          this.sdkHolder.adQuality.ﾇ().adQualitySdkInitSuccess();
          step = flowIndex + 43;
          flowState = step % 128;
          if (step % 2 == 0) {
            return;
          } else {
            throw new NullPointerException();
          }
        }
      }
      ISAdQualityInitListener listener = this.sdkHolder.adQuality.ﾇ();
      ISAdQualityInitError error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
      // Shift, length and rotation are computed from platform API results, not written as
      // literals, so they depend on what those calls return on the device.
      int shift = 93 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int length = 53 - (KeyEvent.getMaxKeyCode() >> 16);
      int rotation = Drawable.resolveOpacity(0, 0) + 44;
      char[] encoded = ""
              .toCharArray();
      String message;
      // Shifts every char, then rotates the array
      synchronized (com.ironsource.adqualitysdk.sdk.i.e.ﻐ) {
        // The loop keeps its index and current char in static fields of e. Holding the lock on e.ﻐ
        // keeps other callers from changing those fields partway through the loop.
        char[] decoded = new char[length];
        com.ironsource.adqualitysdk.sdk.i.e.ﾒ = 0;
        while (true) {
          int index = com.ironsource.adqualitysdk.sdk.i.e.ﾒ;
          if (index >= length) {
            break;
          }
          com.ironsource.adqualitysdk.sdk.i.e.ﾇ = encoded[index];
          decoded[com.ironsource.adqualitysdk.sdk.i.e.ﾒ] = (char) (com.ironsource.adqualitysdk.sdk.i.e.ﾇ + shift);
          int current = com.ironsource.adqualitysdk.sdk.i.e.ﾒ;
          decoded[current]--;
          com.ironsource.adqualitysdk.sdk.i.e.ﾒ = current + 1;
        }
        // With rotation r, the chars from index r onward move to the front and the first r move to
        // the end, a left rotation. For example, abcde with r 2 becomes cdeab.
        if (rotation > 0) {
          com.ironsource.adqualitysdk.sdk.i.e.ﻛ = rotation;
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          int offset = com.ironsource.adqualitysdk.sdk.i.e.ﻛ;
          System.arraycopy(copy, 0, decoded, length - offset, offset);
          int start = com.ironsource.adqualitysdk.sdk.i.e.ﻛ;
          System.arraycopy(copy, start, decoded, 0, length - start);
        }
        message = new String(decoded);
      }
      listener.adQualitySdkInitFailed(error, message.intern());
    }
  }
}
