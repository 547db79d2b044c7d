/*
 * Holds a tagged pair of objects plus an int, with static parsers and interface methods that build
 * or use it in several unrelated roles. Each constructor or factory sets kind and fixes what
 * first, second and code mean: a gradient shader or color-state list with its current color, HEVC
 * codec data, a parsed HTTP or ICY status line, a FLAC frame scanner, a frame-keyed SparseArray
 * with a lookup cursor, a versioned serializer, or media-player callback data. Methods work only
 * on instances built for their role, since they cast first and second without checking kind; only
 * toString consults kind.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import androidx.media2.common.MediaItem;
import androidx.media2.player.MediaPlayer;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ParsedValue implements ResultCallback7, PlayerCallbackDispatcher, Serializer, Seeker2 {

    /**
     * Role-dependent payload whose type is fixed by the constructor or factory that built the
     * instance; each method casts it to the type its role expects.
     */
    public final Object first;
    public final Object second;
    /**
     * Mutable int whose meaning depends on the role: the version written by write, a cursor index
     * into the SparseArray (-1 before first use), the current color of a stateful list, the NAL
     * length field size, an HTTP status code, the 16-bit marker matched by findPosition, a view
     * id, or a media buffering state.
     */
    public int code;
    /**
     * Role tag; 9 and 10 select the status-line formats in toString, and any other value falls
     * back to Object.toString.
     */
    public int kind;

    /**
     * General constructor used by the HEVC and status-line parsers and the view constructor;
     * fields are stored exactly as passed.
     */
    public ParsedValue(Object first, int code, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.code = code;
        this.second = second;
    }

    /**
     * Inflates an XML color resource whose root tag is either gradient or selector. A gradient
     * yields a kind-0 value holding the built Shader with code 0; a selector yields one with a
     * null shader, the parsed ColorStateList in second and its default color in code. Any other
     * root tag throws XmlPullParserException.
     */
    public static ParsedValue parseComplexColor(Resources r, int resId, Resources.Theme theme)
            throws IOException, XmlPullParserException {

        final XmlPullParser parser = r.getXml(resId);
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips the prolog, comments and whitespace up to the root start tag; reaching the end
        // first means the document has no elements.
        while ((type=parser.next()) != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        final String name = parser.getName();
        switch (name) {
            case "gradient":
                final String tagName = parser.getName();
                if (!tagName.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription() +
                            ": invalid gradient color tag " + tagName);
                }

                float startX = 0;
                float startY = 0;
                float endX = 0;
                float endY = 0;
                float centerX = 0;
                float centerY = 0;
                float radius = 0;
                int startColor = 0;
                int endColor = 0;
                int centerColor = 0;
                int gradientType = 0;
                boolean hasCenterColor = false;
                int tileMode = Shader.TileMode.CLAMP.ordinal();

                // Fixed indices into the TypedArray obtained for MonitorListener.GRADIENT_COLOR;
                // getFloat, getInt and getColor read by position, so these must follow that
                // attribute array's order.
                final int FillGradientColor_startX = 8;
                final int FillGradientColor_startY = 9;
                final int FillGradientColor_endX = 10;
                final int FillGradientColor_endY = 11;
                final int FillGradientColor_centerX = 3;
                final int FillGradientColor_centerY = 4;
                final int FillGradientColor_type = 2;
                final int FillGradientColor_startColor = 0;
                final int FillGradientColor_centerColor = 7;
                final int FillGradientColor_endColor = 1;
                final int FillGradientColor_tileMode = 6;
                final int FillGradientColor_gradientRadius = 5;

                // Extract the gradient attributes
                final TypedArray gradientAttr = ColorUtil.obtainAttributes(r, theme, attrs,
                        MonitorListener.GRADIENT_COLOR);
                // Each attribute keeps its zero default unless the tag actually carries it, so an
                // absent type means a linear gradient and an absent tileMode means CLAMP.
                startX = ColorUtil.hasAttribute(parser, "startX")
                        ? gradientAttr.getFloat(FillGradientColor_startX, 0f)
                        : 0f;
                startY = ColorUtil.hasAttribute(parser, "startY")
                        ? gradientAttr.getFloat(FillGradientColor_startY, 0f)
                        : 0f;
                endX = ColorUtil.hasAttribute(parser, "endX")
                        ? gradientAttr.getFloat(FillGradientColor_endX, 0f)
                        : 0f;
                endY = ColorUtil.hasAttribute(parser, "endY")
                        ? gradientAttr.getFloat(FillGradientColor_endY, 0f)
                        : 0f;
                centerX = ColorUtil.hasAttribute(parser, "centerX")
                        ? gradientAttr.getFloat(FillGradientColor_centerX, 0f)
                        : 0f;
                centerY = ColorUtil.hasAttribute(parser, "centerY")
                        ? gradientAttr.getFloat(FillGradientColor_centerY, 0f)
                        : 0f;
                gradientType = ColorUtil.hasAttribute(parser, "type")
                        ? gradientAttr.getInt(FillGradientColor_type, 0)
                        : 0;
                startColor = ColorUtil.hasAttribute(parser, "startColor")
                        ? gradientAttr.getColor(FillGradientColor_startColor, 0)
                        : 0;
                // Kept as a flag because it later decides between a two-color and a three-color
                // fallback gradient.
                hasCenterColor = ColorUtil.hasAttribute(parser, "centerColor");
                centerColor = hasCenterColor
                        ? gradientAttr.getColor(FillGradientColor_centerColor, 0)
                        : 0;
                endColor = ColorUtil.hasAttribute(parser, "endColor")
                        ? gradientAttr.getColor(FillGradientColor_endColor, 0)
                        : 0;
                tileMode = ColorUtil.hasAttribute(parser, "tileMode")
                        ? gradientAttr.getInt(FillGradientColor_tileMode, 0)
                        : 0;
                radius = ColorUtil.hasAttribute(parser, "gradientRadius")
                        ? gradientAttr.getFloat(FillGradientColor_gradientRadius, 0)
                        : 0;

                // The TypedArray goes back to its pool once every attribute is read; gradientAttr
                // must not be used after this.
                gradientAttr.recycle();

                // ================================
                // Extract the gradient stop list
                // ================================
                final int innerDepth = parser.getDepth()+1;
                final ArrayList<Float> offsets = new ArrayList<>(20);
                final ArrayList<Integer> items = new ArrayList<>(20);

                int depth;
                while ((type=parser.next()) != XmlPullParser.END_DOCUMENT
                        && ((depth=parser.getDepth()) >= innerDepth
                        || type != XmlPullParser.END_TAG)) {
                    if (type != XmlPullParser.START_TAG ||
                            depth > innerDepth ||
                            !parser.getName().equals("item")) {
                        continue;
                    }

                    final int GradientColorItem_color = 0;
                    final int GradientColorItem_offset = 1;

                    // attrs wraps the parser, so with the parser positioned on this item it yields
                    // the item's own color and offset attributes.
                    TypedArray a = ColorUtil.obtainAttributes(r, theme, attrs,
                            MonitorListener.GRADIENT_COLOR_ITEM);
                    final boolean hasColor = a.hasValue(GradientColorItem_color);
                    final boolean hasOffset = a.hasValue(GradientColorItem_offset);
                    // Both attributes are required; an item missing either aborts the whole parse
                    // rather than being skipped.
                    if (!hasColor || !hasOffset) {
                        throw new XmlPullParserException(parser.getPositionDescription() +
                                ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }

                    int color = a.getColor(GradientColorItem_color, 0);
                    float offset = a.getFloat(GradientColorItem_offset, 0);
                    a.recycle();

                    // items and offsets grow in step, so index i of each describes the same stop,
                    // in document order.
                    items.add(color);
                    offsets.add(offset);
                }

                TaggedHolder stopColorTuple = null;
                // Explicit items take precedence; the start, center and end colors are used only
                // when the gradient has no item children.
                if (items.size() > 0) {
                    stopColorTuple = new TaggedHolder(items, offsets);
                }

                if (stopColorTuple == null) {
                    // Any centerColor attribute, even one whose value is 0, makes the fallback
                    // three stops instead of two.
                    if (hasCenterColor) {
                        stopColorTuple = new TaggedHolder(startColor, centerColor, endColor);
                    } else {
                        stopColorTuple = new TaggedHolder(startColor, endColor);
                    }
                }

                Shader shader;
                // Type 0 and any unrecognized value build a LinearGradient from the start point to
                // the end point; 1 builds a RadialGradient around the center; 2 builds a
                // SweepGradient, which takes no tile mode.
                switch (gradientType) {
                    case 0:
                    default:
                        Shader.TileMode tileModeValue;
                        // tileMode 1 maps to REPEAT, 2 to MIRROR, and 0 or any other value to
                        // CLAMP.
                        switch (tileMode) {
                            case 1:
                                tileModeValue = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                tileModeValue = Shader.TileMode.MIRROR;
                                break;
                            case 0:
                            default:
                                tileModeValue = Shader.TileMode.CLAMP;
                                break;
                        }

                        shader = new LinearGradient(startX, startY, endX, endY,
                                (int[]) stopColorTuple.second, (float[]) stopColorTuple.first, tileModeValue);
                        break;
                    case 1:
                        // gradientRadius defaults to 0 when absent, so a radial gradient without a
                        // positive radius is rejected here.
                        if (radius <= 0) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' "
                                    + "attribute with radial type");
                        }

                        switch (tileMode) {
                            case 1:
                                tileModeValue = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                tileModeValue = Shader.TileMode.MIRROR;
                                break;
                            case 0:
                            default:
                                tileModeValue = Shader.TileMode.CLAMP;
                                break;
                        }

                        shader = new RadialGradient(centerX, centerY, radius,
                                (int[]) stopColorTuple.second, (float[]) stopColorTuple.first, tileModeValue);
                        break;
                    case 2:
                        shader = new SweepGradient(centerX, centerY,
                                (int[]) stopColorTuple.second, (float[]) stopColorTuple.first);
                        break;
                }

                // The shader carries the colors, so code is 0 and isStateful2 is false for this
                // result.
                return new ParsedValue(shader, (ColorStateList) null, 0);
            case "selector":
                // Selector parsing is delegated; its default color seeds code so updateState has a
                // starting color to compare against.
                final ColorStateList sl = ColorStateListParser.createFromXml(r, parser, attrs, theme);
                return new ParsedValue((Shader) null, sl, sl.getDefaultColor());
        }

        throw new XmlPullParserException(parser.getPositionDescription() +
                ": unsupported complex color tag " + name);
    }

    /**
     * Parses an HEVCDecoderConfigurationRecord from a {@link ParsableBytes}.
     *
     * @param data A buffer to parse, positioned at the start of the HEVCDecoderConfigurationRecord.
     * @return An object containing the parsed data: an opaque buffer of codec initialization
     *     data, the length in bytes of the NAL unit length field, and the codecs string.
     */
    public static ParsedValue parseHevcConfig(ParsableBytes data) throws ParserException {
        try {
            data.skipBytes(21); // Skip to the NAL unit length size field.
            // Only the low two bits hold the length size; the result stores it plus one, so a
            // stored 3 becomes a 4-byte NAL length field.
            int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

            // Calculate the combined size of all VPS/SPS/PPS bitstreams.
            int numberOfArrays = data.readUnsignedByte();
            // This first pass only measures, so the output buffer can be allocated once at its
            // exact size; each NAL unit costs its length plus 4 bytes for a start code, e.g. two
            // units of 24 and 40 bytes give csdLength 72.
            int csdLength = 0;
            int csdStartPosition = data.position;
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1); // completeness (1), nal_unit_type (7)
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    csdLength += 4 + nalUnitLength; // Start code and NAL unit.
                    data.skipBytes(nalUnitLength);
                }
            }

            // Concatenate the codec-specific data into a single buffer.
            data.setPosition(csdStartPosition);
            // The position was rewound to the first array header, so this pass rereads the same
            // arrays, this time keeping the nal_unit_type byte the first pass skipped.
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            String codecs = null;
            for (int i = 0; i < numberOfArrays; i++) {
                // The mask drops the completeness bit and leaves the 7-bit NAL unit type.
                int nalUnitType = data.readUnsignedByte() & 0x7F;
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    byte[] startCode = NalUnits.START_CODE;
                    System.arraycopy(
                            startCode, /* srcPos= */ 0, buffer, bufferPosition, startCode.length);
                    bufferPosition += startCode.length;
                    // Copies the payload straight from the backing array at the current read
                    // position; the skipBytes below then moves past it.
                    System.arraycopy(
                            data.data, data.position, buffer, bufferPosition, nalUnitLength);
                    // The codecs string comes from the first NAL unit of type 33.
                    if (nalUnitType == 33 && j == 0) {
                        // The bit array spans only the payload just copied, after its start code.
                        codecs = CodecStrings.buildHevcCodecString(
                                new NalBitArray(buffer, bufferPosition, bufferPosition + nalUnitLength, 6));
                    }
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            // With no NAL units the initialization data is null rather than an empty buffer;
            // codecs stays null unless a type-33 unit was present.
            List<byte[]> initializationData = csdLength == 0 ? null : Collections.singletonList(buffer);
            return new ParsedValue(initializationData, lengthSizeMinusOne + 1, codecs, 8);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a("Error parsing HEVC config", e);
        }
    }

    /**
     * Parses a status line like {@code HTTP/1.1 200 OK} or {@code ICY 200 OK}.
     */
    public static ParsedValue parseStatusLineV2(String statusLine) throws ProtocolException {
        HttpVersion protocol;
        int codeStart;

        // Parse protocol like "HTTP/1.1" followed by a space.
        if (statusLine.startsWith("HTTP/1.")) {
            // Index 7 holds the minor version digit and index 8 must be the space before the code,
            // so the line needs at least 9 characters.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // Only minor versions 0 and 1 are accepted; a line such as HTTP/1.2 is rejected.
            int httpMinorVersion = statusLine.charAt(7) - '0';
            if (httpMinorVersion == 0) {
                protocol = HttpVersion.HTTP_1_0;
            } else if (httpMinorVersion == 1) {
                protocol = HttpVersion.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            codeStart = 9;
        } else if (statusLine.startsWith("ICY ")) {
            // ICY is treated as HTTP/1.0.
            protocol = HttpVersion.HTTP_1_0;
            // "ICY " is four characters long, so the code starts right after it.
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // Parse response code like "200". Always 3 digits.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        // For "HTTP/1.1 200 OK" the code is the substring from 9 to 12, "200"; "HTTP/1.1 20" was
        // already rejected above as too short, and a non-numeric code such as "2x0" fails the
        // parse below.
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // Parse an optional response message like "OK" or "Not Modified". If it exists, it is preceded
        // by a space.
        String message = "";
        // Anything after the code must begin with a space: "HTTP/1.1 200 OK" gives message "OK",
        // "ICY 200" gives the empty message, and "HTTP/1.1 2000" is rejected.
        if (statusLine.length() > codeStart + 3) {
            if (statusLine.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            message = statusLine.substring(codeStart + 4);
        }

        // Kind 10 makes toString compare the protocol against HttpVersion.
        return new ParsedValue(protocol, code, message, 10);
    }

    /**
     * Same parsing rules as parseStatusLineV2 but with the HttpProtocol enum, tagged kind 9 so
     * toString matches against that enum instead.
     */
    public static ParsedValue parseStatusLine(String statusLine) throws ProtocolException {
        // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
        // 0 1 2 3 4 5 6 7 8 9 10 11 12...
        HttpProtocol protocol;
        int codeStart;

        // Parse protocol like "HTTP/1.1" followed by a space.
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            int httpMinorVersion = statusLine.charAt(7) - '0';
            if (httpMinorVersion == 0) {
                protocol = HttpProtocol.HTTP_1_0;
            } else if (httpMinorVersion == 1) {
                protocol = HttpProtocol.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            codeStart = 9;
        } else if (statusLine.startsWith("ICY ")) {
            // ICY is treated as HTTP/1.0.
            protocol = HttpProtocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // Parse response code like "200". Always 3 digits.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // Parse an optional response message like "OK" or "Not Modified". If it exists, it is preceded
        // by a space.
        String message = "";
        if (statusLine.length() > codeStart + 3) {
            if (statusLine.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            message = statusLine.substring(codeStart + 4);
        }

        return new ParsedValue(protocol, code, (Object) message, 9);
    }

    /**
     * Reads a stream laid out by write: a UTF signature that must equal first, an int version,
     * then a body decoded by the serializer that second supplies for that version. Returns null
     * when the stream or the provider is missing, and throws IOException on a signature mismatch.
     */
    @Override
    public Object read(InputStream input) throws IOException {
        if (input == null || (SerializerProvider) second == null) {
            return null;
        }
        final DataInputStream in = new SerialDataInput(this, input, 4);
        final String readSign = in.readUTF();
        if (!((String) first).equals(readSign)) {
            throw new IOException("Signature: " + readSign + " is invalid");
        }
        // The version comes from the stream, not from code, so data written under another version
        // can be read as long as the provider supplies that version.
        final int readVersion = in.readInt();
        return ((SerializerProvider) second).forVersion(readVersion).read(in);
    }

    /**
     * Appends a value for a frame key to the SparseArray in first, with keys non-decreasing. The
     * first call turns the cursor in code from -1 to 0 and requires the array to be empty. A key
     * below the last fails checkArgument; an equal key hands the previous last value to the
     * consumer in second, and SparseArray.append then replaces that entry. Example: put(5, a) then
     * put(5, b) passes a to the consumer and leaves 5 mapped to b.
     */
    public void put(int key, Object value) {
        if (code == -1) {
            Checks.checkState(((SparseArray<Object>) first).size() == 0);
            code = 0;
        }
        if (((SparseArray<Object>) first).size() > 0) {
            int lastKey = ((SparseArray<Object>) first).keyAt(((SparseArray<Object>) first).size() - 1);
            Checks.checkArgument(key >= lastKey);
            if (lastKey == key) {
                ((ValueConsumer2<Object>) second).accept(((SparseArray<Object>) first).valueAt(((SparseArray<Object>) first).size() - 1));
            }
        }
        ((SparseArray<Object>) first).append(key, value);
    }

    /**
     * Probes around the current input position: the first frame found from there gives the floor,
     * then the peek skips at least 6 bytes, or minFrameSize if larger, so the next search lands on
     * a later frame and gives the ceiling. A target in [floor, ceiling) is found at the floor
     * frame's offset; a ceiling at or below the target reports underestimated with the ceiling,
     * otherwise overestimated from the original position.
     */
    @Override
    public SunTimes seekToTime(ExtractorInput input, long timeUs) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
        long searchPosition = input.getPosition();
        long floorTimeUs = findPosition(input);
        // findPosition leaves the peek position at the start of the frame it found, so this is
        // that frame's byte offset.
        long floorPosition = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((FlacStreamInfo) first).minFrameSize));
        long ceilingTimeUs = findPosition(input);
        long ceilingPosition = input.getPeekPosition();

        if (floorTimeUs <= timeUs && ceilingTimeUs > timeUs) {
            return SunTimes.targetFound(floorPosition);
        } else if (ceilingTimeUs <= timeUs) {
            return SunTimes.underestimated(ceilingTimeUs, ceilingPosition);
        }
        return SunTimes.overestimated(floorTimeUs, searchPosition);
    }

    /**
     * Mirror of read: writes the UTF signature from first, then code as the version, then the
     * value through the serializer second supplies for that version. Nothing is written when the
     * stream or provider is null, and any failure, checked or not, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public void write(OutputStream output, Object value) {
        try {
            if (output == null || ((SerializerProvider) second) == null) {
                return;
            }

            final DataOutputStream out = new SerialDataOutput(this, output, 4);
            out.writeUTF((String) first);

            out.writeInt(code);

            ((SerializerProvider) second)
                    .forVersion(code)
                    .write(out, value);
            // Pushes buffered bytes through to output before returning; output is not closed here.
            out.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans forward to the next frame header and returns its sample number, or the total sample
     * count when the end of the input is reached.
     */
    public long findPosition(ExtractorInput input) throws AssetDataSourceException, ContentDataSourceException, FileDataSourceException, HttpDataSourceException, RawResourceDataSourceException, UdpDataSourceException, EOFException, InterruptedIOException {
        // The scan stops 6 bytes short of the end; reaching that bound means no frame was found,
        // and the total sample count is returned.
        while (input.getPeekPosition() < input.getLength() - 6L) {
            FlacStreamInfo streamInfo = (FlacStreamInfo) first;
            int frameStartMarker = code;
            Callback holder = (Callback) second;
            long framePosition = input.getPeekPosition();
            byte[] markerBytes = new byte[2];
            boolean foundFrame = false;
            input.peekFully(markerBytes, 0, 2);
            // Joins the two peeked bytes big-endian, e.g. 0x12 and 0x34 become 0x1234, and
            // compares the result with the marker held in code.
            if (((markerBytes[0] & 0xff) << 8 | markerBytes[1] & 0xff) != frameStartMarker) {
                // Rewinds the peek to this candidate's start, so the single advance below moves
                // the search forward exactly one byte.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (framePosition - input.getPosition()));
            } else {
                // Room for 16 header bytes: the 2 marker bytes already read plus up to 14 more,
                // with the limit set to however many were actually available near the end of
                // input.
                ParsableBytes header = new ParsableBytes(16);
                System.arraycopy(markerBytes, 0, header.data, 0, 2);
                header.setLimit(InputUtil.peekToLength(input, header.data, 2, 14));
                // The peek returns to the candidate start before validation, so a found frame
                // leaves the peek there for the caller.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (framePosition - input.getPosition()));
                // checkAndRead validates the header against the stream info and marker; on success
                // the sample number is read back from the Callback in second.
                foundFrame = FlacFrameHeaders.checkAndRead(header, streamInfo, frameStartMarker, holder);
            }
            if (foundFrame) {
                break;
            }
            input.advancePeekPosition(1);
        }
        // Either the scan ran out or a frame was found; only the first case moves the peek to the
        // end of input.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((FlacStreamInfo) first).totalSamples;
        } else {
            return ((Callback) second).sampleNumber;
        }
    }

    /**
     * Returns the value of the entry with the largest key not above frame, or the first entry when
     * frame precedes every key. code keeps the index of the last hit, so both loops walk only from
     * there and sequential frames take few steps. Example with keys 0, 10, 20 and cursor 0: frame
     * 15 advances to index 1, since 10 <= 15 but 20 > 15, and returns the value stored at 10.
     */
    public Object getValueAt(int frame) {
        if (this.code == -1) {
            this.code = 0;
        }
        while (this.code > 0 && frame < ((SparseArray<Object>) this.first).keyAt(this.code)) {
            this.code--;
        }
        while (this.code < ((SparseArray<Object>) this.first).size() - 1 && (frame >= ((SparseArray<Object>) this.first).keyAt(this.code + 1))) {
            this.code++;
        }
        return ((SparseArray<Object>) this.first).valueAt(this.code);
    }

    /**
     * Value with the highest key, independent of the cursor.
     */
    public Object getLastValue() {
        return ((SparseArray<Object>) this.first).valueAt(((SparseArray<Object>) this.first).size() - 1);
    }

    /**
     * A parsed gradient holds its shader in first; a selector holds null there.
     */
    public boolean isGradient() {
        return ((Shader) first) != null;
    }

    /**
     * Only a selector result whose color list varies by state qualifies; gradients never do.
     */
    public boolean isStateful2() {
        return ((Shader) first) == null && ((ColorStateList) second) != null && ((ColorStateList) second).isStateful();
    }

    /**
     * Resolves the color for stateSet, falling back to the list's default, and stores it in code;
     * returns true only when that color differs from the one held before.
     */
    public boolean updateState(int[] stateSet) {
        if (isStateful2()) {
            final int newColor = ((ColorStateList) second)
                    .getColorForState(stateSet, ((ColorStateList) second).getDefaultColor());
            if (newColor != this.code) {
                this.code = newColor;
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the media constructor's layout: player in second, item in first, buffering state in
     * code.
     */
    @Override
    public void dispatchBufferingState(MediaPlayerCallback callback) {
        callback.onBufferingStateChanged((MediaPlayer) second,
                (MediaItem) first, code);
    }

    /**
     * Treats first as the media item and code as a size: the player's state and the item's
     * buffering state are set first, then a callback task carrying the item and that size is
     * queued.
     */
    @Override
    public void onResult(PlayerHolder player) {
        MediaItem item = (MediaItem) first;
        int size = code;

        player.player.setState(3);
        player.player.setBufferingState(item, 0);
        player.player.notifyMediaPlayerCallback(new PlayerCallbackTask(player, item, size, 0, 0));
    }

    @Override
    public String toString() {
        // Kinds 10 and 9 rebuild the status line from its parts; an ICY line prints as HTTP/1.0
        // because it was stored with the 1.0 protocol.
        switch (kind) {
            case 10:
                StringBuilder result = new StringBuilder();
                result.append(first == HttpVersion.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1")
                        .append(' ')
                        .append(code);
                if (second != null) {
                    result.append(' ').append((String) second);
                }
                return result.toString();
            case 9:
                StringBuilder result2 = new StringBuilder();
                result2.append(first == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1")
                        .append(' ')
                        .append(code);
                if (second != null) {
                    result2.append(' ').append((String) second);
                }
                return result2.toString();
        }
        return super.toString();
    }

    /**
     * Media callback layout: the first argument goes to second and the item to first, matching the
     * casts in dispatchBufferingState.
     */
    public ParsedValue(Object first, MediaItem item, int state, int kind) {
        this.kind = kind;
        this.second = first;
        this.first = item;
        this.code = state;
    }

    /**
     * Frame-keyed store for put and getValueAt: an empty SparseArray, the consumer that receives
     * replaced values, and -1 in code to mark the cursor unused.
     */
    public ParsedValue(ValueConsumer2 kt) {
        this.kind = 6;
        this.first = new SparseArray<>();
        this.second = kt;
        this.code = -1;
    }

    /**
     * Stores the view in first and the id in code, with second null and kind 7.
     */
    public ParsedValue(View view, int forId) {
        this(view, forId, null, 7);
    }

    /**
     * Result layout of parseComplexColor: shader, color list and current color.
     */
    public ParsedValue(Shader first, ColorStateList second, int color) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.code = color;
    }

    /**
     * The ArrayUtils argument is ignored.
     */
    public ParsedValue(FlacStreamInfo streamInfo, int code, ArrayUtils arrayUtils) {
        this(streamInfo, code);
    }

    /**
     * Scanner setup for findPosition: vendorCommentBlockSize lands in code, which findPosition
     * compares against each 16-bit candidate, and a fresh Callback in second receives the sample
     * number of each frame found.
     */
    public ParsedValue(FlacStreamInfo flacStreamInfo, int vendorCommentBlockSize) {
        this.kind = 5;
        this.first = flacStreamInfo;
        this.code = vendorCommentBlockSize;
        this.second = new Callback();
    }

    /**
     * Stores the queue in first and, in second, what Delays.create returns for 150 and a
     * CallbackRunnable bound to this; code stays 0.
     */
    public ParsedValue(EventQueue eventQueue) {
        this.kind = 3;
        this.second = Delays.create(150, new CallbackRunnable(this, 13));
        this.first = eventQueue;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable propagates as
        // is; the RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
