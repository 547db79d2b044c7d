/*
 * Gathers static helpers for reading framed data: a three-byte big-endian length reader, a padding
 * check against a frame's remaining length, and builders that throw formatted IOException or
 * IllegalArgumentException. Instances also create FrameReader objects with a fixed 4096 argument.
 * The class holds a shared Logger and an empty MainTaskRegistry value built once at class load.
 */
package app.core;

import java.io.IOException;
import java.util.logging.Logger;

public final class Http2Support implements MarkerInterface {
    public Http2Support() {
    }

    /**
     * This never returns normally. The IOException is thrown through sneakyThrow, so callers need
     * not declare it even though the signature suggests a return value.
     */
    public static IOException newIOException(String template, Object[] args) {
        try {
            throw new IOException(String.format(template, args));
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static int readMedium(final BufferedByteSource source) {
        // Bytes are combined big-endian: 0x01, 0x02, 0x03 give 0x010203 = 66051. Masking with 0xFF
        // stops a negative byte from sign-extending into the upper bits.
        return (source.readByte() & 0xFF) << 16 | (source.readByte() & 0xFF) << 8 | (source.readByte() & 0xFF);
    }

    public static IllegalArgumentException newIllegalArgument(final String message, final Object[] args) {
        // Like newIOException, this throws instead of returning.
        throw new IllegalArgumentException(String.format(message, args));
    }

    public FrameReader newReader(final BufferedByteSource source, final boolean client) {
        return new FrameReader(source, 4096, client);
    }

    public static int remainingAfterPadding(int length, final byte flags, final short padding) {
        try {
            // When flag bit 0x8 is set, one byte comes off the length before padding is compared.
            // Example: length 10 with the flag and padding 3 returns 10-1-3 = 6.
            if ((flags & 0x8) != 0x0) {
                --length;
            }
            // Padding equal to the remaining length is accepted and yields 0. Only larger padding
            // raises the IOException.
            if (padding > length) {
                throw new IOException(String.format("PROTOCOL_ERROR padding %s > remaining length %s", new Object[] { padding, length }));
            }
            // The result is narrowed to short, so differences above 32767 wrap.
            return (short)(length - padding);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final Logger LOG;
    public static final MainTaskRegistry EMPTY_BYTES;

    static {
        // The logger is named after Http2Protocol, not this class.
        LOG = Logger.getLogger(Http2Protocol.class.getName());
        EMPTY_BYTES = MainTaskRegistry.encode("");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
