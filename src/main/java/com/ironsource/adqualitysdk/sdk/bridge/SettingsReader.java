/*
 * Reads typed values from a bound SettingsStore: boolean flags and an int delay come from JSON
 * maps by keys built with decodeString or SettingsStore.decode, and entries, names and a limit are
 * passed on from the store. Each getter first advances the static sequence and index counters, and
 * their parity picks the key offset and the default. The store must be bound through the
 * constructor before any getter runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class SettingsReader extends SettingsBase {

	public static int sequence;
	public static int index = 1;
	public static char[] charTable = {};

	/**
	 * Binds the store that getValues and getSettings read from.
	 */
	public SettingsReader( SettingsStore store ) {
		bind(store);
	}

	// Decodes a string by reading its bytes backwards through the character table.
	public static String decodeString( int[] keys, int offset, String text, String data ) {
		try {
			byte[] bytes = data.getBytes("");
			String result;
			// The shared ByteTableDecoder fields are used under its lock, so two decodes cannot
			// interleave.
			synchronized (ByteTableDecoder.lock) {
				char[] table = charTable;
				char[] chars = new char[ByteTableDecoder.length = bytes.length];
				ByteTableDecoder.position = 0;
				while (ByteTableDecoder.position < ByteTableDecoder.length) {
					int target = ByteTableDecoder.position;
					int last = ByteTableDecoder.length - 1;
					int position = ByteTableDecoder.position;
					// Like RuleSet's decoder, this reads the bytes in reverse order, but it uses
					// this class's own table and a different subtraction.
					chars[target] = (char) (table[bytes[last - position] + offset] - 79);
					ByteTableDecoder.position = position + 1;
				}
				result = new String(chars);
			}
			return result;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Returns the flag from getValues, or the default when the key is missing or not a boolean.
	 */
	public final boolean readFlag() {
		int next = sequence + 101;
		index = next % 128;
		JSONObject values;
		String key;
		boolean fallback;
		// When sequence+101 is even the key offset is 94 times the sign of the elapsed CPU time
		// and the default is false; when it is odd the else branch runs.
		if ((next % 2 == 0 ? 35 : 21) != 21) {
			values = getValues();
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			key = decodeString(null, (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) * 94, null, "").intern();
			fallback = false;
		} else {
			values = getValues();
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			// A positive CPU time gives sign 1 and an offset of 127; the default here is true.
			key = decodeString(null, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126, null, "").intern();
			fallback = true;
		}
		return values.optBoolean(key, fallback);
	}

	/**
	 * Passes the store's entries through unchanged.
	 */
	public final List<String> getEntries() {
		int next = sequence + 15;
		index = next % 128;
		int parity = next % 2;
		int one = 1;
		// A value is returned only when sequence+15 is odd and the following index+123 is even.
		if ((parity == 0 ? 1 : 0) == 0) {
			List entries = getSettings().getEntries();
			int following = index + 123;
			sequence = following % 128;
			if ((following % 2 != 0 ? 0 : one) != 0) {
				return entries;
			}
			Objects.requireNonNull(null);
			throw null;
		}
		getSettings().getEntries();
		throw null;
	}

	/**
	 * Like readFlag, the default depends on parity: true when sequence+45 is odd, false when it is
	 * even.
	 */
	public final boolean readOptionalFlag() {
		int next = sequence + 45;
		index = next % 128;
		boolean optBoolean;
		if ((next % 2 == 0 ? 0 : 1) != 1) {
			optBoolean = getValues().optBoolean(decodeString(null, Drawable.resolveOpacity(0, 1) * 52, null, "").intern(), false);
		} else {
			// Drawable.resolveOpacity(0, 0) returns 0, so the offset is 127.
			optBoolean = getValues().optBoolean(decodeString(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern(), true);
		}
		int following = sequence + 111;
		index = following % 128;
		if ((following % 2 == 0 ? 0 : 1) != 0) {
			return optBoolean;
		}
		int failure = 1 / 0;
		return optBoolean;
	}

	/**
	 * Passes the store's limit through; the value is returned when sequence+81 is odd.
	 */
	public final int getLimit() {
		int next = sequence + 81;
		index = next % 128;
		int limit;
		if ((next % 2 == 0 ? 65 : 63) != 65) {
			limit = getSettings().getLimit();
		} else {
			limit = getSettings().getLimit();
			int failure = 66 / 0;
		}
		int following = sequence + 103;
		index = following % 128;
		int parity = following % 2;
		return limit;
	}

	/**
	 * Reads an int straight from the store's own values JSON and advances that store's static
	 * counters as well.
	 */
	public final int getDelay() {
		int next = index + 39;
		sequence = next % 128;
		int parity = next % 2;
		SettingsStore settings = getSettings();
		// Fails with a NullPointerException here when no settings are available.
		Objects.requireNonNull(settings);
		// The store's counter parity picks both the key and the default: 7 when the sum is odd,
		// 109 when it is even.
		int storeNext = SettingsStore.sequence + 31;
		SettingsStore.index = storeNext % 128;
		int branch = storeNext % 2 == 0 ? 64 : 9;
		JSONObject values = settings.values;
		String key;
		int fallback;
		if (branch != 64) {
			int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay() >> 16;
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			key = SettingsStore.decode("", keyRepeatDelay,
					(char) (12935 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
					"", "").intern();
			fallback = 7;
		} else {
			int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay() * 89;
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			key = SettingsStore.decode("", keyRepeatDelay,
					(char) (6980 / (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
					"", "").intern();
			fallback = 109;
		}
		// optInt returns the default when the key is missing or its value cannot be read as a
		// number.
		int optInt = values.optInt(key, fallback);
		int following = index + 59;
		sequence = following % 128;
		int followingParity = following % 2;
		return optInt;
	}

	/**
	 * Returns the store's names only when sequence+1 is odd.
	 */
	public final List<String> getNames() {
		int next = sequence + 1;
		index = next % 128;
		if ((next % 2 == 0 ? 85 : 87) == 87) {
			List names = getSettings().getNames();
			int following = index + 97;
			sequence = following % 128;
			int parity = following % 2;
			return names;
		}
		getSettings().getNames();
		throw null;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}
}
