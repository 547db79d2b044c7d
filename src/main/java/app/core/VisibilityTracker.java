/*
 * Sets up visibility tracking for trackedView inside rootView. It builds the bounds, the handler,
 * the polling runnable and the pre-draw listener. It then registers that listener on the tree
 * observer of the view returned by Views.getTopmostView. If no such view exists or its observer is
 * no longer alive, the constructor only logs and registers nothing.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mopub.common.Preconditions;
import com.mopub.common.VisibleForTesting;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.util.Views;

import java.lang.ref.WeakReference;

public class VisibilityTracker {
    public VisibilityChecker visibilityChecker;
    public boolean tracking;
    public boolean scheduled;
    public final View rootView;
    public final View trackedView;
    public final ViewBounds visibilityConfig;
    public final Handler handler;
    public final VisibilityPollRunnable pollRunnable;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * Held weakly so this tracker does not keep the ViewTreeObserver reachable. It stays empty
     * until registration succeeds.
     */
    public WeakReference observerRef;

    @VisibleForTesting
    public VisibilityTracker(Context context, View rootView, View trackedView, int visibleHeight, int visibleWidth) {
        Preconditions.checkNotNull(rootView);
        Preconditions.checkNotNull(trackedView);
        this.rootView = rootView;
        this.trackedView = trackedView;
        this.visibilityConfig = new ViewBounds(visibleHeight, visibleWidth);
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        this.handler = new Handler();
        this.pollRunnable = new VisibilityPollRunnable(this);
        this.preDrawListener = new VisibilityPreDrawListener(this);
        this.observerRef = new WeakReference<>(null);
        ViewTreeObserver observer = (ViewTreeObserver) this.observerRef.get();
        // observerRef was just set to an empty reference, so this condition is always true here.
        if (observer == null || !observer.isAlive()) {
            View topmostView = Views.getTopmostView(context, trackedView);
            if (topmostView == null) {
                MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM,
                        "Unable to set Visibility Tracker due to no available root view.");
            } else {
                ViewTreeObserver viewTreeObserver = topmostView.getViewTreeObserver();
                // An observer that is no longer alive cannot take listeners, because
                // addOnPreDrawListener would throw, so this case is only logged.
                if (!viewTreeObserver.isAlive()) {
                    MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM,
                            "Visibility Tracker was unable to track views because the root view tree observer was not alive");
                } else {
                    this.observerRef = new WeakReference<>(viewTreeObserver);
                    viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
                }
            }
        }
    }
}
