/*
 * Builds an ad configuration from a JSON payload. The constructor reads two boolean flags and one
 * string, each under a key produced by decryptString, and passes the string through
 * KeyCodec.decode to get the click URL. decryptString runs under the shared XorCipherState lock
 * because it keeps its key and loop index in static fields of that class. The getters return the
 * stored fields and also rewrite the static index and counter fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.Objects;

import org.json.JSONObject;

public final class AdConfig {
  public static int index;
  public static int counter = 1;
  public boolean enabled;
  public boolean dismissable;
  public String clickUrl;

  /**
   * Missing keys give false for the flags through optBoolean and an empty string through
   * optString, so absent fields do not make the constructor throw; the payload itself must be
   * non-null.
   */
  public AdConfig(JSONObject payload) {
    // Each key's selector is a constant combined with a ViewConfiguration value, so the key
    // actually read depends on both.
    String str1 = decryptString("", 26399 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
    this.enabled = payload.optBoolean(str1);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    String str2 = decryptString("", 15512 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
    this.dismissable = payload.optBoolean(str2);
    String str3 = decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41843).intern();
    String urlObj = payload.optString(str3);
    this.clickUrl = KeyCodec.decode(urlObj);
  }

  // Decodes an obfuscated string by XOR with a position-dependent key
  public static String decryptString(String source, int key) {
    // Each output char is the input char XORed with key times its position and a fixed 64-bit
    // constant; the result has the input's length, so an empty source yields an empty string.
    char[] chars = source.toCharArray();
    // The lock serialises callers because every call overwrites the key and index held in static
    // fields of XorCipherState.
    synchronized (XorCipherState.lock) {
      XorCipherState.key = key;
      char[] result = new char[chars.length];
      XorCipherState.index = 0;
      while (true) {
        int c = XorCipherState.index;
        if (c >= chars.length) {
          return new String(result);
        }
        // Multiplication binds tighter than XOR, so this is chars[c] ^ (key * c) ^ constant,
        // computed as a long and then cut to the low 16 bits by the char cast.
        result[c] = (char) (int) (chars[c] ^ XorCipherState.key * c ^ 0x314f53268ef0f6d9L);
        XorCipherState.index++;
      }
    }
  }

  public final boolean getEnabled() {
    int index = AdConfig.index;
    int m = index + 53;
    counter = m % 128;
    int k = m % 2;
    boolean localBoolean = this.enabled;
    int i = index + 45;
    counter = i % 128;
    if (i % 2 != 0) {
      return localBoolean;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns the decoded URL stored by the constructor and also updates the static index and
   * counter.
   */
  public final String getClickUrl() {
    int j = counter + 71;
    int n = index = j % 128;
    int k = j % 2;
    String str = this.clickUrl;
    int i = n + 79;
    counter = i % 128;
    int m = i % 2;
    return str;
  }

  public final boolean getDismissable() {
    int index = AdConfig.index;
    int j = index + 35;
    counter = j % 128;
    boolean localBoolean;
    if (j % 2 != 0) {
      localBoolean = this.dismissable;
    } else {
      localBoolean = this.dismissable;
      try {
        int k = 88 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int i = index + 1;
    counter = i % 128;
    if (i % 2 != 0) {
      return localBoolean;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
