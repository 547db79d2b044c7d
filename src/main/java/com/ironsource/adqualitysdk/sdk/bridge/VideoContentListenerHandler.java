/*
 * Builds and returns a VideoTask from the stored FullscreenModule, the VideoContentListener in the
 * first list slot and the call context. requireNonNull makes a null module fail with
 * NullPointerException before the task is created.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.List;
import java.util.Objects;

public final class VideoContentListenerHandler implements ActionHandler2 {
    public FyberHooks.FullscreenModule stateIndex;

    public VideoContentListenerHandler(FyberHooks.FullscreenModule module) {
        this.stateIndex = module;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        FyberHooks.FullscreenModule module = this.stateIndex;
        VideoContentListener listener = (VideoContentListener) list.get(0);
        int p1 = ((FyberHooks.FullscreenModule) null).stateIndex2 + 65;
        ((FyberHooks.FullscreenModule) null).counter = p1 % 128;
        int p2 = p1 % 2;
        Objects.requireNonNull(module);
        VideoTask task = new VideoTask(module, listener, context);
        // p4 starts as p3 % 128, so adding 91 flips its parity. An odd p3 throws
        // ArithmeticException at the first division; an even p3 gives an odd p4 and the task is
        // returned. With stateIndex2 at 1, p3 is 26 and p4 is 117.
        int p3 = ((FyberHooks.FullscreenModule) null).stateIndex2 + 25;
        int p4 = p3 % 128;
        ((FyberHooks.FullscreenModule) null).counter = p4;
        if ((p3 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int p5 = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        p4 += 91;
        ((FyberHooks.FullscreenModule) null).stateIndex2 = p4 % 128;
        if ((p4 % 2 == 0 ? 85 : 9) != 9) {
            try {
                int p5 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return task;
    }
}
