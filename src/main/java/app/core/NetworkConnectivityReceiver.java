/*
 * It extends BroadcastReceiver, so it can be registered and unregistered like any receiver.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BaseActivity's connectivity receiver. BaseActivity only unregisters it; nothing registers it, so
 * it receives nothing.
 */
public class NetworkConnectivityReceiver extends BroadcastReceiver {
    /**
     * Every broadcast is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
