/*
 * Static network helpers: whether the active network is metered, read from ConnectivityManager,
 * and general availability, delegated to Checks.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

public abstract class NetworkUtils {

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }

    public static boolean isNetworkAvailable(Context context) {
        return Checks.isNetworkAvailable(context);
    }
}
