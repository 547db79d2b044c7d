package app.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.dynamic.island.notify.android.R;

import kotlin.jvm.functions.Function0;

/**
 * Reports banner ad lifecycle events for one screen and adjusts the banner's views. Each callback
 * except preload builds a tracking record of BANNER, a status matching the event, the stored
 * screen name, LOAD_ADS and the ad type, and hands it to an executor as an AdTrackingRunnable, but
 * only when a TaskExecutor instance exists. A successful load also clears and hides the loading
 * placeholder inside the container and runs onLoaded. A failed load hides the whole container and
 * runs onFailed. The fields are set once in the constructor and read by the callbacks.
 */
public final class BannerAdsListener implements BannerEventListener {

    /**
     * Passed into every AdTrackingRunnable the callbacks create.
     */
    public final Activity activity;
    /**
     * Searched for the loading placeholder after a successful load, and hidden as a whole after a
     * failed one.
     */
    public final ViewGroup container;
    /**
     * Invoked with no null check on a failed load, so callers must pass a non-null function.
     */
    public final Function0<?> onFailed;
    /**
     * Optional, because onBannerLoaded checks it for null before invoking it.
     */
    public final Function0<?> onLoaded;

    /**
     * Screen name attached to every tracking record. It is null-checked inside each tracking
     * callback, so a null value throws there and not in the constructor.
     */
    public final String screen;

    public BannerAdsListener(Activity activity, String screen, ViewGroup container,
                             Function0<?> onLoaded, Function0<?> onFailed) {
        this.activity = activity;
        this.screen = screen;
        this.container = container;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onBannerLoaded(String param, String typeAds) {
        // Both arguments must be non-null. The checks throw before any tracking or view work
        // starts.
        NullChecks.checkNotNullParameter(param, "param");
        NullChecks.checkNotNullParameter(typeAds, "");
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult statusResult = StatusAdsResult.LOADED;
        String screen = this.screen;
        ActionWithAds actionWithAds = ActionWithAds.LOAD_ADS;
        // 0x40 & 0x20 is 0, so the condition is false and adType always equals typeAds.
        String adType = (0x40 & 0x20) != 0 ? null : typeAds;
        NullChecks.checkNotNullParameter(actionName, "actionName");
        NullChecks.checkNotNullParameter(statusResult, "statusResult");
        NullChecks.checkNotNullParameter(screen, "screen");
        NullChecks.checkNotNullParameter(actionWithAds, "actionWithAds");
        // When no TaskExecutor instance is available, tracking is skipped without error and the
        // view updates below still run.
        TaskExecutor placeholderAds = TaskExecutor.placeholder.getInstance();
        if (placeholderAds != null) {
            placeholderAds.createExecutor().execute(new AdTrackingRunnable(activity, actionName, screen, statusResult, actionWithAds, adType, 0L));
        }
        // The placeholder may be missing from the container, so each step below checks for null.
        FrameLayout loadingLayout = (FrameLayout) this.container.findViewById(R.id.bannerAds_loading);
        if (loadingLayout != null)
            loadingLayout.removeAllViews();
        if (loadingLayout != null)
            loadingLayout.setVisibility(8);
        // The field is read into a local, then null-checked and invoked.
        Function0<?> function = this.onLoaded;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public void onBannerLoadFailed(String param, String typeAds) {
        NullChecks.checkNotNullParameter(param, "param");
        NullChecks.checkNotNullParameter(typeAds, "");
        ActionAdsName actionName = ActionAdsName.BANNER;
        StatusAdsResult statusResult = StatusAdsResult.LOAD_FAIL;
        String screen = this.screen;
        ActionWithAds actionWithAds = ActionWithAds.LOAD_ADS;
        String adType = (0x40 & 0x20) != 0 ? null : typeAds;
        NullChecks.checkNotNullParameter(actionName, "actionName");
        NullChecks.checkNotNullParameter(statusResult, "statusResult");
        NullChecks.checkNotNullParameter(screen, "screen");
        NullChecks.checkNotNullParameter(actionWithAds, "actionWithAds");
        TaskExecutor placeholderAds = TaskExecutor.placeholder.getInstance();
        if (placeholderAds != null) {
            placeholderAds.createExecutor().execute(new AdTrackingRunnable(activity, actionName, screen, statusResult, actionWithAds, adType, 0L));
        }
        // Hides the container as View.GONE, which also hides the loading placeholder inside it, so
        // a failed banner leaves no empty slot.
        this.container.setVisibility(8);
        // Runs after the tracking record is queued and the container is hidden.
        this.onFailed.invoke();
    }

    @Override
    public void onBannerPreload(String param, String typeAds) {
        // Preload only checks its arguments. It sends no tracking record and makes no view change.
        NullChecks.checkNotNullParameter(param, "param");
        NullChecks.checkNotNullParameter(typeAds, "");
    }

    @Override
    public void onBannerImpression(String param, String typeAds) {
        NullChecks.checkNotNullParameter(param, "param");
        NullChecks.checkNotNullParameter(typeAds, "");
        ActionAdsName actionName = ActionAdsName.BANNER;
        // Sends the same record as a load but with status IMPRESSION. The views are left
        // untouched.
        StatusAdsResult statusResult = StatusAdsResult.IMPRESSION;
        String screen = this.screen;
        ActionWithAds actionWithAds = ActionWithAds.LOAD_ADS;
        String adType = (0x40 & 0x20) != 0 ? null : typeAds;
        NullChecks.checkNotNullParameter(actionName, "actionName");
        NullChecks.checkNotNullParameter(statusResult, "statusResult");
        NullChecks.checkNotNullParameter(screen, "screen");
        NullChecks.checkNotNullParameter(actionWithAds, "actionWithAds");
        TaskExecutor placeholderAds = TaskExecutor.placeholder.getInstance();
        if (placeholderAds != null) {
            placeholderAds.createExecutor().execute(new AdTrackingRunnable(activity, actionName, screen, statusResult, actionWithAds, adType, 0L));
        }
    }

    @Override
    public void onBannerClicked(String param, String typeAds) {
        NullChecks.checkNotNullParameter(param, "param");
        NullChecks.checkNotNullParameter(typeAds, "");
        ActionAdsName actionName = ActionAdsName.BANNER;
        // Status is CLICKED, while the action stays LOAD_ADS, as in every callback.
        StatusAdsResult statusResult = StatusAdsResult.CLICKED;
        String screen = this.screen;
        ActionWithAds actionWithAds = ActionWithAds.LOAD_ADS;
        String adType = (0x40 & 0x20) != 0 ? null : typeAds;
        NullChecks.checkNotNullParameter(actionName, "actionName");
        NullChecks.checkNotNullParameter(statusResult, "statusResult");
        NullChecks.checkNotNullParameter(screen, "screen");
        NullChecks.checkNotNullParameter(actionWithAds, "actionWithAds");
        TaskExecutor placeholderAds = TaskExecutor.placeholder.getInstance();
        if (placeholderAds != null) {
            placeholderAds.createExecutor().execute(new AdTrackingRunnable(activity, actionName, screen, statusResult, actionWithAds, adType, 0L));
        }
    }

    @Override
    public void onBannerClosed(String param, String typeAds) {
        NullChecks.checkNotNullParameter(param, "param");
        NullChecks.checkNotNullParameter(typeAds, "");
        ActionAdsName actionName = ActionAdsName.BANNER;
        // Closing only records the event and leaves the container as it is.
        StatusAdsResult statusResult = StatusAdsResult.CLOSE;
        String screen = this.screen;
        ActionWithAds actionWithAds = ActionWithAds.LOAD_ADS;
        String adType = (0x40 & 0x20) != 0 ? null : typeAds;
        NullChecks.checkNotNullParameter(actionName, "actionName");
        NullChecks.checkNotNullParameter(statusResult, "statusResult");
        NullChecks.checkNotNullParameter(screen, "screen");
        NullChecks.checkNotNullParameter(actionWithAds, "actionWithAds");
        TaskExecutor placeholderAds = TaskExecutor.placeholder.getInstance();
        if (placeholderAds != null) {
            placeholderAds.createExecutor().execute(new AdTrackingRunnable(activity, actionName, screen, statusResult, actionWithAds, adType, 0L));
        }
    }
}
