/*
 * Answers keyed JSON requests: ﻐ returns the JSON object held by configSource only when the
 * requested name equals a string built by decodeKey, and returns null for any other name.
 * decodeKey works through its input two characters at a time under a lock, putting each pair
 * through sixteen rounds of shifts, additions and XORs. It keeps its read position in a static
 * field between steps.
 */
package app.core;

import android.view.ViewConfiguration;

import org.json.JSONObject;

import com.ironsource.adqualitysdk.sdk.bridge.bb;
import com.ironsource.adqualitysdk.sdk.bridge.ie;
import com.ironsource.adqualitysdk.sdk.bridge.o;

public final class AdQualityRequestHandler implements ie {
  public bb configSource;
  
  public AdQualityRequestHandler(bb parambb) {
    this.configSource = parambb;
  }
  
  // Decodes an encoded string two characters at a time
  public static String decodeKey(String paramString, int paramInt) {
    char[] encoded = paramString.toCharArray();
    // The position is static state, so each decode is done inside this synchronized block. The
    // block is entered after the input is copied.
    synchronized (o.ﻛ) {
      char[] arrayOfChar = new char[encoded.length];
      o.ﾇ = 0;
      char[] block = new char[2];
      // Each step reads a character and the one after it, so an odd-length input fails with an
      // index error on its last character.
      while (true) {
        int k = o.ﾇ;
        if (k >= encoded.length)
          return new String(arrayOfChar, 0, paramInt); 
        block[0] = encoded[k];
        k++;
        block[1] = encoded[k];
        int i = 58224;
        for (int round = 0; round < 16; round++) {
          // The two halves are undone alternately, each from the other's current value, and the
          // round value i falls by a fixed step after every round.
          block[1] -= block[0] + i ^ (block[0] << 4) + 58521 ^ (block[0] >>> 5) + 10594;
          block[0] -= block[1] + i ^ (block[1] << 4) + 13894 ^ (block[1] >>> 5) + 45182;
          i -= 40503;
        } 
        int j = o.ﾇ;
        arrayOfChar[j] = block[0];
        arrayOfChar[j + 1] = block[1];
        // The position moves on by two only after both output characters are stored, so the check
        // at the top of the loop sees the next pair.
        o.ﾇ = j + 2;
      } 
    } 
  }
  
  @Override
  public final JSONObject ﻐ(String paramString, JSONObject paramJSONObject) {
    String str = decodeKey("", 8 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
    // Any name that does not match the decoded string gets null rather than an empty object.
    return paramString.equals(str) ? this.configSource.ﾒ() : null;
  }
}
