/*
 * Abstract reader for the protobuf wire format, with static factories that pick a concrete reader
 * for a stream, a ByteBuffer or a byte range. Subclasses supply the typed reads, tag handling and
 * limit methods. Static helpers decode a varint straight from a stream and undo ZigZag encoding
 * for signed values. recursionDepth, recursionLimit and sizeLimit are per-instance bounds that
 * start at 0, 100 and Integer.MAX_VALUE, and nothing here changes them.
 */
package app.core;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public abstract class CodedInput {
    public com.google.protobuf.d extensionRegistry;

    public static CodedInput newInstance(InputStream input) {
        CodedInput codedInput;
        // A null stream yields a reader over the empty array instead of dereferencing null.
        if (input == null) {
            byte[] emptyBytesNoCopy = Internal.EMPTY_BYTE_ARRAY;
            codedInput = newInstanceFromBytes(emptyBytesNoCopy, 0, emptyBytesNoCopy.length, false);
        } else {
            codedInput = new com.google.protobuf.b(
                    input, 4096, null);
        }
        return codedInput;
    }

    public static CodedInput newInstanceFromBuffer(ByteBuffer buffer, boolean bufferIsImmutable) {
        // An array-backed buffer is read in place. The offset adds arrayOffset to position, e.g.
        // arrayOffset 4 and position 10 start at index 14, and the length is remaining().
        if (buffer.hasArray()) {
            byte[] bytesNoCopy = buffer.array();
            int offset = buffer.arrayOffset() + buffer.position();
            int length = buffer.remaining();
            return newInstanceFromBytes(bytesNoCopy, offset, length, bufferIsImmutable);
        } else if (buffer.isDirect() && MemoryUtil.directAccessible) {
            return new com.google.protobuf.c(buffer, bufferIsImmutable, null);
        } else {
            // The remaining bytes are copied through duplicate(), so the caller's buffer position
            // is not moved. Because the copy is private, it is passed as immutable.
            int length = buffer.remaining();
            byte[] bytesNoCopy = new byte[length];
            buffer.duplicate().get(bytesNoCopy);
            return newInstanceFromBytes(bytesNoCopy, 0, length, true);
        }
    }

    public static CodedInput newInstanceFromBytes(
            byte[] buf, int off, int len, boolean bufferIsImmutable) {
        com.google.protobuf.a result =
                new com.google.protobuf.a(buf, off, len, bufferIsImmutable, null);
        // A rejected limit is rethrown as an unchecked IllegalArgumentException, so callers need
        // no checked handling.
        try {
            // Limit reading to the given length.
            result.pushLimit(len);
            return result;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public abstract double readDouble() throws InvalidProtocolBufferException;

    public abstract float readFloat() throws InvalidProtocolBufferException;

    public abstract long readUInt64() throws InvalidProtocolBufferException;

    public abstract long readInt64() throws InvalidProtocolBufferException;

    public abstract int readInt32() throws InvalidProtocolBufferException;

    public abstract long readFixed64() throws InvalidProtocolBufferException;

    public abstract int readFixed32() throws InvalidProtocolBufferException;

    public abstract boolean readBool() throws InvalidProtocolBufferException;

    public abstract String readString() throws InvalidProtocolBufferException;

    public abstract String readStringRequireUtf8() throws InvalidProtocolBufferException;

    public abstract int readTag() throws InvalidProtocolBufferException;

    public abstract void checkLastTagWas(final int value);

    public abstract boolean skipField(final int tag) throws InvalidProtocolBufferException;

    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

    public abstract void popLimit(int oldLimit);

    public abstract boolean isAtEnd() throws InvalidProtocolBufferException;

    public abstract int getTotalBytesRead();

    public abstract ByteSequence readBytes() throws InvalidProtocolBufferException;

    public abstract int readUInt32() throws InvalidProtocolBufferException;

    public abstract int readEnum() throws InvalidProtocolBufferException;

    public abstract int readSFixed32() throws InvalidProtocolBufferException;

    public abstract long readSFixed64() throws InvalidProtocolBufferException;

    public abstract int readSInt32() throws InvalidProtocolBufferException;

    public abstract long readSInt64() throws InvalidProtocolBufferException;

    public int recursionDepth;

    public int recursionLimit = 100;
    public int sizeLimit = Integer.MAX_VALUE;

    /**
     * Decodes a varint whose first byte the caller already read. Each byte contributes 7 low bits,
     * and a set high bit means more bytes follow. E.g. 0xAC then 0x02 gives 0x2C | (2 << 7) = 300.
     */
    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        if ((firstByte & 0x80) == 0) {
            return firstByte;
        }

        int result = firstByte & 0x7f;
        int offset = 7;
        for (; offset < 32; offset += 7) {
            final int b = input.read();
            // A read of -1 means the stream ended before the varint did.
            if (b == -1) {
                throw InvalidProtocolBufferException.h();
            }
            result |= (b & 0x7f) << offset;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Keep reading up to 64 bits.
        for (; offset < 64; offset += 7) {
            // Bytes past bit 32 are consumed but discarded, so a 64-bit varint yields only its low
            // 32 bits.
            final int b = input.read();
            if (b == -1) {
                throw InvalidProtocolBufferException.h();
            }
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Reached after ten bytes that all have the continuation bit set: the first byte, four in
        // the first loop and five in the second.
        throw InvalidProtocolBufferException.e();
    }

    /**
     * Maps ZigZag values back to signed ones: 0→0, 1→-1, 2→1, 3→-2.
     */
    public static int decodeZigZag32(final int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * The same mapping on 64 bits, using an unsigned shift so the sign bit does not spread.
     */
    public static long decodeZigZag64(final long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * The argument is ignored.
     */
    public CodedInput(ViewExtensions viewExtensions) {
    }

}
