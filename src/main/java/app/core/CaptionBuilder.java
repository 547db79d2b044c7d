/*
 * Builds a single caption from three parts: finished rows in lines, the row being typed in buffer
 * (at most 32 characters), and spans, a list of style changes, each recording the buffer length
 * where it takes effect. deleteLast keeps those change points aligned with the buffer. buildSpans
 * turns them into underline, italic and colour spans over the current row. toCue joins the rows,
 * trims them to the width left after the column offset, picks a horizontal anchor and a line, and
 * returns a SubtitleCue, or null if there is no text. reset must run before reuse because it also
 * restores rowIndex to 15.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public final class CaptionBuilder {

    /**
     * Kept in buffer order; each entry's count is the buffer length at which its style starts,
     * kind is a palette index or the value 7 or 8, and isLocked turns underline on.
     */
    public final List<SelectionState> spans;                 // 样式 Span 列表
    public final List<CharSequence> lines;                    // 完整行
    public final StringBuilder buffer;                        // 当前行文本
    /**
     * rowIndex starts at 15 after reset; columnIndex and baseline are added together as the
     * starting column.
     */
    public int rowIndex;
    public int columnIndex;
    public int baseline;
    public int mode;
    public int cellWidth;

    /**
     * reset runs first, so mode is set there and cellWidth is assigned afterwards.
     */
    public CaptionBuilder(int mode, int cellWidth) {
        spans = new ArrayList<>();
        lines = new ArrayList<>();
        buffer = new StringBuilder();
        reset(mode);
        this.cellWidth = cellWidth;
    }

    /**
     * Appends a character to the current buffer.
     */
    public void appendChar(char ch) {
        // The row is capped at 32 characters; extra characters are dropped without notice.
        if (buffer.length() < 32) {
            buffer.append(ch);
        }
    }

    /**
     * Removes the last character and moves back by one every trailing style point that started at
     * the old end. The walk stops at the first point that started earlier. Example: "abc" with a
     * point at 3 becomes "ab" with that point at 2.
     */
    public void deleteLast() {
        int length = buffer.length();
        if (length > 0) {
            buffer.delete(length - 1, length);
            for (int i = spans.size() - 1; i >= 0; i--) {
                SelectionState span = spans.get(i);
                if (span.count == length) {
                    span.count--;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Passing Integer.MIN_VALUE as justification makes the method derive the anchor from the
     * padding. Rows are joined with '\n' and each row, including the one in progress, is cut to
     * the width left after the starting column.
     */
    public SubtitleCue toCue(int justification) {
        // Example: columnIndex 4 and baseline 0 leave 28 characters per row.
        int maxCharacters = 32 - (columnIndex + baseline);
        SpannableStringBuilder captionStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            CharSequence captionString = lines.get(i);
            int flags = TextHelpers.flags;
            if(captionString.length() > maxCharacters) {
                captionString = captionString.subSequence(0, maxCharacters);
            }
            captionStringBuilder.append(captionString);
            captionStringBuilder.append('\n');
        }
        SpannableString textIncludingInProgress = buildSpans();
        int flags = TextHelpers.flags;
        captionStringBuilder.append(textIncludingInProgress.length() > maxCharacters
                ? textIncludingInProgress.subSequence(0, maxCharacters)
                : textIncludingInProgress);

        if (captionStringBuilder.length() == 0) {
            // The caption is empty.
            return null;
        }

        // remaining counts the newlines too and can go negative. Example: column 4 with 10
        // characters gives remaining 18 and startPadding 4 - 18 = -14.
        int remaining = maxCharacters - captionStringBuilder.length();
        int currentColumn = columnIndex + baseline;
        int startPadding = currentColumn - remaining;

        // Without a given anchor, derive one from the padding around the text.
        int positionAnchor = justification;
        // Only mode 2 can centre (1) or use anchor 2: it centres when the padding is within 2
        // either way or the text overflows, and uses anchor 2 when startPadding is positive. Every
        // other case uses anchor 0.
        if (justification == Integer.MIN_VALUE) {
            if (mode == 2
                    && (Math.abs(startPadding) < 3 || remaining < 0)) {
                positionAnchor = 1;
            } else if (mode == 2 && startPadding > 0) {
                positionAnchor = 2;
            } else {
                positionAnchor = 0;
            }
        }
        float xCoord;
        if (positionAnchor == 1) {
            xCoord = 0.5f;
        } else {
            // Maps column 0..32 onto 0.1..0.9; column 4 with anchor 0 gives 4/32*0.8+0.1 = 0.2,
            // and anchor 2 measures from 32 - remaining.
            xCoord = (positionAnchor == 2 ? 32 - remaining : currentColumn) / 32.0f * 0.8f + 0.1f;
        }


        int line;

        // Rows above 7 become rowIndex - 17, so the default row 15 gives -2; in mode 1 lower rows
        // are shifted by cellWidth - 1.
        if (rowIndex > 7) {
            line = rowIndex - 15;
            line -=2;
        } else if (mode == 1) {
            line = rowIndex - (cellWidth - 1);
        } else {
            line = rowIndex;
        }

        return new SubtitleCue(captionStringBuilder, Layout.Alignment.ALIGN_NORMAL, null, null, line,
                1, Integer.MIN_VALUE, xCoord, positionAnchor,
                Integer.MIN_VALUE, -3.4028235E38F,
                -3.4028235E38F,
                -3.4028235E38F,
                false,
                Color.BLACK,
                Integer.MIN_VALUE,
                0.0F,
                null);
    }

    /**
     * Walks the style points in order and opens or closes one span each time underline, italic or
     * colour changes, with every span ending where the next change begins. Spans still open at the
     * end are closed at the text length. Example: "abcdef" with italic at 2 and palette 0 at 4
     * gives italic 2..4 and colour 4..6.
     */
    public final SpannableString buildSpans() {
        SpannableStringBuilder captionSpannable = new SpannableStringBuilder(buffer);
        int length = captionSpannable.length();
        int underlineStartPosition = -1;
        int italicStartPosition = -1;
        int currentColor = -1;
        int color = -1;
        int setColorStartPosition = 0;
        boolean italicSet = false;
        for (int i = 0; i < spans.size(); ++i) {
            SelectionState span = spans.get(i);
            boolean underline = span.isLocked;
            int position = span.kind;
            // Kind 8 leaves both italic and colour unchanged, kind 7 turns italic on and keeps the
            // colour, and any other kind turns italic off and picks a palette colour.
            if (position != 8) {
                italicSet = position == 7;
                if (position != 7) {
                    color = CaptionPalette.COLORS[position];
                }
            }
            int endPosition = span.count;
            int nextSpanEndPosition =
                    i + 1 < spans.size() ? spans.get(i + 1).count : length;
            // The point's colour and italic state were already taken above, so they still apply to
            // the next point's text.
            if (endPosition == nextSpanEndPosition) {
                // Skip a span that has no text of its own.
                continue;
            }
            if (underlineStartPosition != -1 && !underline) {
                captionSpannable.setSpan(
                        new UnderlineSpan(), underlineStartPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                underlineStartPosition = -1;
            } else if (underlineStartPosition == -1 && underline) {
                underlineStartPosition = endPosition;
            }
            if (italicStartPosition != -1 && !italicSet) {
                captionSpannable.setSpan(
                        new StyleSpan(Typeface.ITALIC), italicStartPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                italicStartPosition = -1;
            } else if (italicStartPosition == -1 && italicSet) {
                italicStartPosition = endPosition;
            }
            // No colour span is set until the first colour change, so text before it keeps the
            // default colour.
            if (color != currentColor) {
                if (currentColor != -1) {
                    captionSpannable.setSpan(
                            new ForegroundColorSpan(currentColor),
                            setColorStartPosition,
                            endPosition,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                setColorStartPosition = endPosition;
                currentColor = color;
            }
        }
        // Zero-length spans at the very end are skipped.
        if (underlineStartPosition != -1 && underlineStartPosition != length) {
            captionSpannable.setSpan(
                    new UnderlineSpan(), underlineStartPosition, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (italicStartPosition != -1 && italicStartPosition != length) {
            captionSpannable.setSpan(
                    new StyleSpan(Typeface.ITALIC), italicStartPosition, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (setColorStartPosition != length && currentColor != -1) {
            captionSpannable.setSpan(
                    new ForegroundColorSpan(currentColor), setColorStartPosition, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new SpannableString(captionSpannable);
    }

    public boolean isEmpty() {
        return spans.isEmpty() && lines.isEmpty() && buffer.length() == 0;
    }

    /**
     * Resets the builder.
     *
     * @param mode The mode of captions to build.
     */
    public void reset(int mode) {
        this.mode = mode;
        spans.clear();
        lines.clear();
        buffer.setLength(0);
        // Row 15 and column 0 are the starting position used by toCue.
        rowIndex = 15;
        columnIndex = 0;
        baseline = 0;
    }
}
