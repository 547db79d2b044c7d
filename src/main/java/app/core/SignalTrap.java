/*
 * Singleton signal handler whose handle does nothing, so any signal it is registered for is
 * received and ignored.
 */
package app.core;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {
    public static final SignalTrap INSTANCE;

    static {
        INSTANCE = new SignalTrap();
    }

    @Override
    public void handle(Signal signal) {
    }
}
