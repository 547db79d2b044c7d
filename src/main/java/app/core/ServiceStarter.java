/*
 * Wraps Context.startForegroundService, which the platform provides from API 26, and returns the
 * started service's ComponentName.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class ServiceStarter {

    public static ComponentName startForeground(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
