/*
 * Converts a float, read against a value source, into an object, or throws ConvertException.
 */
package app.core;

public interface FloatConverter {
    Object convert(ValueSource valueSource, float f) throws ConvertException;
}
