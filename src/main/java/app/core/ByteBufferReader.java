/*
 * Reads integers, strings and raw bytes in sequence from a byte array, moving one shared read
 * position toward an exclusive limit. Each read starts at position and moves it past the bytes it
 * used, so calls must follow the order of the encoded data. Multi-byte readers come in big- and
 * little-endian forms; the unsigned 32-bit readers return long to keep values positive, and the
 * checked NonNegative readers throw when the top bit is set. Only setPosition, setLimit and skip
 * check ranges; other reads are bounded only by the array itself, so a read can pass limit without
 * an error.
 */
package app.core;

import java.nio.charset.Charset;

public final class ByteBufferReader {
    /**
     * Backing array, which may be longer than limit; bytes past limit count as unread data only
     * once the limit is raised.
     */
    public byte[] buffer;
    /**
     * Exclusive end of readable data; setLimit keeps it within 0..buffer.length.
     */
    public int limit;
    /**
     * Index of the next byte to read; setPosition keeps it within 0..limit.
     */
    public int position;

    /**
     * limit and position stay 0, so nothing can be read until setData, wrap or ensureCapacity
     * supplies data.
     */
    public ByteBufferReader() {
        this.buffer = ByteUtils.EMPTY_BYTE_ARRAY;
    }

    /**
     * A negative count moves backward; both directions pass through setPosition's range check.
     */
    public void skip(int i) {
        setPosition(this.position + i);
    }

    public int remaining() {
        return this.limit - this.position;
    }

    /**
     * Copies i bytes to the start of the target's data array, then rewinds the target to 0 so it
     * can read them back; that array must hold at least i bytes.
     */
    public void readInto(ByteBuffer2 byteBuffer2, int i) {
        readBytes(byteBuffer2.data, 0, i);
        byteBuffer2.setPosition(0);
    }

    public void readBytes(byte[] bArr, int i, int i2) {
        System.arraycopy(this.buffer, this.position, bArr, i, i2);
        this.position += i2;
    }

    /**
     * Builds four bytes most significant first with no sign check, so bytes 80 00 00 01 give the
     * negative value 0x80000001; readNonNegativeInt is the method that rejects that.
     */
    public int readNonNegativeBigEndianInt() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        int i3 = (bArr[i] & 255) << 24;
        int i4 = i2 + 1;
        this.position = i4;
        int i5 = i3 | ((bArr[i2] & 255) << 16);
        int i6 = i4 + 1;
        this.position = i6;
        int i7 = i5 | ((bArr[i4] & 255) << 8);
        this.position = i6 + 1;
        return (bArr[i6] & 255) | i7;
    }

    /**
     * Returns null only when nothing remains; otherwise returns the text up to the first byte that
     * ByteUtils.isLineTerminator matches, or up to limit.
     */
    public String readLine() {
        if (remaining() == 0) {
            return null;
        }
        int i = this.position;
        while (true) {
            if (i >= this.limit) {
                break;
            }
            if (ByteUtils.isLineTerminator(this.buffer[i])) {
                break;
            }
            i++;
        }
        // The mark is stripped on any line, not only the first, and only when the line holds at
        // least three bytes.
        int i2 = this.position;
        // skip a UTF-8 byte order mark
        if (i - i2 >= 3) {
            byte[] bArr = this.buffer;
            if (bArr[i2] == -17 && bArr[i2 + 1] == -69 && bArr[i2 + 2] == -65) {
                this.position = i2 + 3;
            }
        }
        byte[] bArr2 = this.buffer;
        int i3 = this.position;
        String strJ = ByteUtils.bytesToString(bArr2, i3, i - i3);
        this.position = i;
        int i4 = this.limit;
        if (i == i4) {
            return strJ;
        }
        byte[] bArr3 = this.buffer;
        // A CR is consumed first; if it was the last byte the method returns at once, so
        // buffer[limit] is never read.
        if (bArr3[i] == 13) {
            this.position = i + 1;
            if (this.position == i4) {
                return strJ;
            }
        }
        int i5 = this.position;
        // A single LF is then consumed, so CR LF, a lone CR and a lone LF each end just one line.
        if (bArr3[i5] == 10) {
            this.position = i5 + 1;
        }
        return strJ;
    }

    /**
     * Least significant byte first; bytes 01 00 00 80 give 0x80000001, a negative int.
     */
    public int readLittleEndianInt() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        int i3 = bArr[i] & 255;
        int i4 = i2 + 1;
        this.position = i4;
        int i5 = i3 | ((bArr[i2] & 255) << 8);
        int i6 = i4 + 1;
        this.position = i6;
        int i7 = i5 | ((bArr[i4] & 255) << 16);
        this.position = i6 + 1;
        return ((bArr[i6] & 255) << 24) | i7;
    }

    /**
     * Same byte order, but built in a long so the top bit stays positive; bytes FF FF FF FF give
     * 4294967295.
     */
    public long readLittleEndianUnsignedInt() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        long j = bArr[i] & 255L;
        int i3 = i2 + 1;
        this.position = i3;
        long j2 = j | ((bArr[i2] & 255L) << 8);
        int i4 = i3 + 1;
        this.position = i4;
        long j3 = j2 | ((bArr[i3] & 255L) << 16);
        this.position = i4 + 1;
        return j3 | ((bArr[i4] & 255L) << 24);
    }

    /**
     * Throws when the fourth byte's top bit is set, after the four bytes have already been
     * consumed.
     */
    public int readNonNegativeLittleEndianInt() {
        int littleEndianInt = readLittleEndianInt();
        if (littleEndianInt >= 0) {
            return littleEndianInt;
        }
        throw new IllegalStateException(StringBuilderFactory.concat(29, "Top bit not zero: ", littleEndianInt));
    }

    /**
     * Unsigned 16-bit result in 0..65535, low byte first.
     */
    public int readLittleEndianShort() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        int i3 = bArr[i] & 255;
        this.position = i2 + 1;
        return ((bArr[i2] & 255) << 8) | i3;
    }

    /**
     * Eight bytes, most significant first; masking with 255L stops each byte from sign-extending
     * into the higher bits.
     */
    public long readBigEndianLong() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        long j = (bArr[i] & 255L) << 56;
        int i3 = i2 + 1;
        this.position = i3;
        long j2 = j | ((bArr[i2] & 255L) << 48);
        int i4 = i3 + 1;
        this.position = i4;
        long j3 = j2 | ((bArr[i3] & 255L) << 40);
        int i5 = i4 + 1;
        this.position = i5;
        long j4 = j3 | ((bArr[i4] & 255L) << 32);
        int i6 = i5 + 1;
        this.position = i6;
        long j5 = j4 | ((bArr[i5] & 255L) << 24);
        int i7 = i6 + 1;
        this.position = i7;
        long j6 = j5 | ((bArr[i6] & 255L) << 16);
        int i8 = i7 + 1;
        this.position = i8;
        long j7 = j6 | ((bArr[i7] & 255L) << 8);
        this.position = i8 + 1;
        return j7 | (bArr[i8] & 255L);
    }

    /**
     * Returns null only when nothing remains; an unterminated tail is returned whole, and the zero
     * byte is consumed but left out of the string.
     */
    public String readCString() {
        if (remaining() == 0) {
            return null;
        }
        int i = this.position;
        while (true) {
            int i2 = this.limit;
            if (i >= i2) {
                break;
            }
            if (this.buffer[i] == 0) {
                break;
            }
            i++;
        }
        byte[] bArr = this.buffer;
        int i3 = this.position;
        String strJ = ByteUtils.bytesToString(bArr, i3, i - i3);
        this.position = i;
        // The terminator is skipped only when one was found before limit.
        if (i < this.limit) {
            this.position = i + 1;
        }
        return strJ;
    }

    /**
     * Always advances by i bytes but drops the last byte when it is zero; i = 4 over 'a','b',0,0
     * decodes the three bytes 'a','b',0 and keeps the inner zero.
     */
    public String readFixedString(int i) {
        int i2;
        if (i == 0) {
            return "";
        }
        int i3 = this.position;
        int i4 = (i3 + i) - 1;
        if (i4 >= this.limit || this.buffer[i4] != 0) {
            i2 = i;
        } else {
            i2 = i - 1;
        }
        String strJ = ByteUtils.bytesToString(this.buffer, i3, i2);
        this.position += i;
        return strJ;
    }

    /**
     * Decodes exactly i bytes as UTF-8; the String constructor replaces malformed sequences
     * instead of throwing.
     */
    public String readUtf8(int i) {
        Charset charsetForName = Charset.forName("UTF-8");
        String str = new String(this.buffer, this.position, i, charsetForName);
        this.position += i;
        return str;
    }

    /**
     * Java evaluates the operands left to right, so the first byte read lands in the highest
     * field; bytes 00 00 01 05 give 128 + 5 = 133.
     */
    public int readVarInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    public int readUnsignedByte() {
        byte[] bArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    /**
     * Big-endian form of readLittleEndianUnsignedInt, giving a range of 0..4294967295.
     */
    public long readUnsignedBigEndianInt() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        long j = (bArr[i] & 255L) << 24;
        int i3 = i2 + 1;
        this.position = i3;
        long j2 = j | ((bArr[i2] & 255L) << 16);
        int i4 = i3 + 1;
        this.position = i4;
        long j3 = j2 | ((bArr[i3] & 255L) << 8);
        this.position = i4 + 1;
        return j3 | (bArr[i4] & 255L);
    }

    /**
     * Three bytes, most significant first, giving 0..16777215 with no sign extension.
     */
    public int read24BitInt() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        int i3 = (bArr[i] & 255) << 16;
        int i4 = i2 + 1;
        this.position = i4;
        int i5 = i3 | ((bArr[i2] & 255) << 8);
        this.position = i4 + 1;
        return (bArr[i4] & 255) | i5;
    }

    /**
     * Big-endian form of readNonNegativeLittleEndianInt; the four bytes stay consumed when it
     * throws.
     */
    public int readNonNegativeInt() {
        int bigEndianInt = readNonNegativeBigEndianInt();
        if (bigEndianInt >= 0) {
            return bigEndianInt;
        }
        throw new IllegalStateException(StringBuilderFactory.concat(29, "Top bit not zero: ", bigEndianInt));
    }

    /**
     * Throws for any long with the top bit set, after all eight bytes have been consumed.
     */
    public long readNonNegativeLong() {
        long bigEndianLong = readBigEndianLong();
        if (bigEndianLong >= 0) {
            return bigEndianLong;
        }
        throw new IllegalStateException(new StringBuilder(38).append("Top bit not zero: ").append(bigEndianLong).toString());
    }

    /**
     * Unsigned result in 0..65535, high byte first.
     */
    public int readBigEndianShort() {
        byte[] bArr = this.buffer;
        int i = this.position;
        int i2 = i + 1;
        this.position = i2;
        int i3 = (bArr[i] & 255) << 8;
        this.position = i2 + 1;
        return (bArr[i2] & 255) | i3;
    }

    /**
     * Keeps the array, so a later setLimit can expose its old bytes again.
     */
    public void reset() {
        this.position = 0;
        this.limit = 0;
    }

    /**
     * Reuses the array when it holds at least i bytes and otherwise allocates a zeroed one; either
     * way limit becomes i and position becomes 0.
     */
    public void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            bArr = new byte[i];
        }
        setData(bArr, i);
    }

    /**
     * Shares the caller's array by reference, so later writes to it show through reads.
     */
    public void wrap(byte[] bArr) {
        int length = bArr.length;
        this.buffer = bArr;
        this.limit = length;
        this.position = 0;
    }

    public void setData(byte[] bArr, int i) {
        this.buffer = bArr;
        this.limit = i;
        this.position = 0;
    }

    public void setLimit(int i) {
        Preconditions2.checkArgument(i >= 0 && i <= this.buffer.length);
        this.limit = i;
    }

    public void setPosition(int i) {
        Preconditions2.checkArgument(i >= 0 && i <= this.limit);
        this.position = i;
    }

    /**
     * Allocates a zero-filled array and makes all i bytes readable from position 0.
     */
    public ByteBufferReader(int i) {
        this.buffer = new byte[i];
        this.limit = i;
    }

    public ByteBufferReader(byte[] bArr) {
        this.buffer = bArr;
        this.limit = bArr.length;
    }

    public ByteBufferReader(byte[] bArr, int i) {
        this.buffer = bArr;
        this.limit = i;
    }

    /**
     * Neither i nor i2 is range-checked here, unlike setPosition and setLimit.
     */
    public ByteBufferReader(byte[] bArr, int i, int i2) {
        this.buffer = bArr;
        this.position = i;
        this.limit = i2;
    }
}
