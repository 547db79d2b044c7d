/*
 * Captures one set of arguments and forwards them, with a late-arriving value, to one of two
 * static handlers. Used as a Mapper, apply sends them with the incoming MessageEvent to a static
 * method on InAppMessageStreamManager. Used as a native ad listener, onNativeAdLoaded sends them
 * with the loaded ad to NBannerAdsManager.handleNativeAdLoaded. Each constructor fills the shared
 * fields for only one of these roles, so calling the other method fails on its casts.
 */
package app.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerAdsManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public final  class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener, Mapper {

    public final String adUnitId;

    public final Object source;

    /**
     * Typed Object because the mapper constructor stores a Mapper here, in activity and in
     * container instead of the ad objects.
     */
    public final Object manager;

    public final Object activity;

    public final Object container;

    public NativeAdLoader(InAppMessageStreamManager source, String adUnitId, Mapper firstMapper, Mapper secondMapper, Mapper thirdMapper) {
        this.source = source;
        this.adUnitId = adUnitId;
        this.manager = firstMapper;
        this.activity = secondMapper;
        this.container = thirdMapper;
    }

    public NativeAdLoader(AdSource source, NBannerAdsManager manager, Activity activity, String adUnitId, ViewGroup container) {

        this.source = source;
        this.manager = manager;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    @Override
    public Object apply(Object obj) {
        return InAppMessageStreamManager.h((InAppMessageStreamManager) source, adUnitId, (Mapper) manager, (Mapper) activity, (Mapper) container, (MessageEvent) obj);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        NBannerAdsManager.handleNativeAdLoaded((AdSource) source, (NBannerAdsManager) manager, (Activity) activity, adUnitId, (ViewGroup) container, nativeAd);

    }
}
