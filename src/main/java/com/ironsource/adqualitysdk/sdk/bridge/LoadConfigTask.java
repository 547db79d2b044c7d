/*
 * Builds a name by reversing and translating a byte array through decodeTable, then asks the
 * source's ScreenViewHolder to load that name. The result arrives through a ConfigUrlCallback that
 * receives this task, so the callback can read the allowRetry, requestId and forceRefresh values
 * fixed at construction. Decoding uses static ByteTableDecoder fields and so runs under that
 * class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class LoadConfigTask
        extends BaseTask {
    public final boolean allowRetry;

    public final String requestId;

    public final InitErrorLogger source;

    public final boolean forceRefresh;

    public LoadConfigTask(InitErrorLogger source, boolean allowRetry, String requestId, boolean forceRefresh) {
        this.source = source;
        this.allowRetry = allowRetry;
        this.requestId = requestId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void execute()
            throws UnsupportedEncodingException {
        ScreenViewHolder screenViewHolder = InitErrorLogger.getScreenViewHolder(this.source);
        // This offset is added to each signed byte to turn it into an index into decodeTable.
        int charsetIndex = 127 - View.resolveSizeAndState(0, 0, 0);
        // ISO-8859-1 maps each char to exactly one byte, so the byte count equals the string
        // length.
        byte[] jsonArray = "".getBytes("ISO-8859-1");
        String filterName;
        // ByteTableDecoder keeps its index and length in static fields, so concurrent tasks must
        // not decode at the same time.
        synchronized (ByteTableDecoder.lock) {
            // Reads the bytes back to front and maps each through decodeTable
            char[] table = LoadConfigTask.decodeTable;
            char[] result = new char[ByteTableDecoder.length = jsonArray.length];
            ByteTableDecoder.index = 0;
            while (ByteTableDecoder.index < ByteTableDecoder.length) {
                int keyIndex = ByteTableDecoder.index;
                int lastIndex = ByteTableDecoder.length - 1;
                int current = ByteTableDecoder.index;
                // Output position i takes input byte length-1-i; with three bytes, position 0
                // reads byte 2. The table entry found there, minus 289, becomes the char.
                result[keyIndex] = (char) (table[jsonArray[lastIndex - current] + charsetIndex] - 289);
                ByteTableDecoder.index = current + 1;
            }
            filterName = new String(result);
        }
        // The name is interned before loading, and the callback is bound to this task so the
        // result can be matched back to it.
        screenViewHolder.load(filterName.intern(), new ConfigUrlCallback(this));
    }

    public static char[] decodeTable = {};
}
