package app.shared.core;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.AppLifecycle;

/**
 * The lifecycle of the whole app process: its observers start when the app comes to the
 * foreground and stop when it goes to the background.
 */
public final class LifecycleHub {
    public static final LifecycleHub instance = new LifecycleHub();

    public final AppLifecycle observers = new AppLifecycle(ProcessLifecycleOwner.get().getLifecycle());
}
