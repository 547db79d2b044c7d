/*
 * Builds a string-matching rule from a JSON object: one field chooses a MatchMode and another
 * holds a separated list of values. matches then tests a string against that list by mode, and
 * every key, separator and log text comes from decodeString through a shared character table. The
 * static sequence and index counters are shared by all instances and updated as methods run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.MatchMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class RuleSet {

	public static int sequence;
	public static int index = 1;
	public static char[] charTable = {};

	public MatchMode mode;
	public List values;

	/**
	 * The JSON object must be non-null; a missing type field gives an empty string through
	 * optString, which matches no case and yields ALL.
	 */
	public RuleSet(JSONObject jSONObject) {
		String type = jSONObject.optString(decodeString(null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, "").intern());
		// 65535 is the "no match" marker, so any type other than the three recognised ones ends in
		// the final ALL branch.
		char c = 65535;
		int hashCode = type.hashCode();
		// Each hash test only narrows the candidates; equals then confirms the exact string.
		if (hashCode != 92611485) {
			if (hashCode != 93621297) {
				if (hashCode == 96946943 && type.equals(decodeString(null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, "").intern())) {
					c = 0;
				}
			} else if (type.equals(decodeString(null, 127 - TextUtils.indexOf("", ""), null, "").intern())) {
				int next = index + 47;
				sequence = next % 128;
				int parity = next % 2;
				c = 2;
			}
		} else if (type.equals(decodeString(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null, "").intern())) {
			c = 1;
		}
		MatchMode matchMode;
		// Marker 0 maps to EXACT, 1 to FALLBACK, 2 to FIRST_MATCH, and anything else to ALL.
		if (c != 0) {
			if (c != 1) {
				if (c != 2) {
					matchMode = MatchMode.ALL;
					int next = index + 121;
					sequence = next % 128;
					if ((next % 2 != 0 ? 92 : 28) == 92) {
						throw null;
					}
				} else {
					matchMode = MatchMode.FIRST_MATCH;
				}
			} else {
				matchMode = MatchMode.FALLBACK;
			}
		} else {
			matchMode = MatchMode.EXACT;
		}
		this.mode = matchMode;
		String optString = jSONObject.optString(decodeString(null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, null, "").intern());
		List asList = new ArrayList<>();
		// A missing or empty values field leaves an empty, modifiable list.
		if ((!TextUtils.isEmpty(optString) ? 1 : 25) == 1) {
			int next = index + 119;
			sequence = next % 128;
			int parity = next % 2;
			// Arrays.asList returns a fixed-size list backed by the split array.
			asList = Arrays.asList(optString.split(decodeString(null, View.resolveSize(0, 0) + 127, null, "").intern()));
			int following = index + 111;
			sequence = following % 128;
			int followingParity = following % 2;
		}
		this.values = asList;
	}

	// Decodes a string by reading its bytes backwards through the character table.
	public static String decodeString( int[] keys, int offset, String text, String data ) {
		// For each output position i the byte at length-1-i is read, so the text comes out in
		// reverse byte order; with three bytes, position 0 reads bytes[2].
		try {
			byte[] bytes = data.getBytes("");
			String result;
			// The loop uses the static position and length fields of ByteTableDecoder, so the lock
			// keeps two decodes from interleaving.
			synchronized (ByteTableDecoder.lock) {
				char[] table = charTable;
				char[] chars = new char[ByteTableDecoder.length = bytes.length];
				ByteTableDecoder.position = 0;
				while (ByteTableDecoder.position < ByteTableDecoder.length) {
					int target = ByteTableDecoder.position;
					int last = ByteTableDecoder.length - 1;
					int position = ByteTableDecoder.position;
					// The byte plus offset must be a valid index into charTable.
					chars[target] = (char) (table[bytes[last - position] + offset] - 154);
					ByteTableDecoder.position = position + 1;
				}
				result = new String(chars);
			}
			return result;
		} catch (Throwable th) {
			// Any failure, including a checked one, is rethrown unchanged without being wrapped.
			throw sneakyThrow(th);
		}
	}

	public final boolean matches(String str) {
		try {
			switch (this.mode) {
				// ALL accepts every input, including null.
				case ALL:
					return true;
				case EXACT:
					return this.values.contains(str);
				// FIRST_MATCH with values returns true when Headers.indexOf gives a negative
				// result for the first value; with no values it goes on to the FALLBACK test.
				case FIRST_MATCH:
					if (this.values.size() > 0) {
						int next = index + 21;
						sequence = next % 128;
						int parity = next % 2;
						return (Headers.indexOf(str, (String) this.values.get(0)) < 0 ? 48 : 89) != 89;
					}
					break;
				case FALLBACK:
					break;
				default:
					return false;
			}
			// The FALLBACK test, also reached by an empty FIRST_MATCH, returns false when there
			// are no values.
			if ((this.values.size() > 0 ? 68 : 84) == 84) {
				return false;
			}
			int next = index + 113;
			sequence = next % 128;
			int parity = next % 2;
			if (parity != 0) {
				// Both parity branches run the same test: true when Headers.indexOf finds the
				// first value at a non-negative position.
				if (Headers.indexOf(str, (String) this.values.get(0)) >= 0) {
					return true;
				}
			} else if (Headers.indexOf(str, (String) this.values.get(0)) >= 0) {
				return true;
			}
		} catch (Exception e) {
			// Any exception from the checks is logged with non-fatal status and counts as no
			// match.
			ErrorLogger.log(decodeString(null, TextUtils.getOffsetAfter("", 0) + 127, null, "").intern(),
					decodeString(null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, "").intern(), e, false);
			return false;
		}
		int next = sequence + 85;
		index = next % 128;
		if (next % 2 != 0) {
			return false;
		}
		throw null;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
