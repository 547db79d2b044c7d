/*
 * One object serves as many single-method callbacks. The constructor stores two captured values
 * and a kind; each interface method casts first and second to the types it expects and forwards
 * them. Where an interface needs several behaviours (dispatchEvent, apply, runDeferred,
 * onPaidEvent), kind picks the branch, and any kind not listed falls to the default. A caller must
 * pair each kind with the matching value types, since a mismatch shows up only as a
 * ClassCastException when the callback runs.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.meltato.sdk.common.sdk_ads.model.banner.BannerAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.intertial.InterstitialAds$loadFullAdmob$1;
import com.meltato.sdk.common.sdk_ads.model.intertial.InterstitialAds$loadFullAdsManager$1;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.InlineAdAdapter;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code first} and {@code second}
 * hold the captured values.
 */
public final class MultiCallback implements FileReadyListener, SessionCallbackNotifier, PlayerBridge, OnFailureListener, MaxAdRevenueListener, OnPaidEventListener, DeferredWork, PlayerEventNotifier, Consumer, ListenerFlagsEvent, FirebaseInAppMessagingDisplay, Continuation, VisibilityListener {

    public final int kind;
    public final Object first, second;

    public MultiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispatchEvent(Object listener) {
        // Kind 13 calls a PlayerListener2; every other kind expects an ActionHandler4, and any
        // unlisted kind is delivered as an event message.
        switch (kind) {
            case 13 : ((PlayerListener2)listener).onTracksChanged(((Timeline)first).timelineData, (TrackSelectionSet) second);
                break;
            case 14 : ((ActionHandler4)listener).onMetadata((ActionParams) first, (Metadata) second);
                break;
            case 16 : ((ActionHandler4)listener).onPlayerError((ActionParams) first, (PlaybackException) second);
                break;
            case 17: ((ActionHandler4)listener).onMetadataListChanged((ActionParams) first, (List) second);
                break;
            case 18: {
                ActionParams params = (ActionParams) first;
                PlaybackPosition event = (PlaybackPosition) second;
                ActionHandler4 handler = (ActionHandler4)listener;
                handler.onPlaybackPosition(params, event);
                // For kind 18 the handler gets both the whole position object and its fields
                // unpacked, in that order.
                handler.onPlaybackPositionDetails(params, event.positionMs, event.windowIndex, event.periodIndex, event.reason);
                break;
            }
            case 19: ((ActionHandler4)listener).onMediaDataChanged((ActionParams) first, (MediaData) second);
                break;
            case 20: ((ActionHandler4)listener).onPlaybackStateChanged((ActionParams) first, (PlaybackState) second);
                break;
            case 21: ((ActionHandler4)listener).onCommandsChanged((ActionParams) first, (PlayerCommands) second);
                break;
            default: ((ActionHandler4)listener).onEventMessage((ActionParams) first, (EventMessage) second);
        }
    }

    @Override
    public void notifyTrackSelected(Object listener, EventFlags observer) {
        ((ActionHandler4)listener).onEvents((PlayerControl) second, new TaggedHolder(observer, ((ResourceHolder2)first).extra));
    }

    @Override
    public void onResult(PlayerHolder session) {
        PlayerHolder2 owner = (PlayerHolder2) first;
        List tracks = (List) second;
        Objects.requireNonNull(owner);
        // The session and track list are wrapped in a new kind-1 callback, whose notifyTracks
        // hands session.player and the tracks to a PlayerCallback; owner is only null-checked.
        session.player.notifySessionPlayerCallback(new MultiCallback(session, tracks, 1));
    }

    @Override
    public void notifyTracks(PlayerCallback v2) {
        PlayerHolder holder = (PlayerHolder) first;
        List tracks = (List) second;
        v2.onTracksChanged(holder.player, tracks);
    }

    @Override
    public void onFileReady(File file) {
        DownloadSlave slave = (DownloadSlave) first;
        DownloadSource source = (DownloadSource) second;
        Checks2.checkNotNull(slave, "$slave");
        Checks2.checkNotNull(file, "file");
        // source and file are stored before the optional callback runs, so that callback can read
        // both.
        slave.source = source;
        slave.file = file;
        Runnable event = slave.callback;
        if (event != null) {
            event.run();
        }
    }

    @Override
    public Object apply(Object database) {
        switch (kind) {
            // Kind 2 runs a plain SQL statement with its bind arguments and returns null.
            case 2: {
                String sql = (String) first;
                Object[] bindArgs = (Object[]) second;
                ((SqlDatabase) database).execSql(sql, bindArgs);
                return null;
            }
            default: {
                SqlQuery query = (SqlQuery) first;
                PlayerBridge next = (PlayerBridge) second;
                SqlStatement statement = ((SqlDatabase) database).compileStatement(query.sql);
                // Arguments bind to 1-based positions by runtime type. For example, [5L, null,
                // "x"] binds a long at 1, null at 2 and a string at 3; a value of any other type,
                // such as an Integer, leaves its position unbound.
                for (int index = 0; index < query.args.size(); index++) {
                    // statement parameters are 1-based
                    int position = index + 1;
                    Object arg = query.args.get(index);
                    if (arg == null) {
                        statement.bindNull(position);
                    } else if (arg instanceof Long) {
                        statement.bindLong(position, (Long) arg);
                    } else if (arg instanceof Double) {
                        statement.bindDouble(position, (Double) arg);
                    } else if (arg instanceof String) {
                        statement.bindString(position, (String) arg);
                    } else if (arg instanceof byte[]) {
                        statement.bindBlob(position, (byte[]) arg);
                    }
                }
                // The bound statement goes to the next stage, and its result is returned.
                return next.apply(statement);
            }
        }
    }

    @Override
    public Object runDeferred() {
        switch (kind) {
            case 11: {
                EventUploader batch = (EventUploader) first;
                Iterable ids = (Iterable) second;
                MainDispatcher help = (MainDispatcher) batch.dispatcher;
                Objects.requireNonNull(help);
                // With no ids, no DELETE statement is built or run.
                if (ids.iterator().hasNext()) {
                    String sql = StringBuilderFactory.create("DELETE FROM events WHERE _id in ").append(MainDispatcher.toInClause(ids)).toString();
                    help.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                EventUploader batch = (EventUploader) first;
                Map<String, Integer> errors = (Map<String, Integer>) second;
                Objects.requireNonNull(batch);
                // Each entry's integer value is recorded as dropped under its key with reason
                // INVALID_PAYLOD; a null value would throw on unboxing.
                for (Map.Entry<String, Integer> entry : errors.entrySet()) {
                    ((MainDispatcher) batch.target).recordDropped((int) entry.getValue(), DropReason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public void onVisibilityChanged() {
        InlineAdAdapter adAdapter = (InlineAdAdapter) first;
        BaseAd ad = (BaseAd) second;

        Objects.requireNonNull(adAdapter);
        // ad.e() runs before the adapter is told the ad was shown and that auto refresh resumes.
        ad.e();

        adAdapter.onAdShown();
        adAdapter.onAdResumeAutoRefresh();
    }

    @Override
    public void displayMessage(InAppMessage code, FirebaseInAppMessagingDisplayCallbacks variables) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) first, (Activity) second, code, variables);
    }

    @Override
    public void onFailure(Exception message) {
        AdController ad = (AdController) first;
        Activity activity = (Activity) second;

        // On a remote-config fetch failure, the timer and animation are stopped first and the
        // controller is marked failed before the analytics event is queued.
        CountDownTimer countDownTimer = ad.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        AnimationHolder holderVar = ad.animation;
        if (holderVar != null) {
            holderVar.stop();
        }

        ad.failed = true;

        ParamPair[] paramsEvent = {
                new ParamPair("action_name", "remote_config_fetch_fail")
        };

        // With no TaskExecutor instance, the fail event is not sent.
        TaskExecutor manager = TaskExecutor.placeholder.getInstance();
        if (manager != null) {
            manager.createExecutor().execute(new ListDeliveryTask(activity, paramsEvent, 4));
        }

        String message1 = StringBuilderFactory.create("ConfigAds_ RemoteConfig fetch error: ").append(message.getMessage()).append('\n').append(message).toString();
        Checks2.checkNotNull(message1, "message");
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        BannerAds.e((Activity) first, (AdsDetail) second, ad);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (kind) {
            // Kind 6 forwards an Activity and an InterstitialAd; every other kind forwards a
            // Context and an AdManagerInterstitialAd.
            case 6: InterstitialAds$loadFullAdmob$1.a((Activity) first, (InterstitialAd) second, adValue);
                break;
            default: InterstitialAds$loadFullAdsManager$1.a((Context) first, (AdManagerInterstitialAd) second, adValue);
        }
    }

    /**
     * Sends appId to the session tracker only when the config result exists and is enabled and
     * purchase logging reports enabled after initializing. For example, a null result still
     * initializes purchase logging but sends nothing. Throwables are reported to CrashGuard under
     * the class that failed, not propagated.
     */
    public void initSdk() {
        SessionTracker tracker = SessionTracker.instance;
        ConfigResult result = (ConfigResult) first;
        String appId = (String) second;
        // The whole body is skipped while CrashGuard has SessionTracker disabled.
        if (!CrashGuard.isDisabled(SessionTracker.class)) {
            try {
                Checks2.checkNotNull(appId, "$appId");
                boolean isAutoLog = true;
                boolean isLoggingEnabled = false;
                if (result == null || !result.enabled) {
                    isAutoLog = false;
                }
                FeatureState featureState = FeatureState.instance;
                PurchaseLogging instance = PurchaseLogging.instance;
                if (!CrashGuard.isDisabled(PurchaseLogging.class)) {
                    try {
                        instance.initialize();
                        isLoggingEnabled = PurchaseLogging.settings.isEnabled();
                    } catch (Throwable th) {
                        CrashGuard.report(th, PurchaseLogging.class);
                    }
                }

                if (isAutoLog && isLoggingEnabled) {
                    SessionTracker.instance.send(appId);
                }
            } catch (Throwable th) {
                CrashGuard.report(th, SessionTracker.class);
            }
        }
    }

    @Override
    public Object then(Task task) {
        // The finished task is handed on with the fetch handler and date, and that call's result
        // becomes the continuation's result.
        return ConfigFetchHandler.c((ConfigFetchHandler) first, (Date) second, task);
    }
}
