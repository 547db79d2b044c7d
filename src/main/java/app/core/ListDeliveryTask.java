/*
 * The pairs are turned into a Bundle of strings only when the task runs, and are then logged
 * through Firebase Analytics under eventName.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;

import kotlin.Pair;

/**
 * Logs one analytics event whose parameters are the given name/value pairs (an "action_name" and
 * its value); a null value is sent as "unknown". Unless the caller names the event, it goes out
 * as the app's tracking event.
 */
public final class ListDeliveryTask implements Runnable {
    public final Context context;
    public final Pair[] params;
    public final TrackingEventName eventName;
    public final int kind;

    public ListDeliveryTask(Context context, Pair[] params, int kind) {
        // Without an explicit name, the event is AD_TRACK.
        this(context, params, TrackingEventName.AD_TRACK, kind);
    }

    public ListDeliveryTask(Context context, Pair[] params, TrackingEventName eventName, int kind) {
        this.context = context;
        this.params = params;
        this.eventName = eventName;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        // Pairs are applied in order, so a repeated name keeps its last value.
        for (Pair param : params) {
            Object value = param.getSecond();
            // Every value is sent as a string. Pair("action_name", 3) sends "3" and
            // Pair("action_name", null) sends "unknown"; a null name becomes the key "null".
            bundle.putString(String.valueOf(param.getFirst()), value != null ? value.toString() : "unknown");
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName.getValue(), bundle);
    }
}
