/*
 * Factory contract that creates an object for a given reflective Type.
 */
package app.core;

import java.lang.reflect.Type;

public interface ObjectFactory {
    Object create(Type type);
}
