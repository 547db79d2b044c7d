/*
 * Runnable that walks the list held in the dispatcher's a_7 field and calls b() on each element in
 * list order.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class ListenerNotifier implements Runnable {
    public com.ironsource.lifecycle.d dispatcher;

    @Override
    public final void run() {
        Iterator it = ((List) this.dispatcher.a_7).iterator();
        while (it.hasNext()) {
            ((com.ironsource.lifecycle.c) it.next()).b();
        }
    }

    public ListenerNotifier(com.ironsource.lifecycle.d dispatcher) {
        this.dispatcher = dispatcher;
    }

}
