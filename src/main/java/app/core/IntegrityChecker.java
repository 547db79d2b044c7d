/*
 * Calls ah.h on the owner's field a. If that throws, it logs two strings built by decodeString
 * together with the throwable through l.ｋ, then calls ah.g on the same field.
 */
package app.core;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.f;

public final class IntegrityChecker extends com.ironsource.adqualitysdk.sdk.i.ij {
  public com.ironsource.adqualitysdk.sdk.i.f0 owner;

  public IntegrityChecker(com.ironsource.adqualitysdk.sdk.i.f0 owner) {
    this.owner = owner;
  }

  /**
   * Builds a string of the requested length from input. An odd trailing character, and each pair
   * of equal characters, are shifted down by shift. Other pairs are looked up in DECODE_TABLE as
   * positions on a grid five wide: a shared column or a shared row moves the row or column through
   * NullSafety.wrapIndex, and otherwise the columns are swapped. The loop keeps its working values
   * in static fields of f, so the lock on f.ﱡ keeps concurrent callers apart.
   */
  public static char[] DECODE_TABLE = {}; public static String decodeString(int length, String input, byte shift) { char[] chars = input.toCharArray(); synchronized (f.ﱡ) { char[] table = IntegrityChecker.DECODE_TABLE; char[] result = new char[length]; if (length % 2 != 0) { --length; result[length] = (char) (chars[length] - shift); } if (length > 1) { for (f.ﻐ = 0; f.ﻐ < length; f.ﻐ += 2) { f.ﾇ = chars[f.ﻐ]; f.ｋ = chars[f.ﻐ + 1]; if (f.ﾇ == f.ｋ) { result[f.ﻐ] = (char) (f.ﾇ - shift); result[f.ﻐ + 1] = (char) (f.ｋ - shift); } else { f.ﻛ = f.ﾇ / 5; f.ﻏ = f.ﾇ % 5; f.ﾒ = f.ｋ / 5; f.ﮐ = f.ｋ % 5; if (f.ﻏ == f.ﮐ) { f.ﻛ = NullSafety.wrapIndex(f.ﻛ, 5, 1, 5); f.ﾒ = NullSafety.wrapIndex(f.ﾒ, 5, 1, 5); final int first = f.ﻛ * 5 + f.ﻏ; final int second = f.ﾒ * 5 + f.ﮐ; result[f.ﻐ] = table[first]; result[f.ﻐ + 1] = table[second]; } else if (f.ﻛ == f.ﾒ) { f.ﻏ = NullSafety.wrapIndex(f.ﻏ, 5, 1, 5); f.ﮐ = NullSafety.wrapIndex(f.ﮐ, 5, 1, 5); final int first = f.ﻛ * 5 + f.ﻏ; final int second = f.ﾒ * 5 + f.ﮐ; result[f.ﻐ] = table[first]; result[f.ﻐ + 1] = table[second]; } else { final int first = f.ﻛ * 5 + f.ﮐ; final int second = f.ﾒ * 5 + f.ﻏ; result[f.ﻐ] = table[first]; result[f.ﻐ + 1] = table[second]; } } } } return new String(result); } } @Override
  public final void ﾇ() {
    try {
      com.ironsource.adqualitysdk.sdk.i.ah.h(owner.a);
    } catch (Throwable t) {
      // The length and shift for each string are computed from ViewConfiguration values at call
      // time.
      com.ironsource.adqualitysdk.sdk.i.l.ｋ(
              decodeString((int) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 8, "",
                      (byte) (11 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), decodeString(31 - (ViewConfiguration.getEdgeSlop() >> 16), "",
                      (byte) (91 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), t);
      // Runs only when ah.h threw.
      com.ironsource.adqualitysdk.sdk.i.ah.g(owner.a);
    }
  }
}
