/*
 * Wraps a Fyber rich-media video-view listener from the first argument in a VideoListenerBridge
 * bound to the stored host and the call context, and returns that bridge. Both branches build the
 * bridge in the same way and differ only after construction. The host's static tickIndex and
 * tickCount are rewritten three times in alternation, each from the other's latest value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

import java.util.List;
import java.util.Objects;

public final class VideoListenerBridgeFactory implements ActionHandler2 {
    public FyberAdapter.InneractiveAdsHost host;

    public VideoListenerBridgeFactory(FyberAdapter.InneractiveAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        FyberAdapter.InneractiveAdsHost host = this.host;
        IArichMediaVideoView.BaseVideoViewListener listener = (IArichMediaVideoView.BaseVideoViewListener) list.get(0);
        int step = FyberAdapter.InneractiveAdsHost.tickCount + 75;
        FyberAdapter.InneractiveAdsHost.tickIndex = step % 128;
        boolean oddStep = step % 2 != 0;
        // A null host fails here, after tickIndex has already been updated but before any bridge
        // is built.
        Objects.requireNonNull(host);
        VideoListenerBridge videoListenerBridge;
        // Example: tickCount 1 gives step 76, which is even, so this branch runs and tickIndex is
        // 76.
        if (!oddStep) {
            videoListenerBridge = new VideoListenerBridge(host, listener, context);
            int nextStep = FyberAdapter.InneractiveAdsHost.tickIndex + 101;
            FyberAdapter.InneractiveAdsHost.tickCount = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            videoListenerBridge = new VideoListenerBridge(host, listener, context);
            int nextStep = FyberAdapter.InneractiveAdsHost.tickIndex + 101;
            FyberAdapter.InneractiveAdsHost.tickCount = nextStep % 128;
            int nextParity = nextStep % 2;
            int failure = 8 / 0;
        }
        // Runs after either branch. Continuing the example: tickCount became (76 + 101) % 128 =
        // 49, so tickIndex ends as (49 + 47) % 128 = 96.
        int lastStep = FyberAdapter.InneractiveAdsHost.tickCount + 47;
        FyberAdapter.InneractiveAdsHost.tickIndex = lastStep % 128;
        int lastParity = lastStep % 2;
        return videoListenerBridge;
    }
}
