/*
 * Describes a callable that can be run with positional arguments or an argument map, and that
 * exposes its parameters, return type, visibility and modifiers.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends EventListener2 {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    EventSource getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
