/*
 * Rebuilds a view tracker's list of tracked views and passes a snapshot of it on. A run clears the
 * tracker's shared list and then walks either the given view or, when that is null, the whole
 * activity. The walk uses the tracker's configured activity class, scroll flag, class names and
 * container ids, and the run then adds the view itself if shouldTrack accepts it. A copy of the
 * list goes either to the main thread as an AdListTask, when the config enables focus tracking, or
 * straight to scanViews.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import app.core.AdListTask;

import java.util.ArrayList;
import java.util.List;

public final class ViewScanTask extends BaseTask {
    public final ViewTracker tracker;
    public Activity activity;
    /**
     * Optional root for the walk. When it is null, the whole activity is walked instead; it is
     * also tested on its own by shouldTrack after the walk.
     */
    public View view;

    public ViewScanTask(ViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // Clearing first means views from an earlier scan are not carried into this one; the walk
        // below is given this same list, fetched again as trackedViews.
        ViewTracker.getTrackedViews(this.tracker).clear();
        Activity activity = this.activity;
        View view = this.view;
        Class activityClass = ViewTracker.getActivityClass(this.tracker);
        // These config values are read once for the walk; the shouldTrack check further down reads
        // class names and container ids from the config again.
        boolean trackScroll = ViewTracker.Config.isTrackScroll(ViewTracker.getConfig(this.tracker));
        List classNames = ViewTracker.Config.getClassNames(ViewTracker.getConfig(this.tracker));
        List containerIds = ViewTracker.Config.getContainerIds(ViewTracker.getConfig(this.tracker));
        List trackedViews = ViewTracker.getTrackedViews(this.tracker);
        int tick = ViewTracker.tickCount;
        int firstStep = tick + 81;
        ViewTracker.tickIndex = firstStep % 128;
        int firstParity = firstStep % 2;
        // secondStep uses the same saved tick as firstStep, so tickIndex ends as (tick + 51) %
        // 128. For example, tick 13 gives 64, which is even and takes the scanning branch.
        int secondStep = tick + 51;
        ViewTracker.tickIndex = secondStep % 128;
        if (secondStep % 2 == 0) {
            if (view != null) {
                ViewWalker.walkView(view, activityClass, null, false, trackScroll, classNames, containerIds, trackedViews);
                int walkStep = ViewTracker.tickCount + 45;
                ViewTracker.tickIndex = walkStep % 128;
                if (walkStep % 2 != 0) {
                    int failure = 83 / 0;
                }
            } else {
                ViewWalker.walkActivity(activity, activityClass, -1, null, false, trackScroll, classNames, containerIds, trackedViews);
            }
            int trackStep = ViewTracker.tickIndex + 107;
            ViewTracker.tickCount = trackStep % 128;
            int trackParity = trackStep % 2;
            // The root view is tested separately from the walk, so a matching root is added after
            // whatever the walk put in the list.
            if (ViewWalker.shouldTrack(this.view, ViewTracker.getActivityClass(this.tracker), null, ViewTracker.Config.getClassNames(ViewTracker.getConfig(this.tracker)), ViewTracker.Config.getContainerIds(ViewTracker.getConfig(this.tracker)))) {
                ViewTracker.getTrackedViews(this.tracker).add(this.view);
            }
            // A copy is passed on, so a later run that clears the tracker's list does not change
            // what this consumer receives.
            ArrayList arrayList = new ArrayList(ViewTracker.getTrackedViews(this.tracker));
            ViewTracker.Config config = ViewTracker.getConfig(this.tracker);
            int configStep = ViewTracker.Config.tickCount + 35;
            int configIndex = ViewTracker.Config.tickIndex = configStep % 128;
            int configParity = configStep % 2;
            boolean trackFocus = config.trackFocus;
            int configNextStep = configIndex + 105;
            ViewTracker.Config.tickCount = configNextStep % 128;
            if (configNextStep % 2 == 0) {
                int failure = 58 / 0;
            }
            // With focus tracking on, the copy is processed on the main thread through AdListTask
            // and this run returns at once; otherwise scanViews handles it on the current thread.
            if (trackFocus) {
                ThreadHelper.postToMainThread(new AdListTask(this, arrayList));
                return;
            }
            ViewTracker.scanViews(this.tracker, arrayList);
            return;
        }
        throw null;
    }
}
