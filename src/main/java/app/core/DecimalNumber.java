/*
 * Holds a number as its decimal text and parses that text again on every numeric conversion.
 * Equality and hashing use the exact string, so "1.0" and "1" are not equal. Java serialization
 * writes a BigDecimal in its place, and reading this class back from a stream is refused.
 */
package app.core;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class DecimalNumber extends Number {
    public final String value;

    public DecimalNumber(String str) {
        this.value = str;
    }

    /**
     * Refuses direct deserialization; streams produced through writeReplace hold a BigDecimal, not
     * this class.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private final Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DecimalNumber) {
            DecimalNumber other = (DecimalNumber) obj;
            if (!(value == other.value || value.equals(other.value))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Tries the cheapest parse first. "42" comes from parseInt. "3000000000" overflows int, so it
     * is parsed as a long and narrowed by the cast. "2.5" fails both and goes to BigDecimal,
     * giving 2.
     */
    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException unused) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
