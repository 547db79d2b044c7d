/*
 * Relays award-currency results: each success or failure callback first calls the target's g
 * method with this forwarder, the session, a name built by decrypt and the callback's data, then
 * passes the same call on to the delegate listener when one is set. The static counters sIndex and
 * sOffset are stepped by fixed amounts modulo 128 in the callback and accessor methods, and their
 * parity picks the branch taken.
 */
package app.core;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.bridge.cc;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.j;
import com.tapjoy.TJAwardCurrencyListener;

import java.util.Objects;

public class AwardCurrencyForwarder implements gp, TJAwardCurrencyListener {

  public cc target;
  public ci session;
  public TJAwardCurrencyListener delegate;

  public AwardCurrencyForwarder(cc target, TJAwardCurrencyListener delegate, ci session) {
    this.target = target;
    this.delegate = delegate;
    this.session = session;
  }

  /**
   * XORs each character with key times its position and with a fixed constant, the char cast
   * keeping the low 16 bits; the index and key live in static fields of j, so the loop runs under
   * the lock on j.ﻛ to keep concurrent calls from sharing them.
   */
  public static String decrypt(String text, int key) {
    String result = "";
    char[] textArray = text.toCharArray();
    synchronized (j.ﻛ) {
      j.ﻐ = key;
      char[] decipherChars = new char[textArray.length];
      j.ﾇ = 0;
      while (j.ﾇ < textArray.length) {
        char charRef = (char) ((textArray[j.ﾇ] ^ (j.ﻐ * j.ﾇ)) ^ 0x42b0727ad1cabb5al);
        decipherChars[j.ﾇ] = charRef;
        j.ﾇ++;
      }
      result = new String(decipherChars);
    }
    return result;
  }

  /**
   * Returns the delegate field while moving the counters: starting from sOffset 1, sIndex becomes
   * 44 and sOffset becomes (44 + 47) % 128 = 91.
   */
  public final TJAwardCurrencyListener getDelegate() {
    int i = sOffset + 43;
    int next = i % 128;
    sIndex = next;
    TJAwardCurrencyListener delegate;
    if (i % 2 != 0) {
      delegate = this.delegate;
      try {
        int n = 55 / 0;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      delegate = this.delegate;
    }
    next += 47;
    sOffset = next % 128;
    if (next % 2 != 0) {
      return delegate;
    }
    try {
      int n = 62 / 0;
      return delegate;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * The target is told first and the delegate second, so the target sees the award even when no
   * delegate is set.
   */
  @Override
  public void onAwardCurrencyResponse(String currencyName, int amount) {
    this.target.g(this, this.session, decrypt("", (2549 - TextUtils.getOffsetAfter("", 0))).intern(), currencyName, amount);

    TJAwardCurrencyListener delegate = this.delegate;
    if (delegate != null) {
      int i = sOffset + 51;
      sIndex = i % 128;
      boolean throwAfter = i % 2 != 0;
      delegate.onAwardCurrencyResponse(currencyName, amount);
      if (throwAfter) {
        try {
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }
    }
    int next = sOffset + 93;
    sIndex = next % 128;
    if (next % 2 == 0) {
      return;
    }
    try {
      int n = 87 / 0;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Same order as the success path, with the sIndex parity choosing between two ways of passing
   * the name and error to the target.
   */
  @Override
  public void onAwardCurrencyResponseFailure(String error) {
    int i = sIndex + 19;
    sOffset = i % 128;
    if (i % 2 != 0) {
      this.target.g(this, this.session, decrypt("", (49459 - TextUtils.indexOf("", ""))).intern(), error);

      if (delegate != null) {
        delegate.onAwardCurrencyResponseFailure(error);
      }
    } else {
      String name = decrypt("", (49459 >>> TextUtils.indexOf("", ""))).intern();
      Object[] args = new Object[0];
      args[0] = error;
      this.target.g(this, this.session, name, args);

      if (delegate != null) {
        delegate.onAwardCurrencyResponseFailure(error);
      }
    }
    int next = sOffset + 107;
    sIndex = next % 128;
    if (next % 2 == 0) {
      return;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Implements gp by going through getDelegate, so the counters advance as on a direct call.
   */
  @Override // com.ironsource.adqualitysdk.sdk.i.gp
  public final Object ﻛ() {
    int i = sIndex + 125;
    sOffset = i % 128;
    if (i % 2 != 0) {
      TJAwardCurrencyListener delegate = getDelegate();
      int next = sOffset + 121;
      sIndex = next % 128;
      int parity = next % 2;
      return delegate;
    }
    getDelegate();
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
  /**
   * Static, so every forwarder instance shares and moves the same values.
   */
  public static int sIndex;
  public static int sOffset = 1;
}
