/*
 * Refreshes one cache key through the CacheManager singleton, passing the force flag through; it
 * does nothing when CrashGuard flags this object, and hands any throwable to CrashGuard instead of
 * letting it escape.
 */
package app.core;

public final class RefreshTask implements Runnable {

    public final CacheKey2 key;
    public final boolean force;

    public RefreshTask(CacheKey2 key, boolean force) {
        super();
        Checks2.checkNotNullParameter(key, "key");
        this.key = key;
        this.force = force;
    }

    @Override
    public void run() {
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }

        try {
            CacheManager.refresh(CacheManager.INSTANCE, key, force);
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
        }
    }
}
