/*
 * Wraps a banner listener so that each banner event is first reported through a WebViewAdapter and
 * then passed on to the wrapped listener, if there is one. Each reported event carries this proxy,
 * the CallContext, an event name built by decodeLiteral, and the callback's own arguments.
 * getListener and getDelegate hand back the wrapped listener. The static counters sIndex and sSeed
 * are shared by every instance, and their parity chooses between branches in several methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.util.Objects;

/**
 * The listener field may be null, and every forwarding step checks for that, so a proxy can report
 * events without having a downstream listener.
 */
public class BannerListenerProxy implements EventReporter, BannerView.IListener {

  public static int sIndex;
  public static int sSeed = 1;
  /**
   * Source characters for decodeLiteral; every call reads a slice of this shared array selected by
   * its params.
   */
  public static char[] keyChars = {};
  public UnityAdsBridge.WebViewAdapter callback;
  public BannerView.IListener listener;
  public CallContext tracker;

  public BannerListenerProxy(UnityAdsBridge.WebViewAdapter callback, BannerView.IListener listener, CallContext tracker) {
    this.callback = callback;
    this.listener = listener;
    this.tracker = tracker;
  }

  // Decodes an obfuscated string literal from a slice of keyChars
  public static String decodeLiteral(String value, boolean reverse, int[] params) {
    try {
      byte[] bytes = value.getBytes("");
      // The lock is needed because the loops below use the static ArrayDecodeState.index as their
      // counter, so two decodes running at once would corrupt each other's positions.
      synchronized (ArrayDecodeState.lock) {
        int offset = params[0];
        int length = params[1];
        int keyLen = params[2];
        int rotate = params[3];
        char[] keys = keyChars;
        char[] temp = new char[length];
        // copy a slice of the key array
        System.arraycopy(keys, offset, temp, 0, length);
        char[] buffer = temp;
        if (bytes != null) {
          // delta decoding, with a flag byte adding one per char
          char[] out = new char[length];
          ArrayDecodeState.index = 0;
          char prev = 0;
          while (ArrayDecodeState.index < length) {
            if (bytes[ArrayDecodeState.index] == 1) {
              out[ArrayDecodeState.index] =
                  (char) ((buffer[ArrayDecodeState.index] << 1) + 1 - prev);
            } else {
              out[ArrayDecodeState.index] =
                  (char) ((buffer[ArrayDecodeState.index] << 1) - prev);
            }
            prev = out[ArrayDecodeState.index];
            ArrayDecodeState.index++;
          }
          buffer = out;
        }
        // Rotates the buffer left by rotate positions. With length 5 and rotate 2, split is 3: old
        // chars 0 and 1 move to slots 3 and 4, and old chars 2 to 4 move to slots 0 to 2.
        if (rotate > 0) {
          char[] rotated = new char[length];
          System.arraycopy(buffer, 0, rotated, 0, length);
          int split = length - rotate;
          System.arraycopy(rotated, 0, buffer, split, rotate);
          System.arraycopy(rotated, rotate, buffer, 0, split);
        }
        if (reverse) {
          // reverse the string order
          char[] reversed = new char[length];
          ArrayDecodeState.index = 0;
          while (ArrayDecodeState.index < length) {
            reversed[ArrayDecodeState.index] = buffer[(length - ArrayDecodeState.index) - 1];
            ArrayDecodeState.index++;
          }
          buffer = reversed;
        }
        // params[2] is used both as the switch for this step and as the amount subtracted from
        // every char, so a value of zero leaves the chars unchanged.
        if (keyLen > 0) {
          // subtract constant offset from each char
          ArrayDecodeState.index = 0;
          while (ArrayDecodeState.index < length) {
            buffer[ArrayDecodeState.index] = (char) (buffer[ArrayDecodeState.index] - params[2]);
            ArrayDecodeState.index++;
          }
        }
        return new String(buffer);
      }
    } catch (Throwable th) {
      // rethrow raises th unchanged, including checked exceptions from getBytes. Putting it after
      // throw tells the compiler the method ends here.
      throw rethrow(th);
    }
  }

  /**
   * Returns the wrapped listener, which may be null. The counter updates around it do not affect
   * the result.
   */
  public final BannerView.IListener getDelegate() {
    int seed = sSeed;
    int i = seed + 125;
    sIndex = i % 128;
    BannerView.IListener delegate = this.listener;
    int i2 = seed + 59;
    sIndex = i2 % 128;
    return delegate;
  }

  @Override
  public void onBannerClick(BannerView bannerView) {
    int i = sIndex + 81;
    sSeed = i % 128;
    // The event is reported before the wrapped listener runs, so the report happens even if that
    // listener later throws.
    this.callback.dispatch(this, tracker,
        decodeLiteral("", true, new int[] {}).intern(),
        bannerView);
    BannerView.IListener listener = this.listener;
    if (listener != null) {
      int i2 = sIndex + 105;
      sSeed = i2 % 128;
      listener.onBannerClick(bannerView);
    }
  }

  @Override
  public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
    int i = sIndex + 49;
    sSeed = i % 128;
    // The parity of sIndex + 49 picks how the arguments reach dispatch: one branch packs them into
    // an array, the other passes bannerView and errorInfo directly. Both branches stop early when
    // there is no wrapped listener.
    if (i % 2 == 0) {
      EventRelay relay = this.callback;
      String event = decodeLiteral("", false, new int[] {}).intern();
      Object[] args = new Object[5];
      args[0] = bannerView;
      args[0] = errorInfo;
      relay.dispatch(this, tracker, event, args);
      if (listener == null) {
        return;
      }
    } else {
      this.callback.dispatch(this, tracker,
          decodeLiteral("", true, new int[] {}).intern(),
          bannerView, errorInfo);
      if (listener == null) {
        return;
      }
    }
    int i3 = sSeed + 95;
    sIndex = i3 % 128;
    if (i3 % 2 != 0) {
      this.listener.onBannerFailedToLoad(bannerView, errorInfo);
      Objects.requireNonNull(null);
      throw null;
    }
    this.listener.onBannerFailedToLoad(bannerView, errorInfo);
  }

  @Override
  public void onBannerLeftApplication(BannerView bannerView) {
    // Unlike the other callbacks, this one reports without first advancing sSeed.
    this.callback.dispatch(this, tracker,
        decodeLiteral("", true, new int[] {}).intern(),
        bannerView);
    BannerView.IListener listener = this.listener;
    if (listener != null) {
      int i = sIndex + 121;
      sSeed = i % 128;
      listener.onBannerLeftApplication(bannerView);
      int i2 = sIndex + 71;
      sSeed = i2 % 128;
    }
  }

  @Override
  public void onBannerLoaded(BannerView bannerView) {
    int i = sIndex + 59;
    sSeed = i % 128;
    // Both branches make the same dispatch call and the same null check, so the parity of sIndex +
    // 59 does not change what happens here.
    if (i % 2 == 0) {
      this.callback.dispatch(this, tracker, decodeLiteral("", false, new int[] {}).intern(), bannerView);
      if (listener == null) {
        return;
      }
    } else {
      this.callback.dispatch(this, tracker, decodeLiteral("", false, new int[] {}).intern(), bannerView);
      if (listener == null) {
        return;
      }
    }
    listener.onBannerLoaded(bannerView);
    int i4 = sIndex + 15;
    sSeed = i4 % 128;
  }

  @Override
  public final Object getListener() {
    int i = sSeed + 15;
    sIndex = i % 128;
    // The wrapped listener is returned through getDelegate when sSeed + 15 is even.
    if (i % 2 == 0) {
      BannerView.IListener delegate = getDelegate();
      int i1 = sIndex + 59;
      sSeed = i1 % 128;
      return delegate;
    }
    getDelegate();
    throw null;
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
