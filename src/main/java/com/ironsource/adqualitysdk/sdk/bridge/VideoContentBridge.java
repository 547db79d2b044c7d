/*
 * Action handler that takes an InneractiveContentController and a VideoContentListener from
 * parameter positions 0 and 1, passes them to FullscreenModule.handleContent, and returns null.
 * The constructor's delegate argument is not stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.List;

public final class VideoContentBridge implements ActionHandler2 {

    public VideoContentBridge(FullscreenAdapters.FullscreenModule delegate) {
    }

    @Override
    public final Object invoke(List<Object> parameters, CallContext context) {
        InneractiveContentController controller = (InneractiveContentController) parameters.get(0);
        VideoContentListener listener = (VideoContentListener) parameters.get(1);
        // The counters are reached through a FullscreenModule-typed expression. For example,
        // sequence 10 gives phase 63, and the exit step then sets sequence to (63+61)%128 = 124.
        int counter = ((FullscreenAdapters.FullscreenModule) null).sequence + 53;
        ((FullscreenAdapters.FullscreenModule) null).phase = counter % 128;
        ((FullscreenAdapters.FullscreenModule) null).handleContent(controller, listener);
        int exitCounter = ((FullscreenAdapters.FullscreenModule) null).phase + 61;
        ((FullscreenAdapters.FullscreenModule) null).sequence = exitCounter % 128;
        return null;
    }
}
