/*
 * Wraps the first argument, a fullscreen ad events listener, in an InneractiveFullscreenWrapper
 * created on the stored FullscreenModule together with the call context, and returns that wrapper;
 * the counter updates never change the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;

import java.util.List;

public final class InneractiveListenerWrapperAction implements ActionHandler2 {

    /**
     * Needed as the outer instance, because InneractiveFullscreenWrapper is an inner class of
     * FullscreenModule.
     */
    public FullscreenModule adapter;

    public InneractiveListenerWrapperAction(FullscreenModule module) {
        this.adapter = module;
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FullscreenModule moduleObj = adapter;
        var listener = ((InneractiveFullscreenAdEventsListener)args.get(0));
        int step = FullscreenModule.stateIndexA + 27;
        FullscreenModule.stateIndexB = step % 128;
        var wrapper = moduleObj.new InneractiveFullscreenWrapper(listener, context);
        // Both writes to stateIndexA start from this one read, so the +121 value wins; stateIndexB
        // 10 leaves stateIndexA at 3.
        int current = FullscreenModule.stateIndexB;
        step = current + 9;
        FullscreenModule.stateIndexA = step % 128;
        step = current + 121;
        FullscreenModule.stateIndexA = step % 128;
        return wrapper;
    }
}
