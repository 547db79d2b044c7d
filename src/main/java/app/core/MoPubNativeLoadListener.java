/*
 * Receives MoPub native ad load results for a mediation adapter and reports them to the mediation
 * listener. On success it attaches the adapter's event listener, accepts only a StaticNativeAd,
 * builds a map of icon and main image URLs, and starts an asynchronous drawable download whose
 * listener receives the static ad. Failures are logged under the adapter's tag and reported with
 * error code 105 for a non-static ad, 111 for malformed image URLs, or the code mapped from
 * MoPub's error.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.mopub.MoPubMediationAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.mopub.mobileads.dfp.adapters.DownloadDrawablesAsync;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.StaticNativeAd;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class MoPubNativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final MoPubAdapter adapter;
    public final Context context;
    public final MediationNativeListener listener;

    public MoPubNativeLoadListener(MoPubAdapter moPubAdapter, MediationNativeListener mediationNativeListener, Context context) {
        this.adapter = moPubAdapter;
        this.listener = mediationNativeListener;
        this.context = context;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // This runs before the type check, so the event listener is set even on an ad that is then
        // rejected.
        nativeAd.setMoPubNativeEventListener(this.adapter.a_10);
        BaseNativeAd baseNativeAd = nativeAd.getBaseNativeAd();
        if (!(baseNativeAd instanceof StaticNativeAd)) {
            String createAdapterError = MoPubMediationAdapter.createAdapterError(105, "Loaded native ad is not an instance of StaticNativeAd.");
            Log.w(MoPubAdapter.TAG, createAdapterError);
            this.listener.onAdFailedToLoad(this.adapter, 105);
            return;
        }
        StaticNativeAd staticNativeAd = (StaticNativeAd) baseNativeAd;
        HashMap hashMap = new HashMap();
        try {
            // The keys icon_key and image_key name the two images in the map passed to the
            // downloader.
            hashMap.put("icon_key", new URL(staticNativeAd.getIconImageUrl()));
            hashMap.put("image_key", new URL(staticNativeAd.getMainImageUrl()));
        } catch (MalformedURLException unused) {
            String createAdapterError2 = MoPubMediationAdapter.createAdapterError(111, "Invalid ad response received from MoPub. Image URLs are malformed.");
            Log.i(MoPubAdapter.TAG, createAdapterError2);
            this.listener.onAdFailedToLoad(this.adapter, 111);
        }
        DownloadDrawablesAsync downloadDrawablesAsync = new DownloadDrawablesAsync(new DrawableDownloadListener(this, staticNativeAd));
        // execute takes varargs, so the single map is wrapped in a one-element array.
        Map[] mapArr = new Map[1];
        mapArr[0] = hashMap;
        downloadDrawablesAsync.execute(mapArr);
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        String createSDKError = MoPubMediationAdapter.createSDKError(nativeErrorCode);
        Log.w(MoPubAdapter.TAG, createSDKError);
        // The MoPub error is turned into a log message and, separately, into the mediation error
        // code given to the listener.
        this.listener.onAdFailedToLoad(this.adapter, MoPubMediationAdapter.getMediationErrorCode(nativeErrorCode));
    }
}
