/*
 * Serves two separate uses through the same fields. The first is an open-addressing hash set of
 * objects with linear probing, a power-of-two table and a 0.75 load factor. In that use, add
 * doubles and rehashes the table once size reaches threshold, and removeAt closes gaps by shifting
 * entries back. The second is a holder for a parsed AVC decoder configuration record.
 * parseAvcConfig reads the SPS and PPS NAL units, prefixes each one with NalStartCodes.DEFAULT,
 * and takes width, height and pixel aspect ratio from the first SPS.
 */
package app.core;

import androidx.media2.exoplayer.external.ParserException;

import java.util.ArrayList;
import java.util.List;

public final class ObjectHashSet {
    /**
     * Object[] in the hash-set use, and the list of NAL units in the AVC use.
     */
    public Object table;
    public int size;
    public final float loadFactor;
    /**
     * Size at which add doubles the table; it is 75% of the table length.
     */
    public int threshold;
    public int mask;

    public ObjectHashSet() {
        this.loadFactor = 0.75F;
        final int nextPowerOfTwo = ArrayUtils.nextPowerOfTwo(16);
        // With a table length of 16, mask is 15 and threshold is 12.
        this.mask = nextPowerOfTwo - 1;
        this.threshold = (int) (0.75F * nextPowerOfTwo);
        this.table = new Object[nextPowerOfTwo];
    }

    // An AVC configuration record is stored in the same fields
    public ObjectHashSet(final List nalUnits, final int nalUnitLengthFieldLength, final int width, final int height, final float pixelWidthAspectRatio) {
        // In this form mask holds the NAL length field size, size holds width, and threshold holds
        // height.
        this.table = nalUnits;
        this.mask = nalUnitLengthFieldLength;
        this.size = width;
        this.threshold = height;
        this.loadFactor = pixelWidthAspectRatio;
    }

    /**
     * Reads a 16-bit length, then copies that many following bytes after the start-code prefix and
     * advances the reader past them. Example: a length of 5 with a 4-byte prefix yields a 9-byte
     * array.
     */
    public static byte[] readNalUnit(final ByteBufferReader reader) {
        final int readBigEndianShort = reader.readBigEndianShort();
        final int position = reader.position;
        reader.skip(readBigEndianShort);
        final byte[] buffer = reader.buffer;
        final byte[] default1 = NalStartCodes.DEFAULT;
        final byte[] array = new byte[default1.length + readBigEndianShort];
        System.arraycopy(default1, 0, array, 0, default1.length);
        System.arraycopy(buffer, position, array, default1.length, readBigEndianShort);
        return array;
    }

    public static ObjectHashSet parseAvcConfig(final ByteBufferReader reader) throws ParserException {
        try {
            // Skips the four header bytes before the byte that holds the length size:
            // configuration version, profile, profile compatibility and level.
            reader.skip(4);
            // The low two bits plus one give a NAL length field of 1, 2 or 4 bytes; a value of 3
            // is rejected. Example: 0xFF gives 3 + 1 = 4.
            final int n = (reader.readUnsignedByte() & 0x3) + 1;
            if (n == 3) {
                throw new IllegalStateException();
            }
            final ArrayList list = new ArrayList();
            // Only the low five bits count SPS units, while the PPS count below uses the whole
            // byte.
            final int spsCount = reader.readUnsignedByte() & 0x1F;
            for (int j = 0; j < spsCount; ++j) {
                list.add(readNalUnit(reader));
            }
            for (int ppsCount = reader.readUnsignedByte(), k = 0; k < ppsCount; ++k) {
                list.add(readNalUnit(reader));
            }
            int n2 = -1;
            int pixelWidthHeightRatio;
            int n3;
            float pixelWidthAspectRatio;
            if (spsCount > 0) {
                final int length = ((byte[]) list.get(0)).length;
                final SpsInfo sps = NalUnitUtil.parseSpsNalUnit((byte[]) list.get(0), n, length);
                final int width = sps.width;
                n3 = sps.height;
                pixelWidthAspectRatio = sps.pixelAspectRatio;
                pixelWidthHeightRatio = width;
            } else {
                // With no SPS, width and height are both -1 and the aspect ratio is 1.0.
                n3 = (pixelWidthHeightRatio = n2);
                pixelWidthAspectRatio = 1.0f;
            }
            return new ObjectHashSet(list, n, pixelWidthHeightRatio, n3, pixelWidthAspectRatio);
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            throw new ParserException("Error parsing AVC config", ex);
        }
    }

    /**
     * Returns false when an equal element is already present; calling hashCode on a null element
     * throws.
     */
    public boolean add(final Object o) {
        final Object[] array = (Object[]) this.table;
        final int mask = this.mask;
        int n = hash(o.hashCode()) & mask;
        Object o2 = array[n];
        Label_0121:
        {
            if (o2 != null) {
                if (!o2.equals(o)) {
                    // Linear probing until a free slot or an equal element is found
                    do {
                        n = (n + 1 & mask);
                        o2 = array[n];
                        if (o2 == null) {
                            break Label_0121;
                        }
                    } while (!o2.equals(o));
                    return false;
                }
                return false;
            }
        }
        // Puts the element in the first empty slot found on its probe path.
        array[n] = o;
        final int size = this.size + 1;
        if ((this.size = size) >= this.threshold) {
            // Double the table and rehash every element
            final Object[] table = (Object[]) this.table;
            final int length = table.length;
            final int n2 = length << 1;
            final int n3 = n2 - 1;
            final Object[] table2 = new Object[n2];
            // Walks the old table downward from its end, skips null slots, and counts down from
            // size so it stops once every element has moved.
            for (int n4 = size, n5 = length; n4 != 0; table2[n] = table[n5], --n4) {
                do {
                    --n5;
                } while (table[n5] == null);
                n = (hash(table[n5].hashCode()) & n3);
                // Collisions in the new table are resolved with the same linear probing used by
                // add.
                if (table2[n] != null) {
                    int i;
                    do {
                        i = (n = (n + 1 & n3));
                    }
                    while (table2[i] != null);
                }
            }
            this.mask = n3;
            // Example: doubling from 16 to 32 sets mask to 31 and threshold to 24.
            this.threshold = (int) (n2 * this.loadFactor);
            this.table = table2;
        }
        return true;
    }

    /**
     * Removes the element at slot n from array using mask n2 and shifts later members of its probe
     * chain back into the hole, so lookups never meet an early gap.
     */
    public boolean removeAt(int n, final Object[] array, final int n2) {
        --this.size;
        // Shift following elements of the probe chain back into the freed slot
        while (true) {
            int n3 = n + 1;
            while (true) {
                n3 &= n2;
                final Object o = array[n3];
                if (o == null) {
                    array[n] = null;
                    return true;
                }
                final int n4 = (hash(o.hashCode()) & n2);
                // Moves the element at n3 into the hole at n unless its home slot n4 lies
                // cyclically in (n, n3]. Example with mask 15 and hole 3: an element at 4 with
                // home 2 moves; one with home 4 stays, and probing continues.
                if (n <= n3 ? n >= n4 || n4 > n3 : n >= n4 && n4 > n3) {
                    array[n] = o;
                    n = n3;
                    break;
                }
                ++n3;
            }
        }
    }

    // Multiplicative hashing with the golden ratio constant
    public static int hash(final int n) {
        final int n2 = n * -1640531527;
        // The xor folds high bits into the low bits, because the mask keeps only the low bits.
        return n2 ^ n2 >>> 16;
    }
}
