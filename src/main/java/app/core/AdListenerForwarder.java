/*
 * Wraps a DTBAdListener so that each ad event is first reported through bridge.g, with this
 * forwarder, adContext, an event name and the view. The event is then passed to the wrapped
 * delegate only when one is set. Event names come from decryptString, which turns int arrays into
 * text while holding a lock on a shared object. Most methods also step the static counters sSeed
 * and sSequence. Their parity picks branches in several callbacks, so a call on any instance
 * affects what later calls on every instance do.
 */
package app.core;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdListener;
import com.ironsource.adqualitysdk.sdk.bridge.bi;
import com.ironsource.adqualitysdk.sdk.bridge.c;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;

// Reports each DTBAdListener callback to the SDK bridge, then forwards it to the wrapped listener.
public class AdListenerForwarder implements DTBAdListener, gp {
	/**
	 * Each callback calls bridge.g without a null check, so this must be set before any event
	 * arrives.
	 */
	public bi bridge;
	/**
	 * May be null; each callback then still reports the event but skips forwarding it.
	 */
	public DTBAdListener delegate;
	/**
	 * Passed unchanged with every report made to the bridge.
	 */
	public ci adContext;
	/**
	 * Each update stores the result modulo 128, so after the first update both counters stay in
	 * 0..127.
	 */
	public static int sSequence = 0;
	/**
	 * Cloned for every decode, so only the copy is handed to the round steps.
	 */
	public static int[] sKeyTable = new int[]{};
	public static int sSeed = 1;

	// Decodes an obfuscated string using the SDK's shared block-cipher state.
	public static String decryptString(int[] encrypted, int len) {
		// The lock covers the whole decode because the loop index and both block halves are static
		// fields of c, which every caller shares.
		synchronized (c.ﻐ) {
			char[] chunk = new char[4];
			// Two chars are produced per int; for example, 4 ints give 8 chars. len then trims the
			// result, so it must not exceed twice encrypted.length.
			char[] output = new char[encrypted.length * 2];
			int[] roundKeys = sKeyTable.clone();
			// Each pass consumes two ints as one block, so encrypted must hold an even number of
			// ints.
			for (c.ﾒ = 0; c.ﾒ < encrypted.length; c.ﾒ += 2) {
				chunk[0] = (char) (encrypted[c.ﾒ] >> 16);
				chunk[1] = (char) encrypted[c.ﾒ];
				chunk[2] = (char) (encrypted[c.ﾒ + 1] >> 16);
				chunk[3] = (char) encrypted[c.ﾒ + 1];
				c.ﾇ = (chunk[0] << 16) + chunk[1];
				c.ｋ = (chunk[2] << 16) + chunk[3];
				c.ｋ(roundKeys);
				// Sixteen rounds: XOR the left half with round key i, pass it through c.ﾒ, XOR
				// that into the right half, then swap the halves.
				for (int i = 0; i < 16; i++) {
					int tmp;
					c.ﾇ ^= roundKeys[i];
					tmp = c.ﾒ(c.ﾇ) ^ c.ｋ;
					c.ｋ = c.ﾇ;
					c.ﾇ = tmp;
				}
				// Undoes the last swap, then applies keys 16 and 17, so roundKeys needs at least
				// 18 entries.
				int tmp = c.ﾇ;
				c.ﾇ = c.ｋ;
				c.ｋ = tmp;
				c.ｋ ^= roundKeys[16];
				c.ﾇ ^= roundKeys[17];
				chunk[0] = (char) (c.ﾇ >>> 16);
				chunk[1] = (char) c.ﾇ;
				chunk[2] = (char) (c.ｋ >>> 16);
				chunk[3] = (char) c.ｋ;
				c.ｋ(roundKeys);
				// Block index i (stepping by 2) writes output chars 2i to 2i+3.
				output[c.ﾒ << 1] = chunk[0];
				output[(c.ﾒ << 1) + 1] = chunk[1];
				output[(c.ﾒ << 1) + 2] = chunk[2];
				output[(c.ﾒ << 1) + 3] = chunk[3];
			}
			return new String(output, 0, len);
		}
	}

	/**
	 * Returns this forwarder as a DTBAdListener after deriving sSequence from sSeed.
	 */
	public final DTBAdListener asListener() {
		int mod = sSeed + 61;
		sSequence = mod % 128;
		if (mod % 2 != 0) {
			int trap = 0 / 0;
		}
		return this;
	}

	/**
	 * Stores the three references as given, with no null checks.
	 */
	public AdListenerForwarder(bi adHelper, DTBAdListener listener, ci context) {
		bridge = adHelper;
		delegate = listener;
		adContext = context;
	}

	@Override
	public void onAdClicked(View view) {
		// The parity of sSeed+77 picks one of two paths; each reports the click and then returns
		// early when delegate is null.
		int mod = sSeed + 77;
		sSequence = mod % 128;
		int id = mod % 2;
		boolean result = id != 0 ? false : true;
		if (result == false) {
			String name = decryptString((new int[]{}), (16777241 / Color.rgb(0, 0, 1))).intern();
			Object[] args = new Object[1];
			args[1] = view;
			bridge.g(this, adContext, name, args);
			boolean hasDelegate = delegate != null;
			if (hasDelegate != true) {
				return;
			}
		} else {
			bridge.g(this, adContext, decryptString(new int[]{}, Color.rgb(0, 0, 0) + 16777241).intern(), new Object[]{view});
			int n = delegate != null ? 1 : 0;
			if (n != 1) {
				return;
			}
		}
		delegate.onAdClicked(view);
		// After forwarding, sSeed is refreshed from sSequence; for example, sSequence 10 gives 99
		// % 128 = 99.
		int next = sSequence + 89;
		sSeed = (next % 128);
		int rem = next % 2;
	}

	@Override
	public void onAdClosed(View view) {
		// The report happens before the null check, so the bridge sees the close even without a
		// delegate.
		bridge.g(this, adContext, decryptString((new int[]{}), 23 - Process.getGidForName("")).intern(), new Object[]{view});
		boolean hasDelegate = delegate != null;
		if (hasDelegate == true) {
			int mod = sSequence + 95;
			sSeed = (mod % 128);
			int rem = mod % 2;
			delegate.onAdClosed(view);
		}
		int mod2 = sSeed + 5;
		sSequence = (mod2 % 128);
		boolean rem2 = mod2 % 2 == 0;
		if (!rem2) {
			throw null;
		}
	}

	@Override
	public void onAdFailed(View view) {
		// Here the view is passed directly to g rather than inside an Object array.
		bridge.g(this, adContext, decryptString(new int[]{}, 24 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), view);
		boolean hasDelegate = delegate != null;
		if (hasDelegate == true) {
			int mod = sSequence + 99;
			sSeed = (mod % 128);
			int rem = mod % 2;
			delegate.onAdFailed(view);
		}
		int mod2 = sSequence + 27;
		sSeed = (mod2 % 128);
		int rem2 = mod2 % 2;
		if (rem2 == 0) {
			throw null;
		}
	}

	@Override
	public void onAdLeftApplication(View view) {
		bridge.g(
				this,
				adContext,
				decryptString(new int[]{}, 33 + TextUtils.getOffsetAfter("", 0)).intern(),
				view);
		// The two codes only record whether a delegate exists; 0x2c means one is present.
		int id = delegate != null ? 0x2c : 0x3d;
		if (id == 0x2c) {
			int mod = sSequence + 111;
			sSeed = (mod % 128);
			int rem = mod % 2;
			delegate.onAdLeftApplication(view);
		}
		// For example, sSeed 50 gives 127, which becomes sSequence.
		int mod2 = sSeed + 77;
		sSequence = mod2 % 128;
		int rem2 = mod2 % 2;
	}

	@Override
	public void onAdLoaded(View view) {
		// Reports the load first, then forwards it to the delegate when one is present.
		bridge.g(this, adContext, decryptString(new int[]{}, 24 - View.resolveSize(0, 0)).intern(), view);
		int id = delegate != null ? 0x39 : 0x17;
		if (id != 0x17) {
			int mod = sSeed + 43;
			sSequence = (mod % 128);
			int rem = mod % 2 != 0 ? 1 : 0;
			delegate.onAdLoaded(view);
			if (rem == 1) {
				throw null;
			}
		}
		int mod2 = sSequence + 69;
		sSeed = (mod2 % 128);
		int rem2 = mod2 % 2;
	}

	@Override
	public void onAdOpen(View view) {
		// The branch is chosen from the parity of the new sSeed before anything is reported.
		sSeed = (sSequence + 5) % 128;
		int id = sSeed % 2 == 0 ? 13 : 16;
		if (id != 13) {
			bridge.g(this, adContext, decryptString(new int[]{}, 22 + View.combineMeasuredStates(0, 0)).intern(), view);
			boolean hasDelegate = delegate != null;
			if (hasDelegate != true) {
				return;
			}
		} else {
			String name = decryptString(new int[0], 72 << View.combineMeasuredStates(1, 0)).intern();
			Object[] args = new Object[0];
			args[1] = view;
			bridge.g(this, adContext, name, args);
			int n = delegate != null ? 1 : 0;
			if (n != 1) {
				return;
			}
		}
		delegate.onAdOpen(view);
		int mod3 = sSequence + 35;
		sSeed = (mod3 % 128);
		int rem3 = mod3 % 2;
	}

	@Override
	public void onImpressionFired(View view) {
		// For example, sSequence 5 gives sSeed 80; 80 is even, so id becomes 0x27 and the else
		// path runs.
		int id = (sSequence + 75) % 128;
		sSeed = id;
		id = id % 2;
		id = id == 0 ? 0x27 : 0x2c;
		if (id != 0x27) {
			bridge.g(this, adContext, decryptString(new int[0], 30 - Process.getGidForName("")).intern(), view);
			int val = delegate != null ? 0 : 1;
			if (val == 1) {
				return;
			}
		} else {
			String name = decryptString(new int[]{}, Process.getGidForName("") + 78).intern();
			Object[] args = new Object[0];
			args[0] = view;
			bridge.g(this, adContext, name, args);
			int val = delegate == null ? 1 : 0;
			if (val == 1) {
				return;
			}
		}
		// sSeed is assigned inside the condition; both branches forward the impression to the
		// delegate.
		int rem = ((sSeed = ((sSequence + 45) % 128)) % 2);
		if (rem == 0) {
			delegate.onImpressionFired(view);
			throw null;
		} else {
			delegate.onImpressionFired(view);
		}
	}

	@Override
	public final Object ﻛ() {
		int mod = sSequence + 11;
		sSeed = (mod % 128);
		int id = mod % 2 == 0 ? 0x04 : 0x3e;
		if (id != 0x04) {
			Object tmp = this.asListener();
			int rem = sSequence + 13;
			sSeed = rem % 128;
			int val = rem % 2;
			return tmp;
		} else {
			this.asListener();
			throw null;
		}
	}

}
