/*
 * Logs a metric for an in-app message after an asynchronous task succeeds. The task's result is
 * passed as a string to one of two static logging methods on the metrics client, chosen by a mode
 * fixed at construction.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class InAppMetricsListener implements OnSuccessListener
{

    // Selects which logging call is made on success
    public final int mode;

    public final MetricsLoggerClient metrics;
    public final InAppMessage message;

    public InAppMetricsListener(MetricsLoggerClient metricsloggerclient, InAppMessage inappmessage, int i)
    {
        mode = i;
        metrics = metricsloggerclient;
        message = inappmessage;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // Mode 0 calls a, and every other value calls c. The success result must be a String (or
        // null), or the cast throws ClassCastException.
        switch (mode)
        {
        case 0:
            MetricsLoggerClient.a(metrics, message, (String)obj);
            return;

        default:
            MetricsLoggerClient.c(metrics, message, (String)obj);
            break;
        }
    }
}
