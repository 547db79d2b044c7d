/*
 * Immutable range between two TimePosition bounds. The one-argument constructor makes a
 * single-point range whose bounds are the same object. equals and hashCode dereference both
 * bounds, so they must be non-null.
 */
package app.core;

public final class ValueRange {

    public final TimePosition lower;

    public final TimePosition upper;

    public ValueRange(final TimePosition value) {
        this(value, value);
    }

    public ValueRange(final TimePosition lower, final TimePosition upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // Comparing with getClass means only ValueRange instances can be equal.
        if(obj == null || getClass() != obj.getClass()) return false;
        final ValueRange that = (ValueRange) obj;
        if (!lower.equals(that.lower)) return false;
        if (!upper.equals(that.upper)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = lower.hashCode();
        result = 31 * result + upper.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final String lowerString = String.valueOf(lower);
        String upperString;
        // A single-point range prints one value, such as [5], and different bounds print both,
        // such as [5, 9].
        if (lower.equals(upper)) {
            upperString = "";
        } else {
            String upperText = String.valueOf(upper);
            upperString = Texts.concat(upperText.length() + 2, ", ", upperText);
        }
        return Texts.concatAll(Formats.totalLength(upperString, lowerString.length() + 2), "[", lowerString, upperString, "]");
    }
}
