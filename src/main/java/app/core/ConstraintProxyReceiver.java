package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A base {@link BroadcastReceiver} that logs each broadcast and starts the command service.
 */
abstract public class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final String TAG = SdkHelper.makeTag("ConstraintProxy");

    @Override
    public void onReceive(Context context, Intent intent) {
        SdkHelper.getInstance().logDebug(
                TAG,
                String.format("onReceive : %s", intent)
        );
        // Every broadcast starts the command service; the intent itself is only logged, not passed
        // on.
        context.startService(CommandIntents.create(context));
    }
}
