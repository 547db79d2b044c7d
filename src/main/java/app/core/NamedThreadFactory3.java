/*
 * ThreadFactory that names each new thread with the stored name. Type 0 gives threads the highest
 * priority; any other type leaves the default priority.
 */
package app.core;

import android.os.Build;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {

    public final String threadName;

    public final int type;

    public NamedThreadFactory3(String str, int type) {
        super();
        this.type = type;
        this.threadName = str;
    }

    public final Thread newThread(Runnable r) {
        // Any type other than 0 takes this default branch.
        switch (this.type) {
            default: {
                String str = this.threadName;
                int i = Build.VERSION.SDK_INT;
                Thread thread = new Thread(r, str);
                return thread;
            }
            case 0: {
                String str2 = this.threadName;
                Thread thread2 = new Thread(r, str2);
                // 10 is Thread.MAX_PRIORITY.
                thread2.setPriority(10);
                return thread2;
            }
        }
    }
}
