/*
 * Converts an object of a given reflective type into a ConvertedElement, with a dispatcher passed
 * along.
 */
package app.core;

import java.lang.reflect.Type;

public interface ObjectConverter {
    ConvertedElement convert(Object obj, Type type, ObjectDispatcher objectDispatcher);
}
