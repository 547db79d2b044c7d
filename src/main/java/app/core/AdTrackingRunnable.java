/*
 * Logs one ad tracking event to Firebase Analytics when run. The constructor captures the event
 * fields, and run() copies them into a Bundle and sends it under the AD_TRACK event name. Any
 * exception while building or sending the bundle is printed and swallowed, so the runnable does
 * not pass that failure to whatever executes it. With a null context the bundle is still built but
 * nothing is sent.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AdTrackingRunnable implements Runnable {
    public final Context context;
    public final ActionAdsName actionName;
    public final String screen;
    public final StatusAdsResult statusResult;
    public final ActionWithAds actionWithAds;
    public final String adsName;
    public final long customId;

    public AdTrackingRunnable(
        Context context,
        ActionAdsName actionName,
        String screen,
        StatusAdsResult statusResult,
        ActionWithAds actionWithAds,
        String adsName,
        long customId
    ) {
        this.context = context;
        this.actionName = actionName;
        this.screen = screen;
        this.statusResult = statusResult;
        this.actionWithAds = actionWithAds;
        this.adsName = adsName;
        this.customId = customId;
    }

    @Override
    public final void run() {

        Context context = this.context;
        ActionAdsName actionName = this.actionName;
        String screen = this.screen;
        StatusAdsResult statusResult = this.statusResult;
        ActionWithAds actionWithAds = this.actionWithAds;
        String adsName = this.adsName;
        long customId = this.customId;

        // These four values must be non-null. The checks sit before the try block, so a null here
        // throws out of run() instead of being swallowed. The context and adsName may be null.
        Intrinsics.checkNotNullParameter(actionName, "$actionName");
        Intrinsics.checkNotNullParameter(screen, "$screen");
        Intrinsics.checkNotNullParameter(statusResult, "$statusResult");
        Intrinsics.checkNotNullParameter(actionWithAds, "$actionWithAds");

        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = context != null ? FirebaseAnalytics.getInstance(context) : null;
            // Network availability is recorded as "_yes" or "_no". The screen gets a leading
            // underscore below, so "home" is sent as "_home".
            bundle.putString("status_internet", NetworkUtils.isNetworkAvailable(context) ? "_yes" : "_no");
            bundle.putString("action_name", actionName.getValue());
            bundle.putString("status_Ad_position", "_" + screen);
            bundle.putString("status_result", statusResult.getValue());
            AdsSdkState sdkState = AdsSdkState.INSTANCE;
            // The source is read from the shared SDK config singleton when the event runs, not
            // when the runnable was created.
            bundle.putString("from", sdkState.getConfig().source);
            bundle.putString("action_ads", actionWithAds.getValue());
            // A null ad name is sent as "unknown". The custom id is sent as its decimal string, so
            // 42 becomes "42".
            bundle.putString("ads_name", adsName != null ? adsName : "unknown");
            bundle.putString("ads_custom_id", String.valueOf(customId));
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(TrackingEventName.AD_TRACK.getValue(), bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
