/*
 * Listener that, once the MoPub SDK finishes initializing, asks the native ad loader to make a
 * request using a value held by the adapter.
 */
package app.core;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.mopub.nativeads.MoPubNative;

public class MoPubInitListener implements SdkInitializationListener {
    public final MoPubAdapter adapter;
    public final MoPubNative moPubNative;

    public MoPubInitListener(MoPubAdapter adapter, MoPubNative nativeAds) {
        this.adapter = adapter;
        this.moPubNative = nativeAds;
    }

    @Override
    public void onInitializationFinished() {
        // The request is made from this callback, so it happens only after the SDK reports that
        // initialization has finished.
        moPubNative.makeRequest(adapter.a_11);
    }
}
