/*
 * Runnable that, each time it runs, calls a() on the target given at construction.
 */
package app.core;

public class NativeAdRefreshTask implements Runnable {
    public final com.mopub.nativeads.s target;

    public NativeAdRefreshTask(com.mopub.nativeads.s target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.a();
    }
}
