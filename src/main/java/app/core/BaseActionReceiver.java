package app.core;

import android.content.BroadcastReceiver;

/**
 * Abstract BroadcastReceiver with no members of its own, so each subclass supplies onReceive.
 */
public abstract class BaseActionReceiver extends BroadcastReceiver {
}
