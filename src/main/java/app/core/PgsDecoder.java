/*
 * Decodes a buffer of PGS subtitle segments into bitmap cues. The input may first be inflated.
 * Each segment is then read in turn: palette (20), bitmap data (21) and plane layout (22) segments
 * fill pgsState, and an end segment (128) turns that state into a cue when it is complete.
 * pgsState is reset at the start of each decode and after each end segment, so a cue uses only the
 * segments of its own display set.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

public final class PgsDecoder extends BaseSubtitleDecoder {
    /**
     * Wraps the caller's byte array for reading, or the inflated bytes when inflation succeeds.
     */
    public final ParsableBytes inputBuffer = new ParsableBytes();
    /**
     * Target of inflation; its array and limit become inputBuffer's content when inflation
     * succeeds.
     */
    public final ParsableBytes inflatedBuffer = new ParsableBytes();
    public final PgsState pgsState = new PgsState();
    /**
     * Created lazily on the first input that starts with 0x78, then reused on later calls.
     */
    public Inflater inflater;

    public PgsDecoder() {
        super("PgsDecoder");
    }

    @Override
    public SeekTable2 decode(byte[] data, int size, boolean reset) {
        // The array is assigned, not copied, and only the first size bytes are parsed.
        inputBuffer.data = data;
        inputBuffer.limit = size;
        inputBuffer.position = 0;
        // Checking bytesLeft first keeps peekUnsignedByte from reading empty input.
        if (inputBuffer.bytesLeft() > 0 && inputBuffer.peekUnsignedByte() == 0x78) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            // If inflation fails, the original bytes are parsed unchanged.
            if (AndroidUtil.inflate(inputBuffer, inflatedBuffer, inflater)) {
                inputBuffer.reset(inflatedBuffer.data, inflatedBuffer.limit);
            }
        }
        pgsState.reset();
        List<SubtitleCue> cues = new ArrayList<>();
        // A segment header takes 3 bytes, so 1 or 2 trailing bytes are ignored. Each call advances
        // the position by at least 3 bytes, so the loop ends.
        while (inputBuffer.bytesLeft() >= 3) {
            SubtitleCue cue = decodeNextSegment(inputBuffer, pgsState);
            if (cue != null) {
                cues.add(cue);
            }
        }
        // The cue list is wrapped as unmodifiable before being handed over.
        return new CueSubtitle(Collections.unmodifiableList(cues), 2);
    }

    /**
     * Decodes the next segment from {@code inputBuffer}, optionally updates {@code pgsState} and
     * optionally returns a {@link SubtitleCue} if it has decoded a whole segment of the given {@link PgsState}.
     *
     * <p>Some PGS segments don't contain any actual cue data, which is why this either modifies
     * {@code pgsState}, returns a {@link SubtitleCue} or returns null.
     *
     * @param inputBuffer A {@link ParsableBytes} from which the segment is read. Its position is
     *     updated to point to the start of the next segment before returning.
     * @param pgsState A {@link PgsState} for which the segment is emitted.
     * @return A {@link SubtitleCue} if it has decoded a whole segment with this {@code decodeNextSegment}
     *     call, otherwise null.
     */
    private static SubtitleCue decodeNextSegment(ParsableBytes inputBuffer, PgsState pgsState) {
        int limit = inputBuffer.limit;
        // Header: one type byte, then a 2-byte length that does not count the header itself; e.g.
        // length 10 read with the position at 3 gives segmentEnd 13.
        int segmentType = inputBuffer.readUnsignedByte();
        int segmentLength = inputBuffer.readUnsignedShort();
        int segmentEnd = segmentLength + inputBuffer.position;
        SubtitleCue cue = null;
        // A segment running past the data moves the position to the limit, which ends the caller's
        // loop with no cue.
        if (segmentEnd > limit) {
            inputBuffer.setPosition(limit);
        } else {
            switch (segmentType) {
                case 128:
                    {
                        // A cue is built only when the plane and bitmap sizes are nonzero, a
                        // nonempty bitmap buffer has been filled exactly to its limit, and a
                        // palette has been set.
                        if (pgsState.planeWidth != 0 && pgsState.planeHeight != 0
                                && pgsState.bitmapWidth != 0 && pgsState.bitmapHeight != 0) {
                            ParsableBytes bitmapData = pgsState.bitmapData;
                            int dataLimit = bitmapData.limit;
                            if (dataLimit != 0 && bitmapData.position == dataLimit && pgsState.colorsSet) {
                                // Rewinds to read the run-length-coded pixels from the start of
                                // the buffer.
                                bitmapData.setPosition(0);
                                int pixelCount = pgsState.bitmapWidth * pgsState.bitmapHeight;
                                int[] argbBitmapData = new int[pixelCount];
                                int index = 0;
                                while (index < pixelCount) {
                                    int colorIndex = bitmapData.readUnsignedByte();
                                    int nextIndex;
                                    // A nonzero byte is one pixel of that palette colour. A zero
                                    // byte starts an escape: a following zero byte is skipped with
                                    // no pixels written; otherwise its flag bits choose the run
                                    // length and colour.
                                    if (colorIndex != 0) {
                                        nextIndex = index + 1;
                                        argbBitmapData[index] = pgsState.colors[colorIndex];
                                    } else {
                                        int switchBits = bitmapData.readUnsignedByte();
                                        if (switchBits == 0) {
                                            continue;
                                        }
                                        // Run length is 6 bits, or 14 bits when bit 0x40 is set.
                                        int runLength = (switchBits & 0x40) == 0
                                                ? switchBits & 0x3f
                                                : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                        // Bit 0x80 adds a palette index byte; without it the run
                                        // is 0, a fully transparent ARGB value. For example, 0x83
                                        // then 7 fills 3 pixels with colors[7], and 0x0A fills 10
                                        // pixels with 0.
                                        int color = (switchBits & 0x80) == 0
                                                ? 0
                                                : pgsState.colors[bitmapData.readUnsignedByte()];
                                        nextIndex = runLength + index;
                                        Arrays.fill(argbBitmapData, index, nextIndex, color);
                                    }
                                    index = nextIndex;
                                }
                                Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, pgsState.bitmapWidth,
                                        pgsState.bitmapHeight, Bitmap.Config.ARGB_8888);
                                // Offsets and sizes are passed as fractions of the plane. For
                                // example, bitmapX 480 on a 1920-wide plane gives 0.25, and a
                                // 960-wide bitmap gives a width of 0.5.
                                float bitmapX = pgsState.bitmapX;
                                float planeWidth = pgsState.planeWidth;
                                float bitmapY = pgsState.bitmapY;
                                float planeHeight = pgsState.planeHeight;
                                float width = pgsState.bitmapWidth / planeWidth;
                                float height = pgsState.bitmapHeight / planeHeight;
                                cue = new SubtitleCue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0,
                                        bitmapX / planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38F, width, height,
                                        false, -16777216, Integer.MIN_VALUE, 0.0F, null);
                            }
                        }
                        // Runs after every end segment, whether or not a cue was built.
                        pgsState.reset();
                        break;
                    }
               case 20:
                   {
                       // The payload is 2 leading bytes plus 5-byte entries, so the length must be
                       // 2 mod 5; e.g. 12 passes and yields 12 / 5 = 2 entries.
                       if (segmentLength % 5 != 2) {
                           break;
                       }
                       inputBuffer.skipBytes(2);
                       // Clears the old palette, so ids missing from this segment map to
                       // transparent 0.
                       Arrays.fill(pgsState.colors, 0);
                       int entryCount = segmentLength / 5;
                       for (int i = 0; i < entryCount; i++) {
                           int id = inputBuffer.readUnsignedByte();
                           int y = inputBuffer.readUnsignedByte();
                           int cr = inputBuffer.readUnsignedByte();
                           int cb = inputBuffer.readUnsignedByte();
                           int alpha = inputBuffer.readUnsignedByte();
                           // Worked case: y 235 with cr and cb 128 gives zero offsets, so red,
                           // green and blue are all 235, with alpha placed in the top byte.
                           double luma = y;
                           double crOffset = cr - 128;
                           double cbOffset = cb - 128;
                           int[] colors = pgsState.colors;
                           // YCrCb to ARGB conversion.
                           int redGreenAlpha = AndroidUtil.constrain((int) (1.402 * crOffset + luma), 0, 255) << 16
                                   | alpha << 24
                                   | AndroidUtil.constrain((int) (luma - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8;
                           colors[id] = AndroidUtil.constrain((int) (cbOffset * 1.772 + luma), 0, 255) | redGreenAlpha;
                       }
                       pgsState.colorsSet = true;
                       break;
                   }
                case 21:
                    {
                        // The first 4 payload bytes are 3 skipped bytes and a flag byte; its bit
                        // 0x80 marks the first fragment, which carries the sizes.
                        if (segmentLength < 4) {
                            break;
                        }
                        inputBuffer.skipBytes(3);
                        boolean isBaseSection = (inputBuffer.readUnsignedByte() & 0x80) != 0;
                        segmentLength -= 4;
                        if (isBaseSection) {
                            if (segmentLength < 7) {
                                break;
                            }
                            // The 24-bit total includes the 4 bytes of width and height, so the
                            // buffer is sized 4 less; e.g. 1004 gives 1000. The 7 subtracted below
                            // are these 3 bytes plus the two 2-byte sizes.
                            int totalLength = inputBuffer.readUnsignedInt24();
                            if (totalLength < 4) {
                                break;
                            }
                            pgsState.bitmapWidth = inputBuffer.readUnsignedShort();
                            pgsState.bitmapHeight = inputBuffer.readUnsignedShort();
                            ParsableBytes bitmapData = pgsState.bitmapData;
                            totalLength -= 4;
                            bitmapData.reset(totalLength);
                            segmentLength -= 7;
                        }
                        ParsableBytes bitmapData = pgsState.bitmapData;
                        int position = bitmapData.position;
                        int dataLimit = bitmapData.limit;
                        // Later fragments append at the buffer's current position, capped at the
                        // room left; e.g. 250 bytes with 100 free reads only 100, and the rest are
                        // passed over by setPosition(segmentEnd).
                        if (position < dataLimit && segmentLength > 0) {
                            int bytesToRead = Math.min(segmentLength, dataLimit - position);
                            inputBuffer.readBytes(pgsState.bitmapData.data, position, bytesToRead);
                            pgsState.bitmapData.setPosition(position + bytesToRead);
                        }
                        break;
                    }
                case 22:
                    {
                        // Needs 19 bytes: plane width and height (2 each), 11 skipped bytes, then
                        // the bitmap's x and y (2 each).
                        if (segmentLength < 19) {
                            break;
                        }
                        pgsState.planeWidth = inputBuffer.readUnsignedShort();
                        pgsState.planeHeight = inputBuffer.readUnsignedShort();
                        inputBuffer.skipBytes(11);
                        pgsState.bitmapX = inputBuffer.readUnsignedShort();
                        pgsState.bitmapY = inputBuffer.readUnsignedShort();
                        break;
                    }
                default:
                    break;
            }
            // Jumping to segmentEnd passes over any unread bytes, including those of skipped or
            // unknown segment types, so the next header is read from the right place.
            inputBuffer.setPosition(segmentEnd);
            return cue;
        }
        return null;
    }

}
