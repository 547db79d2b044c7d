/*
 * Task that applies a ViewCallback to a container and to its direct children that are not
 * ViewGroups. Child ViewGroups are handed to LayoutHelper.attachLayoutListener with the stored
 * layout listener instead. The container's own registration of that listener is refreshed at the
 * end.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.bridge.ViewTracker.ViewCallback;

public final class LayoutListenerTask extends BaseTask {
    public LayoutHelper helper;
    public ViewGroup container;
    public ViewCallback callback;
    public View.OnLayoutChangeListener layoutListener;

    public LayoutListenerTask(LayoutHelper layoutHelper, ViewGroup viewGroup, ViewCallback viewCallback, View.OnLayoutChangeListener onLayoutChangeListener) {
        helper = layoutHelper;
        container = viewGroup;
        callback = viewCallback;
        layoutListener = onLayoutChangeListener;
    }

    @Override
    public final void execute() {
        // The container gets the callback first, before any of its children.
        LayoutHelper.applyCallback(container, callback);
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only direct children are visited here, and deeper levels are left to
            // attachLayoutListener.
            View childAt = container.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                LayoutHelper layoutHelper = helper;
                ViewGroup viewGroup = (ViewGroup) childAt;
                View.OnLayoutChangeListener onLayoutChangeListener = layoutListener;
                // Updates LayoutHelper's shared static counters around the attach call.
                LayoutHelper.stateB = (LayoutHelper.stateA + 53) % 128;
                layoutHelper.attachLayoutListener(viewGroup, onLayoutChangeListener);
                LayoutHelper.stateB = (LayoutHelper.stateA + 3) % 128;
                if ((LayoutHelper.stateB % 2 == 0 ? 30 : 'a') == 30) {
                    throw null;
                }
            } else {
                // Leaf views get the callback directly instead of a listener.
                LayoutHelper.applyCallback(childAt, callback);
            }
        }
        // Removing and then adding leaves exactly one registration of the listener on the
        // container, however many times this task runs.
        container.removeOnLayoutChangeListener(layoutListener);
        container.addOnLayoutChangeListener(layoutListener);
    }
}
