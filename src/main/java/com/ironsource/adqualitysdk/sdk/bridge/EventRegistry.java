/*
 * Keeps a process-wide singleton list of registered entries and ties frame-listener membership to
 * it. Registering an entry adds a visibility-tracking listener to the frame scheduler and posts a
 * RegisterTask to the main thread. Unregistering the last entry detaches that listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.RegisterTask;
import app.core.ViewVisibilityTracker;

import java.util.ArrayList;
import java.util.List;

public final class EventRegistry {
    public static EventRegistry instance;
    public List entries;
    public List registered;
    public List backlog;
    public BridgeListener frameListener;

    private EventRegistry() {
        this.entries = new ArrayList();
        this.registered = new ArrayList();
        this.backlog = new ArrayList();
        this.frameListener = new ViewVisibilityTracker(this);
    }

    public static synchronized EventRegistry getInstance() {
        if (instance == null)
            (instance) = new EventRegistry();
        return instance;
    }

    public final void register(final RegistryEntry entry) {
        synchronized (this) {
            registered.add(entry);
        }
        FrameScheduler.getInstance().addFrameListener((frameListener));
        EventBus.runOnMainThread(new RegisterTask(this, entry));
    }

    public final void unregister(final RegistryEntry entry) {
        synchronized (this) {
            registered.remove(entry);
            // The shared listener stays attached while any entry remains registered and is
            // detached only once the list becomes empty.
            if ((registered.size() == 0)) {
                FrameScheduler.getInstance().removeFrameListener((frameListener));
            }
        }
    }
}
