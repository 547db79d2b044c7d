/*
 * Four untyped fields back several unrelated roles, and the constructor that built an instance
 * fixes which role it plays. The roles are a byte grid that plots the bits of text characters, a
 * table of row objects edited through a row and column cursor, a buffer scanned in fixed 188-byte
 * packets for a timestamp to seek to, a pair of vertex arrays, a view whose height and top padding
 * follow window insets, and an array of pool slots. Each method casts the fields to the types its
 * own role expects. Calling a method on an instance built for another role therefore fails at
 * runtime.
 */
package app.core;

import android.view.View;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;
import com.google.android.material.datepicker.f;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public class CaptionGrid implements Seeker2, WindowInsetsListener {
    /**
     * Depending on the constructor, this holds the byte grid, the row array, the packet buffer,
     * the texture coordinates, the f value or the shared pool array.
     */
    public Object cells;
    public Object source;
    /**
     * Depending on the constructor, this holds the column count, the cursor column, the read size,
     * the vertex mode or the base top padding.
     */
    public int width;
    /**
     * Depending on the constructor, this holds the row count, the cursor row, the packet id, the
     * vertex count or the base layout height.
     */
    public int height;

    /**
     * This only works in the packet-scanning role, where it resets the packet buffer with
     * AndroidUtil.EMPTY_VALUE.
     */
    @Override
    public void release() {
        ((ParsableByteArray) cells).reset(AndroidUtil.EMPTY_VALUE);
    }

    public CaptionGrid(CharSequence text, int width, int height) {
        super();
        this.source = text;
        this.width = width;
        this.height = height;
        // There is one byte per cell, indexed row * width + column as in setBit and isSet; -1
        // marks a cell that was never written.
        cells = new byte[this.width * this.height];
        Arrays.fill((byte[]) cells, (byte) -1);
    }

    /**
     * Steps the cursor column back by one, never below 1, then writes a non-breaking space at that
     * column of the cursor row, but only if that row was already created; at column 31, column 32
     * is blanked as well.
     */
    public void flush() {
        moveCursor(-1);
        if (((FileDescriptorSource[])this.cells)[this.height] != null) {
            ((FileDescriptorSource[])this.cells)[this.height].writeChar(this.width, '\u00a0');
            if (this.width == 31) {
                ((FileDescriptorSource[])this.cells)[this.height].writeChar(32, '\u00a0');
            }
        }
    }

    /**
     * Reads at most width bytes from the current input position, fewer when less input remains,
     * and searches them for targetTimeUs; any position returned is offset from that starting
     * position.
     */
    @Override
    public SunTimes readChunk(ExtractorInput input, long targetTimeUs) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        long position = input.getPosition();
        int bytesToRead = (int)Math.min(this.width, input.getLength() - position);
        ((ParsableByteArray) this.cells).ensureCapacity(bytesToRead);
        int bytesRead = input.read(((ParsableByteArray) this.cells).data, 0, bytesToRead);
        ((ParsableByteArray) this.cells).setPosition(0);
        ((ParsableByteArray) this.cells).limit = Math.max(bytesRead, 0);
        return this.findSeekPosition((ParsableByteArray) this.cells, targetTimeUs, position);
    }

    /**
     * Places the eight bits of the character at index, most significant first: three along the
     * bottom row from column 0, then one in the cell left of the top-right corner, then four down
     * the last column from the top.
     */
    public void drawDiagonalLeft(int index) {
        this.plotGlyphBit(this.height - 1, 0, index, 1);
        this.plotGlyphBit(this.height - 1, 1, index, 2);
        this.plotGlyphBit(this.height - 1, 2, index, 3);
        this.plotGlyphBit(0, this.width - 2, index, 4);
        this.plotGlyphBit(0, this.width - 1, index, 5);
        this.plotGlyphBit(1, this.width - 1, index, 6);
        this.plotGlyphBit(2, this.width - 1, index, 7);
        this.plotGlyphBit(3, this.width - 1, index, 8);
    }

    /**
     * Three bits go down the last three rows of column 0, four go along the top row ending at the
     * right edge, and the last goes just below the top-right corner.
     */
    public void drawDiagonalRight(int index) {
        this.plotGlyphBit(this.height - 3, 0, index, 1);
        this.plotGlyphBit(this.height - 2, 0, index, 2);
        this.plotGlyphBit(this.height - 1, 0, index, 3);
        this.plotGlyphBit(0, this.width - 4, index, 4);
        this.plotGlyphBit(0, this.width - 3, index, 5);
        this.plotGlyphBit(0, this.width - 2, index, 6);
        this.plotGlyphBit(0, this.width - 1, index, 7);
        this.plotGlyphBit(1, this.width - 1, index, 8);
    }

    /**
     * Differs from drawDiagonalLeft only in the first three bits, which run down the last three
     * rows of column 0 instead of along the bottom row.
     */
    public void drawCornerBottom(int index) {
        this.plotGlyphBit(this.height - 3, 0, index, 1);
        this.plotGlyphBit(this.height - 2, 0, index, 2);
        this.plotGlyphBit(this.height - 1, 0, index, 3);
        this.plotGlyphBit(0, this.width - 2, index, 4);
        this.plotGlyphBit(0, this.width - 1, index, 5);
        this.plotGlyphBit(1, this.width - 1, index, 6);
        this.plotGlyphBit(2, this.width - 1, index, 7);
        this.plotGlyphBit(3, this.width - 1, index, 8);
    }

    /**
     * Bits 1 and 2 go to the bottom-left and bottom-right corners; bits 3 to 8 fill a two-row by
     * three-column block at the top right, top row first.
     */
    public void drawCornerTop(int index) {
        this.plotGlyphBit(this.height - 1, 0, index, 1);
        this.plotGlyphBit(this.height - 1, this.width - 1, index, 2);
        this.plotGlyphBit(0, this.width - 3, index, 3);
        this.plotGlyphBit(0, this.width - 2, index, 4);
        this.plotGlyphBit(0, this.width - 1, index, 5);
        this.plotGlyphBit(1, this.width - 3, index, 6);
        this.plotGlyphBit(1, this.width - 2, index, 7);
        this.plotGlyphBit(1, this.width - 1, index, 8);
    }

    /**
     * Drops every row so that getOrCreateRow builds fresh ones, and puts the cursor back at row
     * 15, column 1.
     */
    public void clear() {
        for (int i = 0; i < ((FileDescriptorSource[])this.cells).length; ++i) {
            ((FileDescriptorSource[])this.cells)[i] = null;
        }
        this.height = 15;
        this.width = 1;
    }

    /**
     * Rows are created lazily from the template string in source; i must fall within the 17 slots
     * made by the no-argument constructor.
     */
    public FileDescriptorSource getOrCreateRow(int i) {
        if (((FileDescriptorSource[])this.cells)[i] == null) {
            ((FileDescriptorSource[])this.cells)[i] = new FileDescriptorSource((String) this.source);
        }
        return ((FileDescriptorSource[])this.cells)[i];
    }

    /**
     * Any written cell counts, including one written with false, because setBit stores 0 or 1 and
     * only the initial -1 is negative.
     */
    public boolean isSet(int cursorX, int cursorY) {
        return ((byte[])this.cells)[cursorY * this.width + cursorX] >= 0;
    }

    /**
     * row selects one bit of the character at cp, with row 1 testing 0x80 and row 8 testing 0x01;
     * for 'A' (0x41), only rows 2 and 8 are set.
     */
    public void plotGlyphBit(int pullY, int pullX, int cp, int row) {
        // Negative coordinates wrap around to the opposite edge of the grid.
        if (pullY < 0) {
            pullY += this.height;
            // Wrapping a row also shifts the column by 4 - (height + 4) % 8. With height 10, a row
            // of -1 becomes 9 and the column moves by -2, which the column check below can then
            // wrap in turn.
            pullX += 4 - (this.height + 4) % 8;
        }
        if (pullX < 0) {
            pullX += this.width;
            // Wrapping a column likewise shifts the row; with width 12, a column of -1 becomes 11
            // and the row moves by 4 - 16 % 8 = 4.
            pullY += 4 - (this.width + 4) % 8;
        }
        boolean set = (((CharSequence)this.source).charAt(cp) & 1 << 8 - row) != 0;
        // setBit takes the column first, then the row.
        this.setBit(pullX, pullY, set);
    }

    public void moveCursor(int delta) {
        // The column limits 1 and 32 match those in setSize.
        this.width = CaptionGrid.clamp(this.width + delta, 1, 32);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // The top inset is added to stored base values, never to the view's current ones, so
        // repeated inset passes do not accumulate.
        int topInset = insets.getInsets(7).top;
        // A negative stored height leaves the layout height untouched.
        if (this.height >= 0) {
            ((View)this.source).getLayoutParams().height = this.height + topInset;
            ((View)this.source).setLayoutParams(((View)this.source).getLayoutParams());
        }
        ((View)this.source).setPadding(((View)this.source).getPaddingLeft(), this.width + topInset, ((View)this.source).getPaddingRight(), ((View)this.source).getPaddingBottom());
        return insets;
    }

    public void setSize(int rows, int columns) {
        this.height = CaptionGrid.clamp(rows, 1, 15);
        this.width = CaptionGrid.clamp(columns, 1, 32);
    }

    /**
     * Walks packets from the buffer position and returns absolute positions by adding
     * startPosition. It returns the first packet whose adjusted time is at most the target and
     * within 100000 of it, or else the last timed packet before the first one past the target. If
     * even the first timed packet is past the target, it returns that time with startPosition. If
     * the window runs out first, it reports the last time seen and the end of the last scanned
     * packet, or UNSET when no packet had a timestamp.
     */
    public SunTimes findSeekPosition(ParsableByteArray buffer, long targetTimeUs, long startPosition) {
        int limit = buffer.limit;
        long lastPacketEnd = -1L;
        long lastPacketStart = -1L;
        // This value means that no timestamp has been seen yet.
        long lastTimeUs = -9223372036854775807L;
        while (buffer.bytesLeft() >= 188) {
            int start;
            byte[] bytes = buffer.data;
            // Scan forward to the next sync byte.
            for (start = buffer.position; start < limit && bytes[start] != 71; ++start) {
            }
            int end = start + 188;
            // The sync scan can move past the start that bytesLeft checked, so a packet that would
            // cross the limit ends the walk.
            if (end > limit) break;
            // In this role, height holds the packet id.
            long pts = ColorUtil.readPts(buffer, start, this.height);
            if (pts != -9223372036854775807L) {
                long timeUs = ((TimestampAdjuster)this.source).adjustPtsTicks(pts);
                if (timeUs > targetTimeUs) {
                    if (lastTimeUs == -9223372036854775807L) {
                        return SunTimes.ofInterval(timeUs, startPosition);
                    }
                    return SunTimes.ofRise(startPosition + lastPacketStart);
                }
                // Example: with target 1000000 and times 700000 then 950000, the first is more
                // than 100000 short and is remembered, while the second is in range and its start
                // is returned.
                if (100000L + timeUs > targetTimeUs) {
                    return SunTimes.ofRise(startPosition + start);
                }
                lastPacketStart = start;
                lastTimeUs = timeUs;
            }
            buffer.setPosition(end);
            // This is updated for every scanned packet, timed or not.
            lastPacketEnd = end;
        }
        if (lastTimeUs != -9223372036854775807L) {
            return SunTimes.ofSpecial(lastTimeUs, startPosition + lastPacketEnd);
        }
        return SunTimes.UNSET;
    }

    public static int clamp(int value, int min, int max) {
        // Example: clamp(40, 1, 32) gives 32 and clamp(0, 1, 32) gives 1.
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Storing 1 or 0 means a written cell never reads back as the unset -1.
     */
    public void setBit(int cursorY, int unwantedRow, boolean value) {
        ((byte[])this.cells)[unwantedRow * this.width + cursorY] = (byte)(value ? 1 : 0);
    }

    /**
     * Fills a three-by-three block ending at (row, column), except its top-right cell, most
     * significant bit first; near the top or left edge the negative coordinates wrap through
     * plotGlyphBit.
     */
    public void drawSurround(int row, int column, int index) {
        this.plotGlyphBit(row - 2, column - 2, index, 1);
        this.plotGlyphBit(row - 2, column - 1, index, 2);
        this.plotGlyphBit(row - 1, column - 2, index, 3);
        this.plotGlyphBit(row - 1, column - 1, index, 4);
        this.plotGlyphBit(row - 1, column, index, 5);
        this.plotGlyphBit(row, column - 2, index, 6);
        this.plotGlyphBit(row, column - 1, index, 7);
        this.plotGlyphBit(row, column, index, 8);
    }

    public CaptionGrid(int vertexCount, float[] positions, float[] texCoords, int mode) {
        super();
        this.height = vertexCount;
        // Requires three position floats for every two texture floats, as with 12 and 8 for four
        // vertices; the long products avoid int overflow.
        Checks.checkArgument((long)positions.length * 2L == (long)texCoords.length * 3L);
        this.source = positions;
        this.cells = texCoords;
        this.width = mode;
    }

    public CaptionGrid(int pid, TimestampAdjuster timestampAdjuster, int bufferSize) {
        super();
        this.height = pid;
        this.source = timestampAdjuster;
        this.cells = new ParsableByteArray();
        this.width = bufferSize;
    }

    /**
     * Builds from a vertex-array instance: the vertex count is the position length over three,
     * both arrays go into buffers, and mode 1 maps to 5, 2 to 6 and any other value to 4.
     */
    public CaptionGrid(CaptionGrid other) {
        super();
        this.height = ((float[])other.source).length / 3;
        this.source = BufferUtil.createBuffer((float[])other.source);
        this.cells = BufferUtil.createBuffer((float[])other.cells);
        int mode = other.width;
        if (mode != 1) {
            if (mode != 2) {
                this.width = 4;
            } else {
                this.width = 6;
            }
        } else {
            this.width = 5;
        }
    }

    /**
     * Stores the base height and top padding to which onApplyWindowInsets adds the top inset.
     */
    public CaptionGrid(f f, int height, View view, int paddingTop) {
        super();
        this.cells = f;
        this.height = height;
        this.source = view;
        this.width = paddingTop;
    }

    /**
     * Kind 10 keeps capacity in height and one array of capacity + 1 in both source and cells;
     * kind 4 and every other kind get a slot array and width 0.
     */
    public CaptionGrid(int capacity, int kind) {
        super();
        if (kind != 4) {
            if (kind != 10) {
                this.source = new PoolEntry[capacity];
                this.width = 0;
                return;
            }
            this.height = capacity;
            this.cells = this.source = new Object[capacity + 1];
            return;
        }
        this.source = new PoolSlot[capacity];
        this.width = 0;
    }

    public CaptionGrid() {
        super();
        // Creates seventeen row slots and a 34-character non-breaking-space template that
        // getOrCreateRow passes to each new row.
        this.cells = new FileDescriptorSource[17];
        char[] spaces = new char[34];
        Arrays.fill(spaces, '\u00a0');
        this.source = new String(spaces);
    }
}
