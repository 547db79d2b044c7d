/*
 * Receives the outcome of InMobi SDK initialization for one banner request. On success, it builds
 * and loads an InMobi banner inside a FrameLayout stored on the adapter. The constructor only
 * captures the request's inputs, and nothing loads until onInitializeSuccess runs. An
 * initialization error, a non-positive placement id or an SdkNotInitializedException is reported
 * as an AdError through the adapter's a_5 banner listener.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.mediation.inmobi.InMobiAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.exceptions.SdkNotInitializedException;

import java.util.Objects;
import java.util.Set;

public class InMobiBannerLoader implements LoaderListener {
    public final InMobiAdapter adapter;
    public final AdSize adSize;
    public final Context context;
    public final Bundle extras;
    public final long placementId;
    public final MediationAdRequest request;

    public InMobiBannerLoader(InMobiAdapter inMobiAdapter, Context context2, long j, AdSize adSize2, MediationAdRequest mediationAdRequest, Bundle bundle) {
        this.adapter = inMobiAdapter;
        this.context = context2;
        this.placementId = j;
        this.adSize = adSize2;
        this.request = mediationAdRequest;
        this.extras = bundle;
    }

    @Override
    public void onInitializeError(AdError adError) {
        int adapterState = InMobiAdapter.a;
        Log.w("InMobiAdapter", adError.getMessage());
        MediationBannerListener mediationBannerListener = this.adapter.a_5;
        // When no listener is set, the initialization error is only logged.
        if (mediationBannerListener != null) {
            mediationBannerListener.onAdFailedToLoad(this.adapter, adError);
        }
    }

    @Override
    public void onInitializeSuccess() {
        InMobiAdapter inMobiAdapter = this.adapter;
        Context context2 = this.context;
        long j = this.placementId;
        AdSize adSize2 = this.adSize;
        MediationAdRequest mediationAdRequest = this.request;
        Bundle bundle = this.extras;
        int adapterState = InMobiAdapter.a;
        Objects.requireNonNull(inMobiAdapter);
        // Placement ids of 0 or below are rejected with code 100 before any view is created.
        if (j <= 0) {
            AdError validAdError = new AdError(100, "Missing or Invalid Placement ID.", "com.google.ads.mediation.inmobi");
            Log.w("InMobiAdapter", validAdError.getMessage());
            inMobiAdapter.a_5.onAdFailedToLoad(inMobiAdapter, validAdError);
            return;
        }
        // The container and the banner both take the ad size converted to pixels for this context;
        // for example, 320x50 dp on a density-2 screen gives 640x100.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adSize2.getWidthInPixels(context2), adSize2.getHeightInPixels(context2));
        try {
            InMobiBanner inMobiBanner = new InMobiBanner(context2, j);
            inMobiBanner.setEnableAutoRefresh(false);
            inMobiBanner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);
            Set<String> keywords = mediationAdRequest.getKeywords();
            // Keywords are joined with a comma and a space, so sports and news become "sports,
            // news"; a null set adds no keywords.
            if (keywords != null) {
                inMobiBanner.setKeywords(TextUtils.join(", ", keywords));
            }
            inMobiBanner.setExtras(ExtrasBuilder.buildExtras(mediationAdRequest));
            // A null bundle is replaced by an empty one before it reaches applyExtras.
            Bundle extras2 = bundle == null ? new Bundle() : bundle;
            inMobiBanner.setListener(new InMobiBannerListener(inMobiAdapter));
            // A fresh container replaces any earlier one on the adapter and receives the banner as
            // its child.
            inMobiAdapter.a_4 = new FrameLayout(context2);
            inMobiAdapter.a_4.setLayoutParams(layoutParams);
            inMobiBanner.setLayoutParams(new LinearLayout.LayoutParams(adSize2.getWidthInPixels(context2), adSize2.getHeightInPixels(context2)));
            inMobiAdapter.a_4.addView(inMobiBanner);
            ExtrasBuilder.applyExtras(extras2);
            Log.d("InMobiAdapter", "Requesting banner with ad size: " + adSize2);
            // load() runs last, after the listener and layout are set, so this load's callbacks
            // reach InMobiBannerListener.
            inMobiBanner.load();
        } catch (SdkNotInitializedException e) {
            AdError sDKAdError = new AdError(104, e.getLocalizedMessage(), "com.google.ads.mediation.inmobi");
            Log.w("InMobiAdapter", sDKAdError.getMessage());
            inMobiAdapter.a_5.onAdFailedToLoad(inMobiAdapter, sDKAdError);
        }
    }
}
