/*
 * Wraps a TJActionRequest so that cancelled, completed, getRequestId and getToken each first
 * report the call to adapter.g, passing this wrapper, tag and an interned label from decode, and
 * then forward to delegate when it is non-null. Without a delegate, getRequestId and getToken
 * return null and the two callbacks do nothing further. The four callbacks and ﻛ rewrite the
 * static flowCounter and flowToggle, always as a sum reduced modulo 128, so these counters are
 * shared by every instance. decode keeps its loop position and length in static fields of m, so it
 * runs under a lock on m.ﻐ.
 */
package app.core;

import android.text.TextUtils;

import com.tapjoy.TJActionRequest;

import java.util.Objects;

public class ForwardingActionRequest implements com.ironsource.adqualitysdk.sdk.i.gp, TJActionRequest {

    // Counters updated on every call; their parity picks the branches taken below.
    public static int flowCounter;
    public static int flowToggle = 1;

    // Lookup table read by decode.
    public static char[] decodeTable = {};

    /**
     * Receives a report of each call through g before the delegate is touched.
     */
    public com.ironsource.adqualitysdk.sdk.i.cc adapter;

    /**
     * The wrapped request; may be null, in which case calls are only reported.
     */
    public TJActionRequest delegate;

    /**
     * Passed unchanged to adapter.g with each report.
     */
    public com.ironsource.adqualitysdk.sdk.i.ci tag;

    public ForwardingActionRequest(com.ironsource.adqualitysdk.sdk.i.cc adapter, TJActionRequest delegate, com.ironsource.adqualitysdk.sdk.i.ci tag) {
        this.adapter = adapter;
        this.delegate = delegate;
        this.tag = tag;
    }

    // Decodes a string by mapping the bytes of encoded, read from the end, through decodeTable.
    public static String decode(int[] unusedKeys, int offset, String unusedText, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            // The loop index ﾇ and length ｋ are static fields of m, so holding this lock keeps
            // concurrent decode calls from overwriting each other's position.
            synchronized (com.ironsource.adqualitysdk.sdk.i.m.ﻐ) {
                char[] table = ForwardingActionRequest.decodeTable;
                char[] chars = new char[com.ironsource.adqualitysdk.sdk.i.m.ｋ = bytes.length];
                com.ironsource.adqualitysdk.sdk.i.m.ﾇ = 0;
                // Output position i reads input byte bytes.length - 1 - i, so with three bytes
                // chars[0] comes from bytes[2] and chars[2] from bytes[0]; the byte plus offset
                // indexes table, and 32 is subtracted from the entry.
                while (com.ironsource.adqualitysdk.sdk.i.m.ﾇ < com.ironsource.adqualitysdk.sdk.i.m.ｋ) {
                    int index = com.ironsource.adqualitysdk.sdk.i.m.ﾇ;
                    int last = com.ironsource.adqualitysdk.sdk.i.m.ｋ - 1;
                    int current = com.ironsource.adqualitysdk.sdk.i.m.ﾇ;
                    chars[index] = (char) (table[bytes[last - current] + offset] - 32);
                    com.ironsource.adqualitysdk.sdk.i.m.ﾇ = current + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cancelled() {
        int next = flowCounter + 119;
        flowToggle = next % 128;
        int parity = next % 2;
        // The report comes before the null test, so it happens even when there is no delegate.
        adapter.g(this, tag,
                decode(null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), null,
                "")
                .intern());
        // Reads the field once so the null test and the call use the same reference.
        TJActionRequest delegate = this.delegate;
        // The 67/24 choice only tests delegate != null, so forwarding happens exactly when a
        // delegate exists.
        if ((delegate != null ? 67 : 24) != 24) {
            delegate.cancelled();
        }
        int after = flowToggle + 43;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void completed() {
        int next = flowToggle + 3;
        flowCounter = next % 128;
        int parity = next % 2;
        // TextUtils.indexOf on two empty strings gives 0, so decode gets offset 127 here.
        adapter.g(this, tag,
                decode(null, 127 - TextUtils.indexOf("", ""), null,
                "")
                .intern());
        TJActionRequest delegate = this.delegate;
        // Forwards completed only when a delegate is present.
        if ((delegate == null ? 1 : 0) != 1) {
            int inner = flowCounter + 11;
            flowToggle = inner % 128;
            int marker = inner % 2 == 0 ? 57 : 19;
            delegate.completed();
            if (marker != 19) {
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int after = flowToggle + 59;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public String getRequestId() {
        int next = flowToggle + 67;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        // The parity of flowToggle + 67 picks one of two branches that differ only in the offset
        // handed to decode; for example, flowToggle 0 gives 67, which is odd, so the first branch
        // runs. Both branches forward when a delegate is set.
        if (parity != 0) {
            adapter.g(this, tag,
                    decode(null, 18 << android.os.Process.getGidForName(""), null,
                    "")
                    .intern());
            if ((delegate != null ? 1 : zero) != 0) {
                return delegate.getRequestId();
            }
        } else {
            adapter.g(this, tag,
                    decode(null, 126 - android.os.Process.getGidForName(""), null,
                    "")
                    .intern());
            if ((delegate != null ? 94 : 15) != 15) {
                return delegate.getRequestId();
            }
        }
        int after = flowToggle + 7;
        flowCounter = after % 128;
        int afterParity = after % 2;
        // Reached only when there is no delegate, whichever branch ran.
        return null;
    }

    @Override
    public String getToken() {
        int next = flowCounter + 7;
        flowToggle = next % 128;
        int parity = next % 2;
        adapter.g(this, tag,
                decode(null, 127 - TextUtils.indexOf("", "", 0, 0), null,
                "")
                .intern());
        TJActionRequest delegate = this.delegate;
        // With no delegate the token is null and nothing is forwarded.
        if ((delegate != null ? 1 : 0) != 1) {
            int inner = flowCounter + 109;
            flowToggle = inner % 128;
            int innerParity = inner % 2;
            return null;
        }
        return delegate.getToken();
    }

    // Returns the wrapped request.
    @Override
    public final Object ﻛ() {
        // Both sums start from this single read of flowToggle; for example, 1 gives second 68
        // (even), then flowToggle becomes 73 and third is 162 (even), so that branch ends by
        // returning delegate.
        int toggle = ForwardingActionRequest.flowToggle;
        int next = toggle + 25;
        flowCounter = next % 128;
        int parity = next % 2;
        int second = toggle + 67;
        int reduced = second % 128;
        flowCounter = reduced;
        if ((second % 2 != 0 ? 73 : 44) != 73) {
            TJActionRequest delegate = this.delegate;
            reduced += 5;
            int toggled = ForwardingActionRequest.flowToggle = reduced % 128;
            int reducedParity = reduced % 2;
            int third = toggled + 89;
            flowCounter = third % 128;
            if ((third % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 13 / 0;
                    return delegate;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return delegate;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Throws any Throwable without declaring it, because the cast to T is unchecked and erased;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
