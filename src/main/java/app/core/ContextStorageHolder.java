/*
 * Picks the context storage provider once, when the class loads. If an override class is on the
 * classpath, it is created through its no-argument constructor; otherwise a thread-local provider
 * is used and the missing-class error is logged at FINE level.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageHolder {
    public static final ProviderBase storage;

    static {
        AtomicReference atomicReference = new AtomicReference();
        Object obj;
        try {
            obj = Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(ProviderBase.class).getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            atomicReference.set(e);
            obj = new ThreadLocalContextProvider();
        } catch (Exception e) {
            // Any other failure, such as the class not extending ProviderBase or lacking a public
            // no-argument constructor, aborts class initialization.
            throw new RuntimeException("Storage override failed to initialize", e);
        }
        storage = (ProviderBase) obj;
        Throwable error = (Throwable) atomicReference.get();
        if (error != null) {
            ScopedContext.LOG.log(Level.FINE, "Storage override doesn't exist. Using default", error);
        }
    }
}
