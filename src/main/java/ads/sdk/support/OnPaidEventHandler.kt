/*
 * Passes each paid event of a shown native ad to NativeAdsModManager's static tracker, together
 * with the ad unit id, view and ad captured when the ad was shown.
 */
package ads.sdk.support

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdsModManager

/** The paid event of a native ad shown by NativeAdsModManager: its revenue is tracked. */
class OnPaidEventHandler(
    private val adsID: String,
    private val adView: NativeAdView,
    private val nativeAd: NativeAd
) : OnPaidEventListener {
    /**
     * The revenue value comes from the SDK; nothing is changed or filtered here.
     */
    override fun onPaidEvent(value: AdValue) = NativeAdsModManager.trackPaidAdImpression(adsID, adView, nativeAd, value)
}
