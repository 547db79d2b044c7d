/*
 * Passes a loaded native ad from the Google Mobile Ads listener to NativeAdsModManager's static
 * handler. It adds the values captured when the load started: the two holders, layout type,
 * activity, ad unit id and parent slot.
 */
package ads.sdk.support

import android.app.Activity
import android.view.ViewGroup
import app.core.AdSource
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdsModManager

/** NativeAdsModManager.initAdManager's native-ad callback: the ad is shown in the parent's slot. */
class NativeAdLoadedHandler(
    private val nativeAd: AdSource<Any?>,
    private val manager: NativeAdsModManager,
    private val adView: AdSource<NativeAdView?>,
    private val layoutType: AdsLayoutType,
    private val activity: Activity,
    private val adsID: String,
    private val parentView: ViewGroup
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * The holders are the same objects the caller keeps, so whatever the static handler stores in
     * them reaches the caller. Nothing else is done here.
     */
    override fun onNativeAdLoaded(ad: NativeAd) =
        NativeAdsModManager.onNativeAdLoaded(nativeAd, manager, adView, layoutType, activity, adsID, parentView, ad)
}
