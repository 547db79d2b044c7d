/*
 * Runs one of three splash timers, chosen by stage. The first constructor uses a caller-given
 * stage with 10 s and a 1 s tick; the second fixes stage 2 with 15 s and a 700 ms tick. activity
 * and listener are typed Object and cast per stage. Stages 0 and 1 cast listener to AdsManager,
 * and stage 2 expects ActivitySplash and BoolFlag, which only the second constructor guarantees.
 * Stage 2 polls each tick for a ready ad; at finish it either shows one or calls
 * ActivitySplash.runPendingAction.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.welnoren.dynamic.smart.feature.splash.ActivitySplash;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;

import java.util.Objects;

import kotlin.Pair;

/**
 * Splash timers: stage 0 reports a Flurry init timeout, stage 1 an app-open load timeout,
 * stage 2 waits for the first splash ad.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final Object activity;
    public final int stage;
    public final Object listener;

    public SplashCountDownTimer(Activity activityFileManager, AdsManager adsCommonAmbit, int i) {
        super(10000L, 1000L);
        this.stage = i;
        this.activity = activityFileManager;
        this.listener = adsCommonAmbit;
    }

    @Override
    public void onTick(final long currentMillis) {
        // Stages 0 and 1 act only in onFinish and ignore ticks.
        switch (this.stage) {
            case 0:
                return;
            case 1:
                return;
            default:
                // The preference defaults to false and stays false when AppPrefs has no
                // SharedPreferences.
                Boolean isDisableAOA = Boolean.FALSE;
                SharedPreferences sharedPreferences = AppPrefs.getInstance().getPreferences();
                if (sharedPreferences != null) {
                    isDisableAOA = sharedPreferences.getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", isDisableAOA);
                }
                // When disabled, the first tick cancels the activity's splash timer and calls
                // runPendingAction without waiting for an ad.
                if (isDisableAOA) {
                    ActivitySplash activitySplash = ((ActivitySplash) this.activity);
                    CountDownTimer countDownTimer = activitySplash.splashTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    ActivitySplash.runPendingAction(activitySplash);
                } else {
                    AdsManager controller = AdsManager.instance;
                    // When an ad is ready, setting the BoolFlag keeps onFinish from showing a
                    // second ad; the activity's timer is cancelled before showing.
                    if (controller.isAdAvailable(true, null, null) || controller.getReady()) {
                        ((BoolFlag) this.listener).value = true;
                        ActivitySplash activitySplash = ((ActivitySplash) this.activity);
                        CountDownTimer countDownTimer = activitySplash.splashTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        controller.showAd(activitySplash, null, new RewardedAdapter(activitySplash, 1));
                    }
                }
        }
    }

    @Override
    public void onFinish() {
        switch (this.stage) {
            case 0: {
                Activity activity = (Activity) this.activity;
                ActionAdsName bannerAction = ActionAdsName.LOAD_FLURRY;
                StatusAdsResult statusResult = StatusAdsResult.TIME_OUT;
                TaskExecutor adsRegistry = TaskExecutor.getInstance();
                if (adsRegistry != null) {
                    // The timeout event is logged only when TaskExecutor returns an instance.
                    AdsTracking.INSTANCE.logAdEvent(bannerAction, statusResult, activity, "Splash", adsRegistry.getExecutor());
                }
                Activity activity2 = (Activity) this.activity;
                Pair[] loggerParamSplashTimeout = {new Pair<>("action_name", "init_flurry_timeout")};
                TaskExecutor registry = TaskExecutor.getInstance();
                if (registry != null) {
                    // Also queues an init_flurry_timeout entry on the same executor, again only
                    // with an instance.
                    registry.getExecutor().execute(new ListDeliveryTask(activity2, loggerParamSplashTimeout, 4));
                }
                // A stored first action runs once and is then cleared, so a later finish cannot
                // repeat it.
                CommonAdsAction callback = ((AdsManager) this.listener).getFirstAction();
                if (callback != null) {
                    callback.getAction().invoke();
                    ((AdsManager) this.listener).setFirstAction(null);
                    return;
                }
                return;
            }
            case 1: {
                Activity openActivity = (Activity) this.activity;
                ActionAdsName openAction = ActionAdsName.LOAD_OPEN;
                StatusAdsResult openResult = StatusAdsResult.TIME_OUT;
                TaskExecutor registry = TaskExecutor.getInstance();
                if (registry != null) {
                    AdsTracking.INSTANCE.logAdEvent(openAction, openResult, openActivity, "Splash", registry.getExecutor());
                }
                // Stage 1 only logs the timeout, but listener must still be non-null.
                Objects.requireNonNull((AdsManager) this.listener);
                return;
            }
            default: {
                // At finish, runPendingAction is called when no ad is available or an ad was
                // already shown from onTick; only with an ad available and the flag false is the
                // ad shown now.
                if (!AdsManager.instance.isAdAvailable(false, null, null) || ((BoolFlag) this.listener).value) {
                    ActivitySplash activityT = ((ActivitySplash) this.activity);
                    ActivitySplash.runPendingAction(activityT);
                    return;
                }
                ActivitySplash activitySplash = ((ActivitySplash) this.activity);
                AdsManager.instance.showAd(activitySplash, null, new RewardedAdapter(activitySplash, 0));
            }
        }
    }

    public SplashCountDownTimer(ActivitySplash activitySplash, BoolFlag isShowAppOpenAds) {
        // A 700 ms tick over 15 s gives about 21 chances to catch a ready ad.
        super(15000L, 700L);
        this.stage = 2;
        this.activity = activitySplash;
        this.listener = isShowAppOpenAds;
    }
}
