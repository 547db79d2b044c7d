/*
 * Base class with a released flag and a guard that throws IllegalStateException once the flag is
 * set.
 */
package app.core;

public class ReleasableResource {

    public volatile boolean released = false;

    public void checkNotReleased() {
        if (released) throw new IllegalStateException("Already released");
    }

}
