/*
 * Background task whose mode picks one NetworkMonitor job. Mode 0 registers a connectivity
 * callback, and mode 1 turns the running thread into a looper thread that listens through the
 * telephony service. Mode 2 refreshes connectivity and network type and always publishes; any
 * other mode publishes only on a change or when forceUpdate is set. Callback and listener objects
 * are created lazily on the monitor and reused on later runs.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Looper;
import android.telephony.TelephonyManager;

public final class NetworkStateTask extends BackgroundTask {
    public final NetworkMonitor monitor;
    public final int mode;

    public NetworkStateTask(NetworkMonitor monitor, int mode) {
        super();
        this.mode = mode;
        this.monitor = monitor;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0: {
                ConnectivityManager manager = NetworkMonitor.connectivityManager();
                NetworkRequest request = new NetworkRequest.Builder().build();
                NetworkMonitor monitor = this.monitor;
                // Creating the callback only when missing keeps one callback object per monitor
                // across repeated mode-0 runs.
                if (monitor.networkCallback == null) {
                    monitor.networkCallback = new MonitorNetworkCallback(monitor, 2);
                }
                manager.registerNetworkCallback(request, monitor.networkCallback);
                return;
            }
            case 1: {
                // The thread needs its own Looper before the listener is made; prepare throws if
                // the thread already has one, so mode 1 can run only once per thread.
                Looper.prepare();
                TelephonyManager telephonyManager = (TelephonyManager) NotificationHelper.appContext.getSystemService("phone");
                NetworkMonitor monitor = this.monitor;
                if (monitor.signalListener == null) {
                    monitor.signalListener = new SignalStateListener(monitor);
                }
                // 256: listen for signal strength changes
                telephonyManager.listen(monitor.signalListener, 256);
                // loop blocks until this thread's looper quits, holding the thread to deliver the
                // listener's callbacks.
                Looper.loop();
                return;
            }
            case 2: {
                NetworkMonitor monitor = this.monitor;
                // Unlike the default branch, this branch always publishes and leaves forceUpdate
                // as it is.
                monitor.connected = monitor.checkConnected();
                monitor.networkType = monitor.readNetworkType();
                monitor.publish(new NetworkState(monitor.networkType, monitor.connected, monitor.signalStrength, monitor.signalLevel, monitor.cellId, monitor.areaCode, monitor.countryCode, monitor.networkCode, monitor.operatorName));
                return;
            }
            default: {
                boolean connected = this.monitor.checkConnected();
                int networkType = this.monitor.readNetworkType();
                NetworkMonitor monitor = this.monitor;
                // Example: with connected and type unchanged and forceUpdate false, nothing is
                // published; if connected flips from true to false, the state is published once
                // and forceUpdate is cleared.
                if (monitor.connected != connected || monitor.networkType != networkType || monitor.forceUpdate) {
                    monitor.connected = connected;
                    monitor.networkType = networkType;
                    monitor.forceUpdate = false;
                    monitor.publish(new NetworkState(monitor.readNetworkType(), this.monitor.connected, this.monitor.signalStrength, this.monitor.signalLevel, this.monitor.cellId, this.monitor.areaCode, this.monitor.countryCode, this.monitor.networkCode, this.monitor.operatorName));
                    return;
                }
                return;
            }
        }
    }
}
