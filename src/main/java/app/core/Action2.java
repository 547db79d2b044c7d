package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback: the Kotlin runtime's Function0 under the name the decompiled files use.
 */
public interface Action2 extends Function0<Object> {
}
