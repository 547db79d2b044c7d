/*
 * Abstract base for function-object task classes. arity is the number of parameters the function
 * takes.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the decompiled Kotlin lambda classes: the Kotlin runtime's Lambda with its arity.
 */
public abstract class TaskBase extends Lambda<Object> {
    public TaskBase(int arity) {
        super(arity);
    }
}
