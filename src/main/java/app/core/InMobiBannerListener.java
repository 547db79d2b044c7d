/*
 * Relays InMobi banner events to the mediation listener held in the adapter's a_5 field. Each
 * callback logs under the InMobiAdapter tag and then reports the matching event, with the adapter
 * as the source. Load failures are first wrapped in an AdError built from an ExtrasBuilder error
 * code, the InMobi status message and the com.inmobi.sdk domain, and are logged as a warning.
 * Reward unlocks are not forwarded.
 */
package app.core;

import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiAdapter;
import com.google.android.gms.ads.AdError;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public class InMobiBannerListener extends BannerAdEventListener {
    public final InMobiAdapter adapter;

    public InMobiBannerListener(InMobiAdapter inMobiAdapter) {
        this.adapter = inMobiAdapter;
    }

    @Override
    public void onAdClicked(Object obj, Map map) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        int adapterConstant = InMobiAdapter.a;
        Log.d("InMobiAdapter", "InMobi banner has been clicked.");
        InMobiAdapter inMobiAdapter = this.adapter;
        // The banner object is cast but not used; only the adapter is reported as the source of
        // the click.
        inMobiAdapter.a_5.onAdClicked(inMobiAdapter);
    }

    @Override
    public void onAdDismissed(InMobiBanner inMobiBanner) {
        int adapterConstant = InMobiAdapter.a;
        Log.d("InMobiAdapter", "InMobi banner has been dismissed.");
        InMobiAdapter inMobiAdapter = this.adapter;
        // Closing the banner's full screen view is reported as the ad being closed.
        inMobiAdapter.a_5.onAdClosed(inMobiAdapter);
    }

    @Override
    public void onAdDisplayed(InMobiBanner inMobiBanner) {
        int adapterConstant = InMobiAdapter.a;
        Log.d("InMobiAdapter", "InMobi banner opened a full screen view.");
        InMobiAdapter inMobiAdapter = this.adapter;
        // A full screen view opened from the banner is reported as the ad being opened.
        inMobiAdapter.a_5.onAdOpened(inMobiAdapter);
    }

    @Override
    public void onAdLoadFailed(Object obj, InMobiAdRequestStatus inMobiAdRequestStatus) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        // The InMobi status becomes the AdError code through ExtrasBuilder, and its message
        // becomes the error text.
        AdError adError = new AdError(ExtrasBuilder.toErrorCode(inMobiAdRequestStatus), inMobiAdRequestStatus.getMessage(), "com.inmobi.sdk");
        int adapterConstant = InMobiAdapter.a;
        Log.w("InMobiAdapter", adError.getMessage());
        InMobiAdapter inMobiAdapter = this.adapter;
        // The same AdError is logged first and then handed to the mediation listener, so both
        // carry the same message.
        inMobiAdapter.a_5.onAdFailedToLoad(inMobiAdapter, adError);
    }

    @Override
    public void onAdLoadSucceeded(Object obj, AdMetaInfo adMetaInfo) {
        InMobiBanner inMobiBanner = (InMobiBanner) obj;
        int adapterConstant = InMobiAdapter.a;
        Log.d("InMobiAdapter", "InMobi banner has been loaded.");
        InMobiAdapter inMobiAdapter = this.adapter;
        // Success is reported without the AdMetaInfo, which stays unused.
        inMobiAdapter.a_5.onAdLoaded(inMobiAdapter);
    }

    @Override
    public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map map) {
    }

    @Override
    public void onUserLeftApplication(InMobiBanner inMobiBanner) {
        int adapterConstant = InMobiAdapter.a;
        Log.d("InMobiAdapter", "InMobi banner left application.");
        InMobiAdapter inMobiAdapter = this.adapter;
        // Leaving the app from the banner maps to onAdLeftApplication on the mediation listener.
        inMobiAdapter.a_5.onAdLeftApplication(inMobiAdapter);
    }
}
