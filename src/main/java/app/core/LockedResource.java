/*
 * Wraps a Resource so that recycling can be put off until the wrapper is unlocked. Wrappers come
 * from the shared POOL through obtain, which marks them locked. recycle releases the wrapped
 * resource and returns the wrapper to POOL only once the wrapper is both recycled and unlocked,
 * whichever happens last. Size, class and value are read straight through to the wrapped resource.
 */
package app.core;

import java.util.Objects;

public final class LockedResource implements Resource, VerifiedResource {
    public static final ValueHolder2 POOL = ErrorHandler.createPool(20, new MultiCodec(1));
    public boolean locked;
    public Resource resource;
    public boolean recycled;
    public final ReleasableResource verifier = new ReleasableResource();

    public static LockedResource obtain(Resource resource) {
        // Throws NullPointerException if the pool supplies no instance. Every field is reset
        // because pooled instances are reused.
        LockedResource lockedResource = (LockedResource) ((FileDescriptorSource) POOL).getValue();
        Objects.requireNonNull(lockedResource, "Argument must not be null");
        lockedResource.recycled = false;
        lockedResource.locked = true;
        lockedResource.resource = resource;
        return lockedResource;
    }

    @Override // app.core.Resource
    public Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override // app.core.VerifiedResource
    public ReleasableResource getVerifier() {
        return this.verifier;
    }

    @Override // app.core.Resource
    public int getSize() {
        return this.resource.getSize();
    }

    @Override // app.core.Resource
    public Object get() {
        return this.resource.get();
    }

    @Override // app.core.Resource
    public synchronized void recycle() {
        this.verifier.checkNotReleased();
        this.recycled = true;
        // While the wrapper is locked, recycle only sets the flag; unlock later sees the flag and
        // finishes the recycle.
        if (!this.locked) {
            this.resource.recycle();
            // Cleared before the wrapper goes back to the pool so that a pooled wrapper holds no
            // reference to its old resource.
            this.resource = null;
            ((FileDescriptorSource) POOL).matches(this);
        }
    }

    /**
     * A second unlock throws IllegalStateException. Unlocking after recycle runs the deferred
     * recycle, which now takes the unlocked path.
     */
    public synchronized void unlock() {
        this.verifier.checkNotReleased();
        if (this.locked) {
            this.locked = false;
            if (this.recycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }
}
