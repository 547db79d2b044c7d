/*
 * Declares the nested-scroll callbacks a parent receives from a scrolling child view, each tagged
 * with an input type; onNestedPreScroll takes a consumed array for reporting distance.
 */
package app.core;

import android.view.View;

public interface NestedScrollCallbacks {
    boolean onStartNestedScroll(View caller, View target, int axes, int type);

    void onNestedScrollAccepted(View caller, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type);
}
