/*
 * Each run clears the source's b flag and then calls its b() method, in that order.
 */
package app.core;

public class ResetRunnable implements Runnable {
    public final com.mopub.nativeads.o source;

    public ResetRunnable(com.mopub.nativeads.o reseter) {
        this.source = reseter;
    }

    @Override
    public void run() {
        this.source.b = false;
        this.source.b();
    }
}
