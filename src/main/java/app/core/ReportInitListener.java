/*
 * When ﾒ is called, it takes every Runnable in the list io_2.d gives for the stored client and
 * runs them in order on the calling thread.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.ao;
import com.ironsource.adqualitysdk.sdk.bridge.io_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReportInitListener implements ao {

    public ReportInitListener(io_2 client) {
        this.queue = client;
    }

    public io_2 queue;

    @Override
    public final void ﾒ() {
        final ArrayList<Runnable> tempList;
        // Copy and clear happen together under this object's lock; tasks added afterwards wait for
        // the next call.
        synchronized (this) {
            tempList = new ArrayList(io_2.d(queue));
            io_2.d(queue).clear();
        }

        // The pending tasks run outside the lock.
        final Iterator<Runnable> iterator = tempList.iterator();
        while (iterator.hasNext()) {
            final Runnable next = iterator.next();
            next.run();
        }
    }
}
