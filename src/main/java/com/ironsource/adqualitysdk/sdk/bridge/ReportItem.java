/*
 * Wraps one EventRecord and reads its fields from the record's JSON data, under key names rebuilt
 * by decode from this class's own lookupTable. decode runs the same four passes as
 * CampaignMapper.decode and shares ArrayDecodeState.lock with it. Equality and hashing use the
 * record's uuid alone, while compareTo orders by the JSON timestamp and then the index, so two
 * items can compare as 0 and still be unequal. getJson and removeFields lock on the item.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportItem implements Comparable {
    public static char[] lookupTable = {};

    public EventRecord record;

    public ReportItem(EventRecord eventRecord) {
        record = eventRecord;
    }

    // Rebuilds a string from the lookup table: params hold offset, length, shift and rotation.
    public static String decode(String text, int[] params, boolean reverse) {
        try {
            byte[] bytes = text.getBytes("");
            // The lock is the same object CampaignMapper.decode uses, so decodes in both classes
            // run one at a time.
            synchronized (ArrayDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int modParam = params[3];
    
                char[] value = new char[length];
                System.arraycopy(lookupTable, offset, value, 0, length);
    
                // Each char becomes twice the table char, plus one when the byte is 1, minus the
                // previous result; e.g. 7 with byte 0 after 4 gives 14-4 = 10.
                if (bytes != null) {
                    char[] newValue = new char[length];
                    ArrayDecodeState.position = 0;
                    char lastChar = 0;
                    while (ArrayDecodeState.position < length) {
                        if (bytes[ArrayDecodeState.position] == 1) {
                            newValue[ArrayDecodeState.position] =
                                    (char) (((value[ArrayDecodeState.position] << 1) + 1) - lastChar);
                        } else {
                            newValue[ArrayDecodeState.position] =
                                    (char) ((value[ArrayDecodeState.position] << 1) - lastChar);
                        }
                        lastChar = newValue[ArrayDecodeState.position];
                        ArrayDecodeState.position++;
                    }
                    value = newValue;
                }
    
                // Left rotation by modParam, e.g. "wxyz" with 1 becomes "xyzw".
                if (modParam > 0) {
                    char[] newValue = new char[length];
                    System.arraycopy(value, 0, newValue, 0, length);
                    System.arraycopy(newValue, 0, value, length - modParam, modParam);
                    System.arraycopy(newValue, modParam, value, 0, length - modParam);
                }
    
                if (reverse) {
                    char[] newValue = new char[length];
                    ArrayDecodeState.position = 0;
                    while (ArrayDecodeState.position < length) {
                        newValue[ArrayDecodeState.position] = value[(length - ArrayDecodeState.position) - 1];
                        ArrayDecodeState.position++;
                    }
                    value = newValue;
                }
    
                // Runs last, after any rotation or reversal.
                if (shift > 0) {
                    ArrayDecodeState.position = 0;
                    while (ArrayDecodeState.position < length) {
                        value[ArrayDecodeState.position] =
                                (char) (value[ArrayDecodeState.position] - params[2]);
                        ArrayDecodeState.position++;
                    }
                }
    
                return new String(value);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EventRecord getRecord() {
        return record;
    }

    public long getIndex() {
        // optInt yields 0 when the field is absent or not numeric, and the result is widened to
        // long.
        return Long.valueOf(getJson().optInt(decode("", new int[0], true).intern())).longValue();
    }

    public long getTimestamp() {
        // A missing timestamp reads as 0, so such items sort before any item with a positive
        // timestamp.
        return Long.valueOf(getJson().optLong(decode("", new int[0], false).intern())).longValue();
    }

    public String getId() {
        return record.getUuid();
    }

    public String getName() {
        // Missing field gives "" here, whereas getLabel below passes null as the fallback and
        // returns null.
        return getJson().optString(decode("", new int[0], false).intern());
    }

    public String getLabel() {
        return getJson().optString(decode("", new int[0], false).intern(), null);
    }

    public void putValue(String value) {
        try {
            // A JSONException from put is swallowed, so a failed write leaves the JSON as it was
            // with no signal to the caller.
            getJson().put(decode("", new int[0], false).intern(), value);
        } catch (JSONException e) {
        }
    }

    public synchronized JSONObject getJson() {
        // Hands back the record's JSON object itself, so callers that change it change the
        // record's data.
        return record.getData();
    }

    public synchronized void removeFields(int mode) {
        // Items whose record has no data are left untouched; otherwise JsonUtils.removeKeys gets
        // the mode and a one-entry key list.
        if (record.getData() != null) {
            JsonUtils.removeKeys(record.getData(), mode, Arrays.asList(new String[]{JsonKeys.KEY_TO_REMOVE}));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two items with the same record uuid are equal even if their JSON differs.
        return getId().equals(((ReportItem) obj).getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so every item without an id lands in one bucket.
        return getId() != null ? getId().hashCode() : 0;
    }

    @Override
    public String toString() {
        return getJson().toString();
    }

    // Orders by timestamp first, then by index.
    @Override
    public int compareTo(Object obj) {
        ReportItem reportItem = (ReportItem) obj;
        // E.g. timestamps 100 and 100 tie, so indexes 2 and 5 decide and the result is -1;
        // timestamps 90 and 100 give -1 without reading the index.
        long timestamp = getTimestamp();
        long otherTimestamp = reportItem.getTimestamp();
        if (timestamp < otherTimestamp) {
            return -1;
        }
        if (timestamp != otherTimestamp) {
            return 1;
        }
        long index = getIndex();
        long otherIndex = reportItem.getIndex();
        if (index < otherIndex) {
            return -1;
        }
        return index == otherIndex ? 0 : 1;
    }

    /**
     * Rethrows the given throwable unchanged; the generic cast lets checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
