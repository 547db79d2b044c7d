package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.welnoren.dynamic.smart.feature.splash.ActivitySplash;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;

import java.util.Objects;

/**
 * Splash timers: stage 0 reports a Flurry init timeout, stage 1 an app-open load timeout,
 * stage 2 waits for the first splash ad.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    /**
     * Typed as Object because stage 2 stores an ActivitySplash and a BoolFlag; each cast depends
     * on the stage.
     */
    public final Object activity;
    public final int stage;
    public final Object listener;

    public SplashCountDownTimer(Activity activityFileManager, AdController adsCommonAmbit, int i) {
        // Stages 0 and 1 run 10 s with a tick each second.
        super(10000L, 1000L);
        this.stage = i;
        this.activity = activityFileManager;
        this.listener = adsCommonAmbit;
    }

    @Override
    public void onTick(final long currentMillis) {
        // Stages 0 and 1 act only on finish; each tick in stage 2 checks for an ad.
        switch (this.stage) {
            case 0:
                return;
            case 1:
                return;
            default:
                // A missing preference or null preferences leaves false, so the ad path runs.
                Boolean isDisableAOA = Boolean.FALSE;
                SharedPreferences sharedPreferences = AppPrefs.companion.getPrefsHolder().getPreferences();
                if (sharedPreferences != null) {
                    isDisableAOA = sharedPreferences.getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", isDisableAOA);
                }
                // With the first ads disabled, the splash timer is stopped and the pending action
                // runs at once.
                if (isDisableAOA) {
                    ActivitySplash activitySplash = ((ActivitySplash) this.activity);
                    CountDownTimer countDownTimer = activitySplash.splashTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    ActivitySplash.runPendingAction(activitySplash);
                } else {
                    ServiceLocator companion = AdController.companion;
                    // The flag is set before showing so that onFinish runs the pending action
                    // instead of showing another ad.
                    if (companion.getAdController().isAdAvailable(true, null, null) || companion.getAdController().ready) {
                        ((BoolFlag) this.listener).value = true;
                        ActivitySplash activitySplash = ((ActivitySplash) this.activity);
                        CountDownTimer countDownTimer = activitySplash.splashTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        companion.getAdController().showAd(activitySplash, null, new RewardedAdapter(activitySplash, 1));
                    }
                }
        }
    }

    @Override
    public void onFinish() {
        switch (this.stage) {
            case 0: {
                // Stage 0 reports a LOAD_FLURRY timeout and logs an "init_flurry_timeout" event.
                Activity activity = (Activity) this.activity;
                ActionAdsName bannerAction = ActionAdsName.LOAD_FLURRY;
                StatusAdsResult statusResult = StatusAdsResult.TIME_OUT;
                ServiceLocator companion2 = AdsRegistry.companion;
                AdsRegistry adsRegistry = companion2.getAdsRegistry();
                // A null registry skips the report.
                if (adsRegistry != null) {
                    adsRegistry.getExecutor().execute(new DispatchTask2(bannerAction, statusResult, activity, "Splash"));
                }
                Activity activity2 = (Activity) this.activity;
                KeyValue[] loggerParamSplashTimeout = {new KeyValue("action_name", "init_flurry_timeout")};
                AdsRegistry registry = companion2.getAdsRegistry();
                if (registry != null) {
                    registry.getExecutor().execute(new ListDeliveryTask(activity2, loggerParamSplashTimeout, 4));
                }
                // The callback runs at most once because it is cleared right after the call.
                ActionCallback callback = ((AdController) this.listener).callback;
                if (callback != null) {
                    callback.invoke();
                    ((AdController) this.listener).callback = null;
                    return;
                }
                return;
            }
            case 1: {
                Activity openActivity = (Activity) this.activity;
                ActionAdsName openAction = ActionAdsName.LOAD_OPEN;
                StatusAdsResult openResult = StatusAdsResult.TIME_OUT;
                AdsRegistry registry = AdsRegistry.companion.getAdsRegistry();
                if (registry != null) {
                    registry.getExecutor().execute(new DispatchTask2(openAction, openResult, openActivity, "Splash"));
                }
                // Stage 1 only reports the timeout; listener must be a non-null AdController.
                Objects.requireNonNull((AdController) this.listener);
                return;
            }
            default: {
                // Runs the pending action when no ad is available or one was already shown from
                // onTick; otherwise shows an ad now.
                if (!AdController.companion.getAdController().isAdAvailable(false, null, null) || ((BoolFlag) this.listener).value) {
                    ActivitySplash activityT = ((ActivitySplash) this.activity);
                    ActivitySplash.runPendingAction(activityT);
                    return;
                }
                ServiceLocator companion = AdController.companion;
                ActivitySplash activitySplash = ((ActivitySplash) this.activity);
                companion.getAdController().showAd(activitySplash, null, new RewardedAdapter(activitySplash, 0));
            }
        }
    }

    /**
     * Stage 2 runs 15 s with 700 ms ticks, about 21 checks.
     */
    public SplashCountDownTimer(ActivitySplash activitySplash, BoolFlag isShowAppOpenAds) {
        super(15000L, 700L);
        this.stage = 2;
        this.activity = activitySplash;
        this.listener = isShowAppOpenAds;
    }
}
