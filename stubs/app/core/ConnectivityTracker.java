// Stand-in for WorkManager's network state tracker (app.core copy), whose callback the shrinker
// merged into NetworkStateCallback as kind 0: it keeps the active network as its state. Nothing
// in the app creates one.
package app.core;

import android.net.ConnectivityManager;

public class ConnectivityTracker {
    public static final String LOG_TAG = "WM-NetworkStateTracker";

    private final ConnectivityManager connectivityManager;
    public Object state;

    public ConnectivityTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public Object currentState() {
        return this.connectivityManager.getActiveNetwork();
    }

    public void updateState(Object state) {
        this.state = state;
    }
}
