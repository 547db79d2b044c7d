/*
 * Loader callbacks that start an InMobi native ad request for a mediation adapter and report
 * failures to the adapter's native listener. requestAd rejects a placement ID of zero or less with
 * code 100. Otherwise it creates the InMobiNative with native and video event handlers and stores
 * it on the adapter. It then copies keywords and extras from the mediation request, applies the
 * server parameters and calls load. If creation throws SdkNotInitializedException, the failure is
 * reported with code 104 and nothing is loaded.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.exceptions.SdkNotInitializedException;

import java.util.HashMap;
import java.util.Set;

public class InMobiNativeLoader implements LoaderListener {
    public final InMobiAdapter adapter;
    public final Context context;
    public final long placementId;
    public final Bundle serverParameters;

    public InMobiNativeLoader(InMobiAdapter adapter, Context context, long placementId, Bundle serverParameters) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.serverParameters = serverParameters;
    }

    @Override
    public void onFailure(AdError adError) {
        int adapterValue = InMobiAdapter.a;
        Log.w("InMobiAdapter", adError.getMessage());
        InMobiAdapter inMobiAdapter = this.adapter;
        MediationNativeListener listener = inMobiAdapter.a_7;
        // A failure is forwarded only when a native listener has been set.
        if (listener != null) {
            listener.onAdFailedToLoad(inMobiAdapter, adError);
        }

    }

    @Override
    public void requestAd() {
        InMobiAdapter inMobiAdapter = this.adapter;
        Context context = this.context;
        long placementId = this.placementId;
        MediationAdRequest adRequest = inMobiAdapter.a_8;
        Bundle serverParameters = this.serverParameters;
        if (placementId <= 0L) {
            AdError error = new AdError(100, "Missing or Invalid Placement ID.", "com.google.ads.mediation.inmobi");
            Log.w("InMobiAdapter", error.getMessage());
            inMobiAdapter.a_7.onAdFailedToLoad(inMobiAdapter, error);
        } else {
            InMobiNative nativeAd;
            try {
                // The new native ad is both kept locally and stored in a_10, and the later steps
                // reach it through a_10.
                nativeAd = inMobiAdapter.a_10 = new InMobiNative(context, placementId,
                        new InMobiNativeEventHandler(inMobiAdapter, context));
            } catch (SdkNotInitializedException e) {
                AdError error = new AdError(104, e.getLocalizedMessage(), "com.google.ads.mediation.inmobi");
                Log.w("InMobiAdapter", error.getMessage());
                inMobiAdapter.a_7.onAdFailedToLoad(inMobiAdapter, error);
                // Returning here skips all request setup and loading, since no native ad object
                // was made.
                return;
            }
            nativeAd.setVideoEventListener(new InMobiVideoHandler(inMobiAdapter));
            Set<String> keywords = adRequest.getKeywords();
            if (keywords != null) {
                // Keywords are sent as one string joined by a comma and a space, so news and
                // sports become "news, sports".
                inMobiAdapter.a_10.setKeywords(TextUtils.join(", ", keywords));
            }
            HashMap extras = InMobiAdapterUtils.createExtras(adRequest);
            inMobiAdapter.a_10.setExtras(extras);
            InMobiAdapterUtils.applyServerParameters(serverParameters);
            inMobiAdapter.a_10.load();
        }
    }
}
