/*
 * Pairs a RemoteService and a RemoteCallback with a ComponentName and a PendingIntent. All four
 * references are final and are set once in the constructor, but the objects they point to can
 * still change.
 */
package app.core;

import android.app.PendingIntent;
import android.content.ComponentName;

public final class ComponentRecord {
    public final ComponentName component;
    public final PendingIntent pendingIntent;
    public final RemoteService first;
    public final RemoteCallback second;

    public ComponentRecord(RemoteService first,
                           RemoteCallback second,
                           ComponentName component,
                           PendingIntent pendingIntent) {
        this.first = first;
        this.second = second;
        this.component = component;
        this.pendingIntent = pendingIntent;
    }
}
