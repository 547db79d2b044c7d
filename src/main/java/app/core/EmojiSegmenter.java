/*
 * Matches emoji sequences by walking a tree of EmojiNode children, one code point per
 * processCodePoint call. state 1 means idle at the root and state 2 means inside a match; the call
 * returns 1 after a reset, 2 while a match continues, and 3 when a complete emoji has just ended,
 * leaving its node in pendingNode for the caller. isBreakAllowed decides whether a lone matched
 * code point counts as an emoji.
 */
package app.core;

import android.util.SparseArray;

import java.util.Arrays;

public final class EmojiSegmenter {
    public int state = 1;
    public final EmojiNode rootNode;
    public EmojiNode currentNode;
    /**
     * Number of code points consumed into the current match; the emoji selector 65039 does not add
     * to it.
     */
    public int matchCount;
    /**
     * Set at the end of each call, so isBreakAllowed sees the code point before the current one.
     */
    public int lastCodePoint;
    public EmojiNode pendingNode;
    public final boolean checkExceptions;
    public final int[] exceptionCodePoints;

    public EmojiSegmenter(EmojiNode node, boolean terminateEmoji, int[] exceptionCodePoints) {
        this.rootNode = node;
        this.currentNode = node;
        this.checkExceptions = terminateEmoji;
        this.exceptionCodePoints = exceptionCodePoints;
    }

    public int processCodePoint(int codePoint) {
        SparseArray<EmojiNode> children = currentNode.children;
        // A node without a children array is a leaf, treated the same as having no matching child.
        EmojiNode child = children == null ? null : children.get(codePoint);

        int result;

        if (state == 2) {
            if (child != null) {
                currentNode = child;
                matchCount++;
                result = 2;

            } else {
                // 65038 and 65039 are the text and emoji variation selectors.
                if (codePoint == 65038) {
                    // The text selector abandons the match, even when the current node is a full
                    // emoji.
                    result = reset();
                } else if (codePoint == 65039) {
                    // The emoji selector is skipped in place: the node and the count stay the
                    // same.
                    result = 2;
                } else {
                    if (currentNode.data != null) {
                        // A one-code-point match must pass isBreakAllowed; a longer sequence
                        // ending on a node with data is always accepted.
                        if (matchCount == 1) {
                            if (isBreakAllowed()) {
                                pendingNode = currentNode;
                                reset();
                                // The code point that ended the match is not itself matched from
                                // the root in this call.
                                result = 3;
                            } else {
                                result = reset();
                            }
                        } else {
                            pendingNode = currentNode;
                            reset();
                            result = 3;
                        }
                    } else {
                        result = reset();
                    }
                }
            }
        } else {
            if (child == null) {
                result = reset();
            } else {
                // From idle, a code point with a child starts a match of length 1; one without
                // falls through to reset and returns 1.
                state = 2;
                currentNode = child;
                matchCount = 1;
                result = 2;
            }
        }
        lastCodePoint = codePoint;
        return result;
    }

    public final int reset() {
        state = 1;
        currentNode = rootNode;
        matchCount = 0;
        return 1;
    }

    public final boolean isBreakAllowed() {
        MetadataTable metadata = currentNode.data.getMetadataTable();
        // A zero offset means field 6 is absent from the metadata table; otherwise a non-zero byte
        // there allows the break.
        int metadataTableOffset = metadata.offsetOf(6);
        if (metadataTableOffset != 0) {
            if (metadata.buffer.get(metadata.position + metadataTableOffset) != 0) {
                return true;
            }
        }

        // Always allowed after the emoji variation selector (VS16).
        if (lastCodePoint == 65039) {
            return true;
        }

        if (checkExceptions) {
            if (exceptionCodePoints == null) {
                return true;
            }
            int rootCp = currentNode.data.getCodepointAt(0);
            // binarySearch needs exceptionCodePoints sorted ascending; a negative index means the
            // emoji's first code point is not listed, so the break is allowed.
            int index = Arrays.binarySearch(exceptionCodePoints, rootCp);
            if (index < 0) {
                return true;
            }
        }
        // With checkExceptions false and no earlier rule met, the lone code point is rejected and
        // the caller resets.
        return false;
    }
}
