/*
 * Wraps a view's existing click listener so that each click first runs that listener and then
 * tries to report the click. To report it, the code resolves a path id for the clicked view and
 * looks up a prediction for it. The event is dropped when no prediction exists or the shared
 * filter says to skip it. Otherwise the code builds a JSON payload with the view tree and screen
 * name and hands it to EventDispatcher as a task. Both views are held weakly, and each entry point
 * checks CrashGuard and routes Throwables to it instead of throwing to the caller.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class ClickTracker implements View.OnClickListener {
    public static final EventFilter eventProcessor = new EventFilter(null, 9);
    public static final Set trackedEvents = new HashSet();
    public final View.OnClickListener existingClickListener;
    /**
     * Weak references keep the tracker from holding either view alive; once either is collected,
     * sendEvent reports nothing.
     */
    public final WeakReference rootViewReference;
    public final WeakReference viewReference;
    public final String screenName;

    public ClickTracker(View view, View view2, String str, EventContext eventContext) {
        ViewTagger viewTagger = ViewTagger.instance;
        // The listener already on the view is captured here so that onClick can still forward to
        // it.
        this.existingClickListener = ViewTagger.getOnClickListener(view);
        this.rootViewReference = new WeakReference(view2);
        this.viewReference = new WeakReference(view);
        // The name is lowercased and then passed to StringHelper.replace with "activity" as the
        // pattern and an empty replacement; a null str throws before any field is set.
        String lowerCase = str.toLowerCase();
        Checks2.checkExpressionNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
        this.screenName = StringHelper.replace(lowerCase, "activity", "", false, 4);
    }

    /**
     * Returns null instead of the shared set while CrashGuard has flagged this class.
     */
    public static final Set getTrackedEvents() {
        if (CrashGuard.isCrashing(ClickTracker.class)) {
            return null;
        }
        try {
            return trackedEvents;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, ClickTracker.class);
            return null;
        }
    }

    public final void sendEvent() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            View view = (View) this.rootViewReference.get();
            View view2 = (View) this.viewReference.get();
            if (view != null && view2 != null) {
                try {
                    ViewPathResolver viewPathResolver = ViewPathResolver.instance;
                    String pathId = ViewPathResolver.getPathId(view2);
                    PredictionStore predictionStore = PredictionStore.instance;
                    String prediction = PredictionStore.getPrediction(view2, pathId);
                    // A click whose view has no prediction is never dispatched.
                    if (prediction == null) {
                        return;
                    }
                    if (eventProcessor.shouldSkip(prediction, pathId)) {
                        return;
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("view", ViewPathResolver.buildViewTree(view, view2));
                    jSONObject.put("screenname", this.screenName);
                    if (!CrashGuard.isCrashing(this)) {
                        try {
                            EventDispatcher.execute(new DispatchTask2(jSONObject, pathId, this, prediction));
                            return;
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(e, this);
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            }
            return;
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
        }
    }

    @Override
    public void onClick(View view) {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            Checks2.checkParameterNotNull(view, "view");
            View.OnClickListener onClickListener = this.existingClickListener;
            // The original listener runs first, so if it throws, sendEvent is skipped and
            // CrashGuard gets the error.
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            sendEvent();
        } catch (Throwable e) {
            CrashGuard.handleThrowable(e, this);
        }
    }
}
