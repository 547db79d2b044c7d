/*
 * ConnectivityManager callback whose reaction is chosen by eventType, with owner cast to a class
 * that depends on it. Type 0 refreshes a ConnectivityTracker when a network is lost or its
 * capabilities change. Type 1 reacts only to onAvailable: it logs a network-available tracking
 * event for a BaseActivity and unregisters that activity's callback. Type 2 reinitialises a
 * PaymentClientManager on lost, changed and available events. Any other combination falls back to
 * the platform default.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.welnoren.dynamic.smart.base.BaseActivity;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;

import kotlin.Pair;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Picks the branch in each callback. It also fixes which class owner must be, since each
     * branch casts owner to its own type.
     */
    public final int eventType;
    public final Object owner;
    public NetworkStateCallback(Object owner, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public void onLost(Network network) {
        switch (eventType){
            case 0:
                Log.d(ConnectivityTracker.LOG_TAG, "Network connection lost");
                ConnectivityTracker tracker = ((ConnectivityTracker) owner);
                // Recomputes the state from the tracker itself and hands it to updateState, the
                // same step that runs on capability changes.
                tracker.updateState(tracker.currentState());
                break;
            case 2:
                PaymentClientManager.initPaymentClient((PaymentClientManager) owner, null);
                break;
            default:
                super.onLost(network);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (eventType){
            case 0:
                Log.d(ConnectivityTracker.LOG_TAG, String.format("Network capabilities changed: %s", networkCapabilities));
                ConnectivityTracker tracker = ((ConnectivityTracker) owner);
                tracker.updateState(tracker.currentState());
                break;
            case 2:
                PaymentClientManager.initPaymentClient((PaymentClientManager) owner, null);
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);

        }
    }

    @Override
    public void onAvailable(Network network) {
        switch (eventType){
            case 2:
                PaymentClientManager.initPaymentClient((PaymentClientManager) owner, null);
                break;
            case 1:
                // network is checked and handed to the platform's onAvailable before the try
                // block, so a failure inside the block cannot skip that call.
                Checks2.checkNotNull(network, "network");
                super.onAvailable(network);
                // Any exception in this block is swallowed, including a ClassCastException when
                // owner is not a BaseActivity. The callback then simply returns.
                try {
                    BaseActivity baseActivity = ((BaseActivity) owner);
                    TrackingEventName eventName = TrackingEventName.NO_INTERNET;
                    Pair[] params = new Pair[1];
                    params[0] = new Pair("action_name", "network_available");
                    Checks2.checkNotNull(eventName, "eventName");
                    TaskExecutor dispatcher = TaskExecutor.getInstance();
                    if (dispatcher != null) {
                        // The event is logged only when a TaskExecutor instance exists.
                        dispatcher.getExecutor().execute(new ListDeliveryTask(baseActivity, params, eventName, 4));
                    }
                    // Unregisters the activity's stored networkConnectivityCallback when both it
                    // and the ConnectivityManager exist, so that callback receives no further
                    // network events.
                    ConnectivityManager.NetworkCallback networkCallback = ((BaseActivity)owner).networkConnectivityCallback;
                    if (networkCallback != null) {
                        ConnectivityManager connectivityManager = ((BaseActivity)owner).getConnectivityManager();
                        if (connectivityManager != null) {
                            connectivityManager.unregisterNetworkCallback(networkCallback);
                        }
                    }
                } catch (Exception ignored){}
                break;
            default:
                super.onAvailable(network);
        }
    }
}
