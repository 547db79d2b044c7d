/*
 * Thread with two modes chosen by the constructor. The Runnable constructor just runs its
 * Runnable. The no-argument constructor makes a daemon thread that loops on
 * AsyncTimeout.awaitTimeout and calls timedOut on each AsyncTimeout that call returns.
 */
package app.core;

public final class WatchdogThread extends Thread {
    public final int mode;

    public WatchdogThread(Runnable runnable, String str) {
        super(runnable, str);
        this.mode = 0;
    }

    public final void run() {
        switch (this.mode) {
            case 1:
                // Mode 1: awaitTimeout is called while holding the AsyncTimeout class lock. A null
                // result means nothing was returned yet, so the loop retries.
                while (true) {
                    // An InterruptedException is swallowed and the outer loop resumes waiting.
                    try {
                        while (true) {
                            AsyncTimeout asyncTimeout;
                            synchronized (AsyncTimeout.class) {
                                asyncTimeout = AsyncTimeout.awaitTimeout();
                                if (asyncTimeout == null) {
                                    continue;
                                }
                                // When awaitTimeout returns head itself, head is reset to null and
                                // the thread ends.
                                if (asyncTimeout == AsyncTimeout.head) {
                                    AsyncTimeout.head = null;
                                    return;
                                }
                            }
                            // timedOut runs outside the lock, so a slow callback does not hold up
                            // other code synchronizing on AsyncTimeout.
                            asyncTimeout.timedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                super.run();
                return;
        }
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        this.mode = 1;
        // As a daemon, this thread does not keep the JVM alive.
        setDaemon(true);
    }
}
