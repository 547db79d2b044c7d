/*
 * Three constants with no fields: COROUTINE_SUSPENDED, UNDECIDED, RESUMED.
 */
package app.core;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineSingletons() {
    }
}
