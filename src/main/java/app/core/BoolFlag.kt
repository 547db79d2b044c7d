/*
 * A mutable holder, starting false, so a lambda can change a shared boolean.
 */
package app.core

/** A boolean that callbacks and timers share and set. */
class BoolFlag {
    @JvmField
    var value = false
}
