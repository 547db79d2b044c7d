/*
 * Parses a compact nested string into a map from text keys to SeparatorSet constants. Text is
 * split at the control characters & ? ! : and ,. Each run of text is pushed, reversed, onto a
 * deque while the segments nested inside it are parsed. A code character (! ? : ,) stores the
 * joined deque as the key for the SeparatorSet matching that character. A '?' or ',' closes the
 * current nesting level.
 */
package app.core;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import java.util.Deque;

public abstract class CodeEnumParser {
    public static final Joiner JOINER = Joiner.on("");

    /**
     * Consumes one segment starting at start and returns the number of characters used, including
     * the control character that ends it. The caller adds this count to its own index. The text
     * pushed here is popped before returning, so the deque always holds the path from the
     * outermost segment inward.
     */
    public static int parseSegment(Deque deque, CharSequence sequence, int start, ImmutableMap.Builder builder) {
        int length = sequence.length();
        int index = start;
        char c = '\0';
        // Scan to the next control character.
        for (; index < length; index++) {
            c = sequence.charAt(index);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
        }
        // Segments are pushed reversed and joined from the newest entry, so the key is the whole
        // path read backwards. For example, 'ab&cd,?' yields the key 'dcba' for ','.
        deque.push(new StringBuilder(sequence.subSequence(start, index)).reverse());
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String key = JOINER.join(deque);
            // No entry is made when every segment on the path is empty.
            if (key.length() > 0) {
                SeparatorSet match = null;
                for (SeparatorSet value : SeparatorSet.values()) {
                    if (value.code == c || value.alternateCode == c) {
                        match = value;
                        break;
                    }
                }
                // Throws when no SeparatorSet constant has this character as its code or
                // alternateCode.
                if (match == null) {
                    throw new IllegalArgumentException("No enum corresponding to given code: " + c);
                }
                builder.put(key, match);
            }
        }
        // Steps past the control character. If the scan reached the end without finding one, this
        // moves one past length, which ends the caller's loop.
        index++;
        // Nested entries follow until a '?' or ',' closes this level.
        if (c != '?' && c != ',') {
            while (index < length) {
                index += parseSegment(deque, sequence, index, builder);
                // In 'ab&cd,?' the nested call for 'cd,' returns 3 and lands on '?', which closes
                // the 'ab' level.
                if (sequence.charAt(index) == '?' || sequence.charAt(index) == ',') {
                    index++;
                    break;
                }
            }
        }
        deque.pop();
        return index - start;
    }

    public static ImmutableMap<String, SeparatorSet> parse(CharSequence charSequence) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        int length = charSequence.length();
        int i = 0;
        while (i < length) {
            i += parseSegment(Queues.newArrayDeque(), charSequence, i, builder);
        }
        // buildOrThrow throws if the same key was put twice.
        return builder.buildOrThrow();
    }
}
