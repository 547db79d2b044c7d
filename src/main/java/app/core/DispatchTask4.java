/*
 * Bundles a target, a payload and an integer kind into one Runnable, so that many unrelated
 * deferred actions can be posted to handlers, executors or the UI thread as the same type. run
 * switches on kind, casts target and payload to the types that branch expects and performs one
 * action, such as releasing a player, forwarding a renderer event, cancelling a slow future or
 * removing a text watcher. A kind paired with arguments of the wrong types fails with
 * ClassCastException only when run executes. Kinds 24 and 23 work as a pair: 24 fetches settings
 * and posts a kind-23 task to the UI thread, passing itself as that task's target.
 */
package app.core;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.media2.exoplayer.external.ExoPlaybackException;
import androidx.media2.exoplayer.external.Format;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.login.widget.LoginButton;
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Generic task wrapper that dispatches different operations based on task type.
 */
public class DispatchTask4 implements Runnable {
    /**
     * Set once at construction; kinds 0 to 28 each have their own case and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The only field that is not final; the three-argument constructor stores its second argument
     * here.
     */
    public Object payload;
    public final Object target;

    /**
     * The first argument is stored as target and the second as payload; the four-argument
     * constructor takes them the other way round.
     */
    public DispatchTask4(Object onActive2, Object context, int flag) {
        this.kind = flag;
        this.target = onActive2;
        payload = context;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                MenuCallback callback;
                // The menu callback is notified first, and only when both the menu and its
                // callback are set.
                Menu2 menu = ((androidx.appcompat.widget.b) target).a_9;
                if (menu != null && (callback = menu.callback) != null) {
                    callback.onMenuModeChange(menu);
                }
                View view = (View) ((androidx.appcompat.widget.b) target).a_10;
                // The popup is shown only while the view is attached to a window and is stored in
                // a_4 only if tryShow succeeds; a_6 is cleared on every path through this case.
                if (!(view == null || view.getWindowToken() == null)) {
                    if (((MenuPopup) payload).tryShow()) {
                        ((androidx.appcompat.widget.b) target).a_4 = (MenuPopup) payload;
                    }
                }
                ((androidx.appcompat.widget.b) target).a_6 = null;
                return;
            }
            case 1: {
                ((TabsCallbackHolder) target).callback.onMessageChannelReady((Bundle) payload);
                return;
            }
            // Unregisters the tracker from the application so that it receives no further activity
            // lifecycle callbacks.
            case 3: {
                ((Application) payload).unregisterActivityLifecycleCallbacks((ActivityTracker) target);
                return;
            }
            // Here payload is the tracker and target is the new current object, the opposite roles
            // from kind 3.
            case 2: {
                ((ActivityTracker) payload).current = target;
                return;
            }
            case 13: {
                try {
                    // The player is released only if one exists, and the pending timeout is
                    // removed first so it cannot fire against a released player. The result is
                    // completed with null either way, or with the exception if any step throws.
                    PlayerCore core = ((PlayerHolder2) target).core;
                    if (core.player != null) {
                        core.handler.removeCallbacks(core.timeoutRunnable);
                        core.player.release();
                        core.player = null;
                        core.state.reset();
                        core.prepared = false;
                    }
                    ((SettableResult) payload).set(null);
                } catch (Throwable th) {
                    ((SettableResult) payload).setException(th);
                }
                return;
            }
            case 14: {
                try {
                    // get blocks this thread until the command finishes; a nonzero result code or
                    // a failure is only logged and never rethrown.
                    int b = ((CommandResult) ((ListenableFuture) payload).get()).getResultCode();
                    if (b != 0) {
                        Log.e("VideoView", "calling setSurface(null) was not successful. ResultCode: " + b);
                    }
                } catch (ExecutionException e) {
                    Log.e("VideoView", "calling setSurface(null) was not successful.", e);
                } catch (InterruptedException e) {
                    Log.e("VideoView", "calling setSurface(null) was not successful.", e);
                }
                return;
            }
            case 15: {
                FrameBuffer frameBuffer = ((ObserverTask) target).host.frameBuffer;
                // Walks every observer key while holding the observers lock and throws
                // NullPointerException at the first null key; the case returns only when the
                // iterator is exhausted.
                synchronized (frameBuffer.observers) {
                    Iterator it = frameBuffer.observers.iterator();
                    while (true) {
                        ObserverIterator observerIterator = (ObserverIterator) it;
                        if (!observerIterator.hasNext()) {
                            return;
                        }
                        Objects.requireNonNull((ObserverKey) ((Map.Entry) observerIterator.next()).getKey());
                    }
                }
            }
            case 16: {
                // The finally block notifies the handler even when the task throws, and that
                // exception still propagates to the caller of run.
                try {
                    ((Runnable) payload).run();
                    return;
                } finally {
                    ((TaskCompletionHandler) target).onTaskDone();
                }
            }
            case 17: {
                SdkHelper.getInstance().logDebug(WorkDelayer.TAG, String.format("Scheduling work %s", ((WorkSpec) payload).a_6));
                ((WorkDelayer) target).scheduler.schedule((WorkSpec) payload);
                return;
            }
            case 18: {
                // Each controller gets the tracker's current value, read again for every
                // controller, and is updated through its own callback.
                for (ConstraintController controller : (List<ConstraintController>) payload) {
                    Object obj = ((ConstraintTracker) target).currentValue;
                    controller.latestValue = obj;
                    controller.update(controller.callback, obj);
                }
                return;
            }
            case 19: {
                // runNext sits in finally so the sequence keeps advancing even when this task
                // throws.
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    ((TaskSequencer) payload).runNext();
                }
            }
            case 20: {
                // The flag check and the chosen call both run while holding the worker's a_6
                // monitor, so they cannot interleave with other code synchronizing on that object.
                synchronized (((ConstraintTrackingWorker) target).a_6) {
                    if (((ConstraintTrackingWorker) target).a_7) {
                        ((ConstraintTrackingWorker) target).d();
                    } else {
                        ((ConstraintTrackingWorker) target).a_8.k((ListenableFuture) payload);
                    }
                }
                return;
            }
            case 21: {
                Future future = (Future) payload;
                Runnable runnable = (Runnable) target;
                // Acts as a timeout watchdog: a future that is still running is cancelled with
                // interruption and the fallback runnable, if non-null, is run; a finished or
                // already cancelled future is left alone.
                if (!future.isDone()) {
                    if (!future.isCancelled()) {
                        future.cancel(true);
                        zzb.zzo("BillingClient", "Async task is taking too long, cancel it!");
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }
                return;
            }
            case 22: {
                // Priority 10 is the Android background priority; it is applied to the current
                // thread before the payload runs and is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) payload).run();
                return;
            }
            case 5: {
                ((TaskQueue2) payload).enqueue((Runnable) target);
                return;
            }
            case 6: {
                ServiceStatus.dispatchToAll((CopyOnWriteArrayList) payload, (PendingEvent) target);
                return;
            }
            case 4: {
                try {
                    // Prefers the variant that takes a reason string and falls back to performStop
                    // when that variant is null.
                    Method method = ActivityRecreator.performStopWithReason;
                    if (method != null) {
                        method.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(payload, target, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are swallowed, and any other
                    // throwable is just logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            }
            case 7: {
                PlayerInternal internal = (PlayerInternal) payload;
                PlayerMessage message = (PlayerMessage) target;
                // A null internal fails here before delivery; a playback error is logged and
                // rethrown unchecked, since run cannot throw checked exceptions.
                Objects.requireNonNull(internal);
                try {
                    internal.deliverMessage(message);
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                return;
            }
            case 8: {
                TaggedHolder holder = (TaggedHolder) payload;
                Format format = (Format) target;
                ((DecoderEventListener) holder.first).onInputFormatChanged(format);
                return;
            }
            case 9: {
                ((EventHandler) payload).handle((EventRecord) target);
                return;
            }
            case 10: {
                HandlerToken token = (HandlerToken) payload;
                SunTimes sample = (SunTimes) target;
                // Nothing is reported once the token has been released.
                if (!token.released) {
                    int sampleKind = sample.kind;
                    long riseMillis = sample.riseMillis;
                    long setMillis = sample.setMillis;
                    EventCollector collector = (EventCollector) token.lock;
                    Map registry = EventRecord.registry;
                    PeriodTracker tracker = collector.periodTracker;
                    // The most recent period is the last list element; with no periods, null is
                    // passed to buildEventInfo.
                    PeriodInfo period = null;
                    if (!tracker.periods.isEmpty()) {
                        ArrayList periods = tracker.periods;
                        period = (PeriodInfo) periods.get(periods.size() - 1);
                    }
                    FeatureExtractor extractor = collector.buildEventInfo(period);
                    // Every registered listener receives the same extracted info together with the
                    // sample's kind and its two times.
                    for (ReportCallback callback : (CopyOnWriteArraySet<ReportCallback>) collector.listeners) {
                        callback.onReport(extractor, sampleKind, riseMillis, setMillis);
                    }
                }
                return;
            }
            case 11: {
                TaggedHolder holder = (TaggedHolder) payload;
                Format format = (Format) target;
                ((VideoRendererListener) holder.first).onVideoInputFormatChanged(format);
                return;
            }
            case 12: {
                TaggedHolder holder = (TaggedHolder) payload;
                Surface surface = (Surface) target;
                ((VideoRendererListener) holder.first).onRenderedFirstFrame(surface);
                return;
            }
            case 23: {
                // This kind is posted by kind 24, so target is that kind-24 task and its own
                // target is the login button.
                if (!CrashGuard.isSuppressed(this)) {
                    try {
                        LoginButton loginButton = (LoginButton) ((DispatchTask4) target).target;
                        ConfigResult config = (ConfigResult) payload;
                        int loginButtonFlag = LoginButton.d;
                        Objects.requireNonNull(loginButton);
                        if (!CrashGuard.isSuppressed(loginButton) && config != null) {
                            try {
                                if (config.enabled) {
                                    // The button is touched only when the config is non-null,
                                    // enabled and the button is visible (0 is View.VISIBLE); a
                                    // failure here is handled against the button rather than this
                                    // task.
                                    if (loginButton.getVisibility() == 0) {
                                        loginButton.h(config.content);
                                    }
                                }
                            } catch (Throwable inner) {
                                CrashGuard.handleThrowable(inner, loginButton);
                            }
                        }
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, this);
                    }
                }
                return;
            }
            case 24: {
                if (!CrashGuard.isSuppressed(this)) {
                    try {
                        // Fetches settings for the payload string on the current thread, then
                        // posts a kind-23 task with this task as its target so the button work
                        // runs on the activity's UI thread.
                        ConfigResult config = AppSettingsFetcher.fetch((String) payload, false);
                        LoginButton loginButton2 = (LoginButton) target;
                        int loginButtonFlag = LoginButton.d;
                        loginButton2.getActivity().runOnUiThread(new DispatchTask4(this, config, 23));
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, this);
                    }
                }
                return;
            }
            case 25: {
                MediationRewardedAdCallback mediationRewardedAdCallback = ((IronSourceMediationAdapter) target).a_4;
                // Both callbacks fire only when the adapter holds a callback, and video completion
                // is signalled before the reward.
                if (mediationRewardedAdCallback != null) {
                    mediationRewardedAdCallback.onVideoComplete();
                    ((IronSourceMediationAdapter) target).a_4.onUserEarnedReward((SdkHelper) payload);
                }
                return;
            }
            case 26: {
                ((EditText) payload).removeTextChangedListener(((ClearTextEndIconDelegate) ((EndIconHolder) target).delegate).textWatcher);
                ((ClearTextEndIconDelegate) ((EndIconHolder) target).delegate).animateIcon(true);
                return;
            }
            case 27: {
                // The popup state is read once; the owner's popupShowing field still holds the old
                // value while updatePopupState runs and is overwritten just after.
                boolean isPopupShowing = ((AutoCompleteTextView) payload).isPopupShowing();
                DropdownMenuDelegate.updatePopupState((DropdownMenuDelegate) ((PopupStateListener) target).owner, isPopupShowing);
                ((DropdownMenuDelegate) ((PopupStateListener) target).owner).popupShowing = isPopupShowing;
                return;
            }
            case 28: {
                ((AutoCompleteTextView) payload).removeTextChangedListener(((DropdownMenuDelegate) ((EndIconHolder) target).delegate).dropdownWatcher);
                return;
            }
            // Reached by every kind without its own case, not only by the password toggle.
            default: {
                ((EditText) payload).removeTextChangedListener(((PasswordToggleDelegate) ((EndIconHolder) target).delegate).watcher);
                return;
            }
        }
    }

    // Same as the three-argument constructor but with payload and target given in reverse order.
    public DispatchTask4(Object payload, Object target, int flag, ReversedArgs reversedArgs) {
        this.kind = flag;
        this.payload = payload;
        this.target = target;
    }
}
