/*
 * Relays ResultListener callbacks to a BillingClientWrapper. Messages go to host.handleMessage,
 * and result lists are reposted to the host's mainHandler.
 */
package app.core;

import android.os.Handler;

import java.util.List;
import java.util.Objects;

public class CallbackBridge implements ResultListener {
    public final BillingClientWrapper host;
    public final ResultListener listener;

    public CallbackBridge(BillingClientWrapper host, ResultListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onMessage(String msg) {
        host.handleMessage(msg, this.listener);
    }

    @Override
    public void onResults(List results) {
        ResultListener l = this.listener;
        // Null results or a null listener end the call. With no mainHandler the results are
        // dropped; otherwise the listener runs on that handler's thread.
        if (results != null && l != null) {
            BillingClientWrapper host = this.host;
            Objects.requireNonNull(host);
            Handler handler = host.mainHandler;
            if (handler != null) {
                handler.post(() -> l.onResults(results));
            }
        }
    }
}
