/*
 * instance is a static, nullable slot that callers fill. The listener list is guarded by its own
 * lock, so addListener and stop may run on different threads.
 */
package app.core

/**
 * The Flurry remote-config holder the splash listens on. No Flurry SDK is at hand, so no config
 * fetch runs and the listeners never hear back; stop() drops them.
 */
class AnimationHolder(val kind: Int) {
    private val listeners = ArrayList<FlurryInitializer>()

    /**
     * Returns the list's add result; a listener added twice is kept twice.
     */
    fun addListener(listener: FlurryInitializer) = synchronized(listeners) { listeners.add(listener) }

    fun stop() = synchronized(listeners) { listeners.clear() }

    companion object {
        @JvmStatic
        var instance: AnimationHolder? = null
    }
}
