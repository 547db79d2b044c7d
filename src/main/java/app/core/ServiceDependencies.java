/*
 * Immutable holder that passes an Android Context and two Store instances around together, all set
 * once by the constructor.
 */
package app.core;

import android.content.Context;

public class ServiceDependencies {

    public final Context context;
    public final Store firstStore;
    public final Store secondStore;

    public ServiceDependencies(
            Context context, Store firstStore, Store secondStore) {
        this.context = context;
        this.firstStore = firstStore;
        this.secondStore = secondStore;
    }
}
