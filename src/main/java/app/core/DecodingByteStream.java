/*
 * Collects bytes and turns them into a String in the owning encoder's charset. It drops at most
 * one trailing carriage return, so a line ending in CR LF keeps no CR.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class DecodingByteStream extends ByteArrayOutputStream {
    public final OutputEncoder owner;

    public DecodingByteStream(final OutputEncoder encoder, final int size) {
        super(size);
        this.owner = encoder;
    }

    @Override
    public String toString() {
        int count = this.count;
        // Drop a trailing carriage return
        if (count > 0 && this.buf[count - 1] == 13) {
            count -= 1;
        }
        try {
            return new String(this.buf, 0, count, this.owner.charset.name());
        }
        catch (UnsupportedEncodingException ex) {
            throw new AssertionError(ex);
        }
    }
}
