package app.core

/**
 * The Flurry remote-config holder the splash listens on. No Flurry SDK is at hand, so no config
 * fetch runs and the listeners hear back only of an activation; stop() drops them.
 */
class AnimationHolder(val kind: Int) {
    private val listeners = ArrayList<FlurryInitializer>()

    fun addListener(listener: FlurryInitializer) = synchronized(listeners) { listeners.add(listener) }

    /** Activates the fetched config; each listener then hears onActivateComplete. */
    fun activateConfig() = synchronized(listeners) { listeners.toList() }.forEach { it.onActivateComplete() }

    fun stop() = synchronized(listeners) { listeners.clear() }

    companion object {
        @JvmStatic
        var instance: AnimationHolder? = null
    }
}
