/*
 * Holds one key/value setting with enabled and flag switches; a new instance starts with enabled
 * true, flag false, an empty value and a key built from lookupTable. The key build uses static
 * counters in ByteTableDecoder, so it runs under ByteTableDecoder.lock. Only the key accessors
 * synchronize on the instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class Config {
    public static char[] lookupTable = {};

    public String key;
    public String value = "";
    public boolean enabled;
    public boolean flag;

    public Config() {
        try {
            // When the maximum key code is below 65536 the shift gives 0, so the table offset is
            // 127.
            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
            byte[] bytes = "".getBytes("ISO-8859-1");
            String decoded;
            // Builds the default key from the lookup table, reading the bytes back to front.
            synchronized (ByteTableDecoder.lock) {
                char[] table = lookupTable;
                // The length is kept in a static ByteTableDecoder field, one more reason the loop
                // must stay inside the lock.
                char[] chars = new char[ByteTableDecoder.length = bytes.length];
                ByteTableDecoder.index = 0;
                while (ByteTableDecoder.index < ByteTableDecoder.length) {
                    int position = ByteTableDecoder.index;
                    int last = ByteTableDecoder.length - 1;
                    int current = ByteTableDecoder.index;
                    // Output char i uses byte length-1-i, so with three bytes chars[0] comes from
                    // bytes[2]; the byte plus offset indexes the table and 141 is subtracted from
                    // the result.
                    chars[position] = (char) (table[bytes[last - current] + offset] - 141);
                    ByteTableDecoder.index = current + 1;
                }
                decoded = new String(chars);
            }
            key = decoded.intern();
            enabled = true;
            flag = false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * key reads and writes lock on this instance, while value, flag and enabled are read and
     * written without locking.
     */
    public synchronized String getKey() {
        return key;
    }

    public synchronized void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
