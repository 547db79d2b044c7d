/*
 * A single static ReentrantLock shared by all callers. Whoever locks it must unlock it, and a
 * reentrant lock needs one unlock per lock.
 */
package app.core;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock NotifyUtils.drawableToBitmap draws under.
 */
public final class TransformLocks {
    public static final Lock bitmapDrawableLock = new ReentrantLock();

    private TransformLocks() {
    }
}
