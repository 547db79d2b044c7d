/*
 * Waits for SDK initialization to finish before loading a rewarded video for the stored ad unit
 * with the stored request parameters.
 */
package app.core;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;

public class RewardedLoadCallback implements SdkInitializationListener {

    public final MoPubRewardedVideoManager.RequestParameters parameters;
    public final String adUnitId;

    public RewardedLoadCallback(String adUnitId, MoPubRewardedVideoManager.RequestParameters requestParameters) {
        this.adUnitId = adUnitId;
        this.parameters = requestParameters;
    }

    @Override
    public void onInitializationFinished() {
        // Each finished-initialization callback triggers one load. Without that callback, no load
        // is requested.
        MoPubRewardedVideos.loadRewardedVideo(adUnitId, parameters);
    }


}
