/*
 * Holds one of several table forms, chosen by kind, which share the data object and the count and
 * size fields whose meaning changes with the kind. The byte-matrix form stores data as
 * byte[size][count] and prints with count as width and size as height. The list form walks address
 * groups, with count picking the group and size the address. The stream forms read a header at
 * offset 12. Each accessor casts data unchecked, so callers must use the ones matching the kind
 * they built.
 */
package app.core;

import android.util.Log;
import android.widget.EditText;

import com.google.android.exoplayer2.Format;

import java.net.SocketAddress;
import java.util.List;

public final class TableHolder implements Countable, ValueSource3 {

    public final int kind;

    public Object data;
    public int count;
    public int size;


    @Override
    public int getCount() {
        // Kind 1 treats a stored count of 0 as "varies" and reads the next value from the reader
        // on each call. Other kinds use -1 as that marker, which the kind 2 constructor sets.
        switch (kind) {
            case 1:
                int count = this.count;
                if (count == 0) {
                    count = ((ByteBufferReader) data).readNonNegativeInt();
                }
                return count;

            default:
                count = this.count;
                if (count == -1) {
                    count = ((ParsableBytes) data).readUnsignedIntToInt();
                }
                return count;
        }
    }

    @Override
    public int getSize() {
        switch (kind) {
            case 1:
                return size;

            default:
                return size;
        }
    }

    /**
     * Returns count for every kind.
     */
    @Override
    public int getIndex() {
        switch (kind) {
            default:
                return count;
        }
    }

    @Override
    public boolean hasElements() {
        switch (kind) {
            default:
                // True for any non-zero count, including the -1 marker.
                return this.count != 0;
        }
    }

    public byte getByte(int column, int row) {
        // Row is the first index, matching the byte[size][count] layout.
        return ((byte[][])data)[row][column];
    }

    public SocketAddress getAddress() {
        // count and size are plain fields that callers step by hand. reset() sets both back to 0.
        return (SocketAddress) ((EquivalentAddressGroup) ((List)data).get(count)).addresses.get(size);
    }


    public void reset() {
        switch (kind) {
            default:
                this.count = 0;
                this.size = 0;
        }
    }

    public void setByte(int column, int row, int value) {
        ((byte[][])data)[row][column] = (byte) value;
    }

    public void setBit(int column, int row, boolean value) {
        ((byte[][])data)[row][column] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                int mWidth = this.count;
                int mHeight = this.size;
                // Capacity is two characters per cell plus two, e.g. a 3-wide, 2-high table gets
                // 14.
                StringBuilder sb = new StringBuilder((mWidth * 2 * mHeight) + 2);
                for (int y = 0; y < mHeight; y++) {
                    byte[] row = ((byte[][])data)[y];
                    for (int x = 0; x < mWidth; x++) {
                        byte bit = row[x];
                        switch (bit) {
                            case 0:
                                sb.append(" 0");
                                break;
                            case 1:
                                sb.append(" 1");
                                break;
                            // Values other than 0 and 1 print as two spaces, so unset cells stay
                            // blank while the columns stay aligned.
                            default:
                                sb.append("  ");
                                break;
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public TableHolder(int count, int size, int kind) {
        this.kind = kind;

        switch (kind) {
            case 5:
                data = null ;
                this.count = count;
                // Keeps the low three bits of size, mapping 0 to 8, so size lands in 1..8; e.g. 16
                // gives 8 and 13 gives 5.
                this.size = (size&7)!=0?size&7:8;

                break;

            case 6:
                data = null ;
                this.count = count;
                this.size = (size&7)!=0?size&7:8;
                break;

            default:
                // size rows of count bytes each, all starting at 0.
                data = new byte[size][count];
                this.count = count;
                this.size = size;
                break;
        }
    }

    public TableHolder(List str) {
        this.kind = 4;
        this.data = str;
    }

    public TableHolder(ByteStreamSource atom) {
        kind = 1;
        data = atom.reader;
        ((ByteBufferReader) data).setPosition(12);
        // After offset 12 the header holds the count, then the size.
        this.count = ((ByteBufferReader) data).readNonNegativeInt();
        this.size = ((ByteBufferReader) data).readNonNegativeInt();
    }

    public TableHolder(SampleParser2 atom, Format p) {
        kind = 2;
        data = atom.reader;
        ((ParsableBytes) data).setPosition(12);
        // After offset 12 the header holds the fixed sample size, then the sample count.
        int sampleSize = ((ParsableBytes) data).readUnsignedIntToInt();
        if ("audio/raw".equals(p.f)) {
            int defaultSampleSize = MediaUtil.getPcmFrameSize(p.m, p.k);
            // For raw audio, a size that is 0 or not a whole multiple of the getPcmFrameSize
            // result is replaced by it, e.g. frame 4 and stsz 6 gives 4.
            if (sampleSize == 0 || sampleSize % defaultSampleSize != 0) {
                Log.w(TAG, "Audio sample size mismatch. stsd sample size: " + defaultSampleSize + ", stsz sample size: " + sampleSize);
                sampleSize = defaultSampleSize;
            }
        }
        // A remaining size of 0 means sizes vary; it is stored as -1 so getCount reads one per
        // call.
        this.count = sampleSize == 0 ? -1 : sampleSize;
        this.size = ((ParsableBytes) data).readUnsignedIntToInt();

    }


    public TableHolder(EditText del, boolean addTextChangedListener) {
        kind = 0;
        count = Integer.MAX_VALUE;
        size = 0;
        Preconditions2.checkNotNull(del, "editText cannot be null");
        data = new EditTextWatcher(del, addTextChangedListener);

    }

    public TableHolder(int kind) {
        this.kind = kind;
        // Both branches set the same state, so case 6 falls through to default with an empty
        // 256-slot array and zeroed counters.
        switch (kind) {
            case 6:
                data = new TableHolder[256];
                this.count = 0;
                this.size = 0;
            default:
                data = new TableHolder[256];
                this.count = 0;
                this.size = 0;
        }

    }

    /**
     * Log tag for the raw audio size warning in the kind 2 constructor.
     */
    private static final String TAG = "AtomParsers";

}
