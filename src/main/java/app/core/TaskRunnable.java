/*
 * A single Runnable that runs one of many unrelated small tasks, chosen by kind, and reads its
 * three Object fields differently for each kind. Several kinds connect to each other: kind 2 runs
 * a Callable, then posts a new kind 1 instance to a Handler to deliver the result. Kind 9 starts a
 * worker after a prerequisite future, and kind 10 records the worker's outcome and always signals
 * completion. The two constructors store their arguments in different field orders, so callers
 * must use the one that matches the layout their kind expects.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.ads.InMobiNative;
import com.unity3d.scar.adapter.v1920.scarads.ScarInterstitialAd;
import com.unity3d.scar.adapter.v1920.scarads.ScarRewardedAd;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; 23 also changes toString.
     */
    public final int kind;
    public Object extra;
    public Object target;
    public Object argument;

    /**
     * Argument order here is extra, target, argument.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.extra = obj;
        this.target = obj2;
        this.argument = obj3;
    }

    @Override
    public void run() {
        Object callResult;
        boolean z11 = true;
        int i11 = this.kind;
        switch (i11) {
            case 0:
                TypefaceRequest typefaceRequest = (TypefaceRequest) this.target;
                Typeface typeface = (Typeface) this.argument;
                TypefaceCallback typefaceCallback = (TypefaceCallback) typefaceRequest.listener;
                // No listener means the typeface is dropped.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
            case 1:
                ((ResultConsumer) this.target).accept(this.argument);
                return;
            case 2:
                // Any Exception from the Callable becomes a null result, so the consumer cannot
                // tell a failure from a null return.
                try {
                    callResult = ((Callable) this.target).call();
                } catch (Exception unused) {
                    callResult = null;
                }
                ResultConsumer resultConsumer = (ResultConsumer) this.argument;
                ((Handler) this.extra).post(new TaskRunnable(this, resultConsumer, callResult, 1));
                return;
            case 3:
                MediaSourceEventDispatcher mediaSourceEventDispatcher = (MediaSourceEventDispatcher) this.target;
                ((LoggerConfig) this.argument).onEvent(mediaSourceEventDispatcher.windowIndex, mediaSourceEventDispatcher.mediaPeriodId, (EventMessage) this.extra);
                return;
            case 4:
                ((ResultCallback7) this.target).onResult((PlayerHolder) this.argument);
                return;
            case 5:
                // The Callable's value goes to g on the target; any Throwable it throws goes to h
                // instead.
                try {
                    ((u43) this.target).g(((Callable) this.argument).call());
                    return;
                } catch (Throwable th2) {
                    ((u43) this.target).h(th2);
                    return;
                }
            case 6:
                ((StateListener) this.target).onStateChanged((StateChange) this.argument);
                return;
            case 7:
                ((EventSink) this.target).deliver((SinkEvent) this.argument);
                return;
            case 8:
                // z11 starts true, so an interrupted or failed future still reports true; a
                // CancellationException is not caught and leaves run.
                try {
                    z11 = ((Boolean) ((ListenableFuture) this.extra).get()).booleanValue();
                } catch (ExecutionException | InterruptedException unused2) {
                }
                ((BooleanCallback) this.target).onResult((String) this.argument, z11);
                return;
            case 9:
                // Waits for the prerequisite future first. Any Throwable from it or from startWork
                // is set on the result future; otherwise the worker's future is stored and chained
                // into the result.
                try {
                    ((ListenableFuture) this.target).get();
                    SdkHelper sdkHelper = SdkHelper.getInstance();
                    String str = WorkRunner.TAG;
                    sdkHelper.logDebug(str, String.format("Starting work for %s", ((WorkRunner) this.extra).workSpec.b_4));
                    WorkRunner workRunner = (WorkRunner) this.extra;
                    workRunner.workerFuture = workRunner.worker.startWork();
                    ((ResultFuture) this.argument).setFuture(((WorkRunner) this.extra).workerFuture);
                    return;
                } catch (Throwable th3) {
                    ((ResultFuture) this.argument).setException(th3);
                    return;
                }
            case 10:
                // A null result is logged as a failure and leaves the stored result unchanged; a
                // non-null result is stored. Interruption or execution errors and cancellation are
                // logged under the name held in argument. The finally block runs onWorkFinished on
                // every path.
                try {
                    try {
                        try {
                            WorkResult workResult = (WorkResult) ((ResultFuture) this.target).get();
                            if (workResult == null) {
                                SdkHelper sdkHelper2 = SdkHelper.getInstance();
                                String str2 = WorkRunner.TAG;
                                sdkHelper2.logError(str2, String.format("%s returned a null result. Treating it as a failure.", ((WorkRunner) this.extra).workSpec.b_4));
                            } else {
                                SdkHelper sdkHelper3 = SdkHelper.getInstance();
                                String str3 = WorkRunner.TAG;
                                sdkHelper3.logDebug(str3, String.format("%s returned a %s result.", ((WorkRunner) this.extra).workSpec.b_4, workResult));
                                ((WorkRunner) this.extra).result = workResult;
                            }
                        } catch (InterruptedException | ExecutionException e11) {
                            SdkHelper.getInstance().logError(WorkRunner.TAG, String.format("%s failed because it threw an exception/error", (String) this.argument), e11);
                        }
                    } catch (CancellationException e12) {
                        SdkHelper.getInstance().logInfo(WorkRunner.TAG, String.format("%s was cancelled", (String) this.argument), e12);
                    }
                    return;
                } finally {
                    ((WorkRunner) this.extra).onWorkFinished();
                }
            case 11:
                // Acts only on a spec that exists and whose b() is true. Under the tracker lock it
                // is added to both the map and the list, then the constraint tracker is given the
                // whole list.
                WorkSpec workSpec = ((WorkDatabase) this.target).i().p((String) this.argument);
                if (workSpec != null && workSpec.b()) {
                    synchronized (((ForegroundTracker) this.extra).lock) {
                        ((ForegroundTracker) this.extra).specsById.put((String) this.argument, workSpec);
                        ((ForegroundTracker) this.extra).trackedSpecs.add(workSpec);
                        ForegroundTracker foregroundTracker = (ForegroundTracker) this.extra;
                        foregroundTracker.constraintsTracker.replace(foregroundTracker.trackedSpecs);
                    }
                    return;
                }
                return;
            case 12:
                ((WorkerWrapper) this.target).processor.start((String) this.argument, (FileDescriptorSource) this.extra);
                return;
            case 13:
                InMobiNative inMobiNative = ((InMobiNativeMapper) this.extra).nativeAd;
                Context context = (Context) this.target;
                RelativeLayout relativeLayout = (RelativeLayout) this.argument;
                // Asks for a view sized to the layout's current width.
                View primaryViewOfWidth = inMobiNative.getPrimaryViewOfWidth(context, null, relativeLayout, relativeLayout.getWidth());
                if (primaryViewOfWidth != null) {
                    ((RelativeLayout) this.argument).addView(primaryViewOfWidth);
                    int i12 = primaryViewOfWidth.getLayoutParams().height;
                    // The ratio is computed only for positive heights, which skips MATCH_PARENT
                    // and WRAP_CONTENT (both negative) and zero. For example, 600 by 300 gives
                    // 2.0.
                    if (i12 > 0) {
                        ((InMobiNativeMapper) this.extra).setMediaContentAspectRatio((float) primaryViewOfWidth.getLayoutParams().width / i12);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // One fling animation frame. While the scroller still moves, the header goes to
                // its current Y and this runnable reposts itself for the next frame. Once the
                // scroller finishes, a final step on the AppBarLayout runs; a null view or
                // scroller ends the loop.
                if (((View) this.argument) != null) {
                    OverScroller overScroller = ((FlingHeaderBehavior) this.extra).scroller;
                    if (overScroller != null) {
                        if (overScroller.computeScrollOffset()) {
                            FlingHeaderBehavior headerBehavior = (FlingHeaderBehavior) this.extra;
                            headerBehavior.updateHeaderOffset((CoordinatorLayout) this.target, (View) this.argument, headerBehavior.scroller.getCurrY());
                            DrawableCompat.postOnAnimation((View) this.argument, this);
                            return;
                        }
                        FlingHeaderBehavior finishedBehavior = (FlingHeaderBehavior) this.extra;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                        View view = (View) this.argument;
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) finishedBehavior;
                        Objects.requireNonNull(baseBehavior);
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior.D(coordinatorLayout, appBarLayout);
                        if (appBarLayout.e_3) {
                            appBarLayout.e(appBarLayout.f(baseBehavior.A(coordinatorLayout)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ((BaseTask2) this.extra).attachToFrame((View) this.target, (FrameLayout) this.argument);
                return;
            case 16:
                ServiceClient serviceClient = (ServiceClient) this.target;
                Bundle bundle = (Bundle) this.argument;
                RequestToken requestToken = (RequestToken) this.extra;
                SafeExecutor safeExecutor = serviceClient.executor;
                Objects.requireNonNull(safeExecutor);
                // Runs a kind 9 TaskCallable with the bundle and reads its result as a Boolean.
                // Only true posts the follow-up and calls onCompleted.
                if ((Boolean) safeExecutor.submit(new TaskCallable(safeExecutor, bundle, 9, null))) {
                    serviceClient.handler.post(new TaskRunnable2(serviceClient, requestToken, 1));
                    ((ServiceCallbacks) ((ServiceProvider) serviceClient.serviceProvider).get()).onCompleted();
                    return;
                }
                return;
            case 17:
                ((ScarInterstitialAd) this.target).loadAd(new ObjectDispatcher(this, 4));
                return;
            case 18:
                ((ScarRewardedAd) this.target).loadAd(new SwipeDismissLogic(this, 5));
                return;
            case 19:
                ((com.unity3d.scar.adapter.v1950.scarads.ScarInterstitialAd) this.target).loadAd(new ScarAdLoadListener(this, 3));
                return;
            case 20:
                ((com.unity3d.scar.adapter.v1950.scarads.ScarRewardedAd) this.target).loadAd(new RewardedLoadListener(this, 5));
                return;
            case 21:
                ((com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAd) this.target).loadAd(new ObjectDispatcher(this, 5));
                return;
            case 22:
                ((com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAd) this.target).loadAd(new SwipeDismissLogic(this, 6));
                return;
            default:
                ((ContextExecutor) this.extra).execute((ManagedRunnable) this.target);
                return;
        }
    }

    @Override
    public String toString() {
        int i11 = this.kind;
        // Only kind 23 describes itself, through the Runnable stored in argument.
        if (i11 != 23) {
            return super.toString();
        }
        return ((Runnable) this.argument).toString() + "(scheduled in SynchronizationContext)";
    }

    /**
     * Argument order here is target, argument, extra; nullSafety is not stored.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int kind, NullSafety nullSafety) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }
}
