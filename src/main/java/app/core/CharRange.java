package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A closed range of char values; it is empty when first is greater than last.
 */
public final class CharRange extends CharProgression
{
    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char first, char last) {
        super(first, last, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CharRange) {
            if (!this.isEmpty() || !((CharRange) other).isEmpty()) {
                char first = this.first;
                CharProgression range = (CharRange) other;
                if (first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : first * 31 + last;
    }

    public boolean isEmpty() {
        return Intrinsics.compare(first, last) > 0;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
