/*
 * Loads a banner ad into a caller-supplied ViewGroup using the ad SDK named in an AdsDetail: a
 * Google Mobile Ads AdView, an Ad Manager view, a Facebook Audience Network AdView, an IronSource
 * banner or an AppLovin MAX view. showBanner is the entry point. A load failure from any of these
 * SDKs calls loadBackUpAds, which picks a backup configuration from AdsManager and loads it
 * through one of the loadBackUp methods; a backup failure ends in onBannerLoadFailed and is not
 * retried. Each SDK callback is mirrored to AdsTracking and to the optional listener. Paid events
 * go to static helpers that report revenue to Adjust and AdsTracking.REVENUE_INSTANCE.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.core.Action2;
import app.core.AdsManager;
import app.core.AdsTracking;
import app.core.BannerAdsListener;
import app.core.BannerEventListener;
import app.core.Checks2;
import app.core.StringHelper;
import app.core.TaskExecutor;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no ad state of its own, only the listener. Each call to showBanner or loadBackUpAds builds
 * a fresh ad view, and that view's callbacks capture the activity, container and screen passed in.
 * A banner from an earlier call is replaced in the container only when a newer one finishes
 * loading, because every success callback clears the container before adding its own view.
 */
public final class BannerAds {

    /**
     * Optional receiver of banner events. Every callback reads it through getBannerEventListener
     * when the event fires, not when the load starts, so a listener swapped in with
     * setBannerEventListener while a load is pending receives that load's events. Callbacks cast
     * it to BannerAdsListener, so any other BannerEventListener implementation stored here makes
     * those callbacks throw ClassCastException.
     */
    private BannerEventListener bannerEventListener;

    /**
     * Creates an instance with no listener; SDK events are then only tracked and logged until
     * setBannerEventListener supplies one.
     */
    public BannerAds() {
        this(null);
    }

    /**
     * The listener may be null, and every use below checks for null before casting and calling it.
     */
    public BannerAds(BannerEventListener bannerEventListener) {
        this.bannerEventListener = bannerEventListener;
    }

    /**
     * Computes an anchored adaptive Google banner size whose width is the container width in dp,
     * or null when no width or density can be found. The container width is used when the view is
     * already laid out; otherwise the full screen width in pixels stands in. For example, with the
     * view not yet measured (width 0), widthPixels 1080 and density 2.75, the width becomes 1080 /
     * 2.75 = 392.7, truncated to 392 dp. Any exception along the way is swallowed and also yields
     * null, so callers must supply their own fallback size.
     */
    private final AdSize getAdmobAdSize(Context context, View view) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Display defaultDisplay;
            // Context.getDisplay exists only from API 30. Below that, only an Activity context can
            // reach a WindowManager, so a plain application context leaves the display null there.
            if (sdkInt >= 30) {
                defaultDisplay = context.getDisplay();
            } else {
                Activity activityContext = context instanceof Activity ? (Activity) context : null;
                WindowManager windowManager = activityContext != null ? activityContext.getWindowManager() : null;
                defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;
            }
            // Starts from empty metrics so that, below API 30 with no display, density and
            // widthPixels stay 0 and the method falls through to return null.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // On API 30 and above, the system resources' metrics are used first. The display is
            // asked to fill them only when their density reads 0.
            if (sdkInt >= 30) {
                displayMetrics = Resources.getSystem().getDisplayMetrics();
                Checks2.checkNotNullExpressionValue(displayMetrics, "getSystem().displayMetrics");
                if (displayMetrics.density == 0.0f && defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics);
                }
            } else if (defaultDisplay != null) {
                defaultDisplay.getMetrics(displayMetrics);
            }
            float f = displayMetrics.density;
            float f2 = view.getWidth();
            // A zero width means the container has not been measured yet, for example when this
            // runs before the first layout pass.
            if (f2 == 0.0f) {
                f2 = displayMetrics.widthPixels;
            }
            // Both values must be non-zero: a zero density would make the division below produce
            // infinity or NaN, and a zero width gives no usable banner size.
            if (f2 != 0.0f && f != 0.0f) {
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (f2 / f));
            }
        } catch (Exception unused) {
        }
        // Reached on a zero width or density and after any caught exception; every caller replaces
        // null with AdSize.BANNER.
        return null;
    }

    /**
     * Loads the backup banner through Ad Manager using the configured unit id. callbackFail is
     * invoked only from onAdFailedToLoad, and the view joins the container only in onAdLoaded.
     * Events are tracked under the Ad Manager name constant with the given screen, and listener
     * callbacks carry the same screen.
     */
    private final void loadBackUpBannerAdManager(final Context activity, final ViewGroup viewContain, final String idAds, final String screen, Action2 callbackFail) {
        final AdManagerAdView adManagerAdView = new AdManagerAdView(activity);
        // The adaptive size depends on the container's current width, so a container that is not
        // yet measured gets the screen-width size computed by getAdmobAdSize.
        AdSize admobAdSize = getAdmobAdSize(activity, viewContain);
        if (admobAdSize == null) {
            admobAdSize = AdSize.BANNER;
            Checks2.checkNotNullExpressionValue(admobAdSize, "BANNER");
        }
        // The size and unit id are set before loadAd, because the request below is issued with
        // whatever the view holds at that moment.
        adManagerAdView.setAdSize(admobAdSize);
        adManagerAdView.setAdUnitId(idAds);
        AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
        Checks2.checkNotNullExpressionValue(build, "Builder().build()");
        // The request is issued before the paid-event and ad listeners are attached on the
        // following lines; both are attached within this same method call.
        adManagerAdView.loadAd(build);
        // Each paid event forwards the captured context, unit id and view so the revenue helper
        // can read the responding adapter from the view.
        adManagerAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public final void onPaidEvent(AdValue adValue) {
                BannerAds.trackBackUpBannerAdManagerRevenue(activity, idAds, adManagerAdView, adValue);
            }
        });
        adManagerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // The listener is re-read on every event, and the cast below requires it to be a
                // BannerAdsListener.
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_MOB.getValue());
                }
                Context context = activity;
                // Value and name pairs for the tracked action, status, network and screen are
                // passed for checking before logAction receives the same values.
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.CLICKED, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                // With no TaskExecutor instance the tracking call is skipped; the listener has
                // already been notified, so only analytics is lost.
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.CLICKED, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdClosed() {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerClosed(screen, AdsName.AD_MOB.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.CLOSE, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.CLOSE, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Checks2.checkNotNullParameter(loadAdError, "loadAdError");
                // The failure callback runs first, so the caller hears onBannerLoadFailed even if
                // the tracking below throws or is skipped. The container keeps whatever it held
                // before this load.
                callbackFail.invoke();
                StatusAdsResult statusAdsResult = StatusAdsResult.LOAD_FAIL;
                Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, statusAdsResult, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdImpression() {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_MOB.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.IMPRESSION, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdLoaded() {
                // Clearing the container first means the new banner replaces any earlier banner or
                // placeholder rather than stacking beside it.
                viewContain.removeAllViews();
                viewContain.addView(adManagerAdView);
                StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
                Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, statusAdsResult, context, screen, executor.createExecutor());
                }
                // The listener is notified last, after the view is in the container and tracking
                // has run, so onBannerLoaded can assume the banner is attached.
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerLoaded("", AdsName.AD_MOB.getValue());
            }

            @Override
            public void onAdOpened() {
                // The SDK's opened event is reported to the listener as onBannerPreload and
                // tracked as SHOWED; nothing here touches the container.
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerPreload(screen, AdsName.AD_MOB.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.SHOWED, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.SHOWED, context, screen, executor.createExecutor());
            }
        });
    }

    /**
     * Loads the backup banner as a plain Google Mobile Ads AdView with a default AdRequest. The
     * flow mirrors loadBackUpBannerAdManager: the size comes from getAdmobAdSize with a BANNER
     * fallback, the view is attached only in onAdLoaded, and callbackFail runs only in
     * onAdFailedToLoad. Revenue goes to trackBackUpBannerAdMobRevenue.
     */
    private final void loadBackUpBannerAdmob(final Context activity, final ViewGroup viewContain, final String idAds, final String screen, Action2 callbackFail) {
        final AdView adView = new AdView(activity);
        AdSize admobAdSize = getAdmobAdSize(activity, viewContain);
        if (admobAdSize == null) {
            admobAdSize = AdSize.BANNER;
            Checks2.checkNotNullExpressionValue(admobAdSize, "BANNER");
        }
        adView.setAdSize(admobAdSize);
        adView.setAdUnitId(idAds);
        AdRequest build = new AdRequest.Builder().build();
        Checks2.checkNotNullExpressionValue(build, "Builder().build()");
        // As in the Ad Manager path, loading starts before the listeners below are set, within the
        // same call.
        adView.loadAd(build);
        // Revenue is reported with the backup unit id passed to this method, not with an
        // AdsDetail.
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public final void onPaidEvent(AdValue adValue) {
                BannerAds.trackBackUpBannerAdMobRevenue(activity, idAds, adView, adValue);
            }
        });
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_FAN.getValue());
                }
                Context context = activity;
                // The tracking type is the AdMob name constant for every event of this view, while
                // the listener calls above pass their own constant.
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.CLICKED, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.CLICKED, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdClosed() {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerClosed(screen, AdsName.AD_FAN.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.CLOSE, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.CLOSE, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Checks2.checkNotNullParameter(loadAdError, "loadAdError");
                // The failure callback is invoked before logging and tracking, so the caller
                // learns of the failure even when no TaskExecutor exists.
                callbackFail.invoke();
                StatusAdsResult statusAdsResult = StatusAdsResult.LOAD_FAIL;
                Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, statusAdsResult, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdImpression() {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_FAN.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.IMPRESSION, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, context, screen, executor.createExecutor());
            }

            @Override
            public void onAdLoaded() {
                // The container is emptied and this AdView is added only after a successful load,
                // so a failed backup leaves earlier content in place.
                viewContain.removeAllViews();
                viewContain.addView(adView);
                StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
                Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, statusAdsResult, context, screen, executor.createExecutor());
                }
                // The listener is told of the load after tracking. The screen argument it receives
                // is an empty string rather than the screen parameter.
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerLoaded("", AdsName.AD_MOB.getValue());
            }

            @Override
            public void onAdOpened() {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerPreload(screen, AdsName.AD_FAN.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.SHOWED, "statusResult", AdsName.AD_MOB.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.SHOWED, context, screen, executor.createExecutor());
            }
        });
    }

    /**
     * Loads the backup banner through Facebook Audience Network at the fixed 50 dp banner height;
     * the adaptive Google sizing is not used here. Note the parameter order: screen comes before
     * idAds, unlike the two Google backup loaders. callbackFail runs only from onError.
     */
    private final void loadBackUpBannerFan(final Context activity, final ViewGroup viewContain, final String screen, String idAds, Action2 callbackFail) {
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, idAds, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The listener is attached through the load config passed to loadAd, so it is in place
        // when the load starts.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Checks2.checkNotNullParameter(ad, "ad");
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_FAN.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.CLICKED, "statusResult", AdsName.AD_FAN.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.CLICKED, context, screen, executor.createExecutor());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Checks2.checkNotNullParameter(ad, "ad");
                viewContain.removeAllViews();
                viewContain.addView(adView);
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.SHOWED, "statusResult", AdsName.AD_FAN.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.SHOWED, context, screen, executor.createExecutor());
                }
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerLoaded(screen, AdsName.AD_FAN.getValue());
                }
                Log.e("sdk_ads_tag", new StringBuilder("Banner: ").append(StatusAdsResult.LOADED).toString());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Checks2.checkNotNullParameter(ad, "ad");
                Checks2.checkNotNullParameter(adError, "adError");
                // The failure callback runs before the error message is logged and tracked,
                // matching the Google backup loaders.
                callbackFail.invoke();
                Log.e("sdk_ads_tag", "Banner: onError " + adError.getErrorMessage());
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.LOAD_FAIL, "statusResult", AdsName.AD_FAN.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, context, screen, executor.createExecutor());
            }

            // The network's impression event is both forwarded to the listener and tracked as
            // IMPRESSION.
            @Override
            public void onLoggingImpression(Ad ad) {
                Checks2.checkNotNullParameter(ad, "ad");
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_FAN.getValue());
                }
                Context context = activity;
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.IMPRESSION, "statusResult", AdsName.AD_FAN.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, context, screen, executor.createExecutor());
            }

            // Media download completion also triggers onBannerImpression on the listener, but
            // nothing is tracked. A listener may therefore receive impression notifications from
            // both this and onLoggingImpression.
            @Override
            public void onMediaDownloaded(Ad ad) {
                Checks2.checkNotNullParameter(ad, "ad");
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_FAN.getValue());
            }
        }).build());
    }

    /**
     * Loads an IronSource banner. The SDK is initialised with the id from adsDetail, the previous
     * banner stored in AdsManager is destroyed, and a new layout is created, wired to a listener
     * and loaded. The new layout is then stored back in AdsManager, so the next call destroys it.
     * Tracking in this path uses the fixed screen label "ads_banner", while listener calls carry
     * the screen parameter.
     */
    private final void loadBannerIron(final Activity activity, final ViewGroup viewContain, final String screen, AdsDetail adsDetail) {
        // IronSource.init runs on every call with the id from adsDetail.
        IronSource.init(activity, adsDetail.getIdAds(), IronSource.AD_UNIT.BANNER);
        try {
            // The banner stored by the previous call lives in shared AdsManager state. Any
            // exception from destroying it, including a first call with nothing stored, is caught
            // so a fresh banner can still be created.
            IronSource.destroyBanner(AdsManager.Companion.getInstance().bannerLayout);
        } catch (Exception e) {
            // The stack trace of the caught exception is only turned into a string and passed to a
            // check call; it is not written to the log.
            Checks2.checkNotNullParameter(new StringBuilder("loadBannerIron,cancel banner:").append(ExceptionsKt.stackTraceToString(e)).toString(), "message");
        }
        // A new banner layout at the standard banner size is created from the activity each time;
        // it joins the container only in onBannerAdLoaded.
        final IronSourceBannerLayout createBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        createBanner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdClicked() {
                ActionAdsName actionAdsName = ActionAdsName.BANNER;
                StatusAdsResult statusAdsResult = StatusAdsResult.CLICKED;
                AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_IRON, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_IRON.getValue());
            }

            // Leaving the application is not tracked or reported.
            @Override
            public void onBannerAdLeftApplication() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // A load failure starts the backup chain before logging and tracking.
                // loadBackUpAds never loads IronSource or MAX itself; for those names it only
                // reports failure, so this path goes at most one step further.
                BannerAds.this.loadBackUpAds(activity, viewContain, screen);
                Log.e("sdk_ads_tag", "Banner: onError " + (error != null ? error.getErrorMessage() : null));
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.LOAD_FAIL, "statusResult", AdsName.AD_IRON, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, activity, "ads_banner", executor.createExecutor());
            }

            @Override
            public void onBannerAdLoaded() {
                // The IronSource layout replaces the container's content only after a successful
                // load.
                viewContain.removeAllViews();
                viewContain.addView(createBanner);
                ActionAdsName actionAdsName = ActionAdsName.BANNER;
                StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
                AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_IRON, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerLoaded(screen, AdsName.AD_IRON.getValue());
            }

            @Override
            public void onBannerAdScreenDismissed() {
                ActionAdsName actionAdsName = ActionAdsName.BANNER;
                StatusAdsResult statusAdsResult = StatusAdsResult.CLOSE;
                AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_IRON, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerClosed(screen, AdsName.AD_IRON.getValue());
            }

            // Screen presentation is not tracked or reported.
            @Override
            public void onBannerAdScreenPresented() {
            }
        });
        // An exception thrown synchronously by loadBanner reports failure to the listener directly
        // and does not try the backup chain, unlike onBannerAdLoadFailed.
        try {
            IronSource.loadBanner(createBanner);
        } catch (Exception unused) {
            BannerEventListener bannerEventListener = this.bannerEventListener;
            if (bannerEventListener != null) {
                ((BannerAdsListener) bannerEventListener).onBannerLoadFailed(screen, AdsName.AD_IRON.getValue());
            }
        }
        // The layout is stored even if loadBanner threw, so the next loadBannerIron call destroys
        // this layout too.
        AdsManager.Companion.getInstance().bannerLayout = createBanner;
    }

    /**
     * Loads an AppLovin MAX banner with the id from adsDetail. The revenue and ad listeners are
     * attached before loadAd, and the view joins the container only in onAdLoaded. onAdLoadFailed
     * starts the backup chain; onAdDisplayFailed only notifies the listener.
     */
    private final void loadBannerMAX(final Activity activity, final ViewGroup viewContain, final String screen, final AdsDetail adsDetail) {
        final MaxAdView maxAdView = new MaxAdView(adsDetail.getIdAds(), activity);
        // The width is -1, which is MATCH_PARENT, and the height is 90 dp on tablets or 50 dp
        // otherwise, converted to pixels. For example, a phone with density 3 gets a height of 150
        // px.
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, AppLovinSdkUtils.dpToPx(activity, AppLovinSdkUtils.isTablet(activity) ? 90 : 50)));
        // Each paid event passes the MaxAd to trackBannerMaxRevenue together with the captured
        // activity and adsDetail.
        maxAdView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public final void onAdRevenuePaid(MaxAd maxAd) {
                BannerAds.trackBannerMaxRevenue(activity, adsDetail, maxAd);
            }
        });
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdClicked(MaxAd maxAd) {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_MAX.getValue());
                }
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.CLICKED, "statusResult", AdsName.AD_MAX, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.CLICKED, activity, "ads_banner", executor.createExecutor());
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
            }

            // A display failure after a successful load is reported to the listener as
            // onBannerLoadFailed but is not tracked and does not start the backup chain.
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerLoadFailed(screen, AdsName.AD_MAX.getValue());
            }

            // The MAX displayed event is reported to the listener as an impression and tracked as
            // IMPRESSION.
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener != null) {
                    ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_MAX.getValue());
                }
                ActionAdsName actionAdsName = ActionAdsName.BANNER;
                AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", StatusAdsResult.IMPRESSION, "statusResult", AdsName.AD_MAX, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(actionAdsName, StatusAdsResult.IMPRESSION, activity, "ads_banner", executor.createExecutor());
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                ActionAdsName actionAdsName = ActionAdsName.BANNER;
                StatusAdsResult statusAdsResult = StatusAdsResult.CLOSE;
                AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MAX, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerClosed(screen, AdsName.AD_MAX.getValue());
            }

            // A MAX load failure starts the backup chain before logging and tracking. The error
            // may be null, in which case the log line shows "null".
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                BannerAds.this.loadBackUpAds(activity, viewContain, screen);
                Log.e("sdk_ads_tag", "Banner: onError " + (error != null ? error.getMessage() : null));
                AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.LOAD_FAIL, "statusResult", AdsName.AD_MAX, "type");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor == null) {
                    return;
                }
                AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, activity, "ads_banner", executor.createExecutor());
            }

            // Unlike the other MAX events, the loaded event is tracked with the screen parameter
            // rather than the fixed "ads_banner" label.
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                viewContain.removeAllViews();
                viewContain.addView(maxAdView);
                ActionAdsName actionAdsName = ActionAdsName.BANNER;
                StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
                AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MAX.getValue(), "type", screen, "screen");
                TaskExecutor executor = TaskExecutor.getInstance();
                if (executor != null) {
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, screen, executor.createExecutor());
                }
                BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                if (bannerEventListener == null) {
                    return;
                }
                ((BannerAdsListener) bannerEventListener).onBannerLoaded(screen, AdsName.AD_MAX.getValue());
            }
        });
        // Loading starts only after both listeners are attached, so every callback for this
        // request reaches them.
        maxAdView.loadAd();
    }

    /**
     * Returns the current listener; callbacks read it fresh on every event instead of caching it.
     */
    public final BannerEventListener getBannerEventListener() {
        return this.bannerEventListener;
    }

    /**
     * Chooses and loads a backup banner after a primary load fails. An "other banner" from
     * AdsManager's OtherAdsDto wins when it has a non-empty id; otherwise AdsManager's default
     * backup is used. The choice is dispatched on its ads name: Ad Manager, AdMob and Audience
     * Network are loaded, with failure reported through onBannerLoadFailed; IronSource and MAX are
     * not loaded and report failure at once. A name matching none of these does nothing, and the
     * listener hears nothing.
     */
    public final void loadBackUpAds(Activity activity, ViewGroup viewContain, final String screen) {
        Checks2.checkNotNullParameter(activity, "activity");
        Checks2.checkNotNullParameter(viewContain, "viewContain");
        Checks2.checkNotNullParameter(screen, "screen");
        // The AdsManager instance is read once and used for both candidate configurations.
        AdsManager m = AdsManager.Companion.getInstance();
        OtherAdsDto otherAdsDto = m.getOtherAdsDto();
        BackUpAdsDto otherBanner;
        String idAds;
        // A missing OtherAdsDto or a missing other banner both leave idAds null, which selects the
        // default backup below.
        if (otherAdsDto != null && (otherBanner = otherAdsDto.getOtherBanner()) != null) {
            idAds = otherBanner.getIdAds();
        } else {
            idAds = null;
        }
        // The configured other banner is used only when it has an id; otherwise the default backup is used.
        BackUpAdsDto backUpAdsDto;
        if (idAds == null || StringHelper.isEmpty(idAds)) {
            backUpAdsDto = m.getBackupAds();
        } else {
            // The other banner is read again here. If that read returns null, the default backup
            // is used, so the other banner is chosen only when both reads return it.
            OtherAdsDto otherAdsDto2 = m.getOtherAdsDto();
            backUpAdsDto = otherAdsDto2 != null ? otherAdsDto2.getOtherBanner() : null;
            if (backUpAdsDto == null) {
                backUpAdsDto = m.getBackupAds();
            }
        }
        // The backup's ads name selects the loader, and its id is passed as the ad unit.
        String adsName = backUpAdsDto.getAdsName();
        if (Checks2.areEqual(adsName, AdsName.AD_MANAGER.getValue())) {
            // Each loader receives a failure action that reports onBannerLoadFailed with the
            // network name. It returns Unit only to satisfy the Action2 shape; the loaders ignore
            // the return value.
            loadBackUpBannerAdManager(activity, viewContain, backUpAdsDto.getIdAds(), screen, new Action2() {
                @Override
                public final Object invoke() {
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener != null) {
                        ((BannerAdsListener) bannerEventListener).onBannerLoadFailed(screen, AdsName.AD_MANAGER.getValue());
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (Checks2.areEqual(adsName, AdsName.AD_MOB.getValue())) {
            // The AdMob backup uses the same failure contract as the Ad Manager branch, reported
            // under the AdMob name.
            loadBackUpBannerAdmob(activity, viewContain, backUpAdsDto.getIdAds(), screen, new Action2() {
                @Override
                public final Object invoke() {
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener != null) {
                        ((BannerAdsListener) bannerEventListener).onBannerLoadFailed(screen, AdsName.AD_MOB.getValue());
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (Checks2.areEqual(adsName, AdsName.AD_FAN.getValue())) {
            // The Audience Network loader takes screen before the id, so the argument order
            // differs from the two calls above.
            loadBackUpBannerFan(activity, viewContain, screen, backUpAdsDto.getIdAds(), new Action2() {
                @Override
                public final Object invoke() {
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener != null) {
                        ((BannerAdsListener) bannerEventListener).onBannerLoadFailed(screen, AdsName.AD_MOB.getValue());
                    }
                    return Unit.INSTANCE;
                }
            });
        } else if (Checks2.areEqual(adsName, AdsName.AD_IRON.getValue())) {
            // An IronSource backup is not loaded; the listener is told of the failure at once.
            BannerEventListener bannerEventListener = this.bannerEventListener;
            if (bannerEventListener != null) {
                ((BannerAdsListener) bannerEventListener).onBannerLoadFailed(screen, AdsName.AD_IRON.getValue());
            }
        } else if (Checks2.areEqual(adsName, AdsName.AD_MAX.getValue())) {
            // A MAX backup is likewise not loaded and reports failure at once. Both branches
            // report a failure without loading anything.
            BannerEventListener bannerEventListener2 = this.bannerEventListener;
            if (bannerEventListener2 != null) {
                ((BannerAdsListener) bannerEventListener2).onBannerLoadFailed(screen, AdsName.AD_MAX.getValue());
            }
        }
    }

    /**
     * Replaces the listener; callbacks of loads already in flight use the new listener, since they
     * read it when each event fires.
     */
    public final void setBannerEventListener(BannerEventListener bannerEventListener) {
        this.bannerEventListener = bannerEventListener;
    }

    /**
     * Entry point: dispatches on adsDetail's ads name to the matching SDK. The Google and Audience
     * Network views are built inline, while IronSource and MAX go through their own loaders. Every
     * branch attaches the banner only after a successful load and sends load failures to
     * loadBackUpAds. An unrecognised name reports onBannerLoadFailed with that name. All four
     * arguments go through Checks2 parameter checks before any view is created.
     */
    public final void showBanner(final Activity activity, final ViewGroup viewContain, final String screen, final AdsDetail adsDetail) {
        Checks2.checkNotNullParameter(activity, "activity");
        Checks2.checkNotNullParameter(viewContain, "viewContain");
        Checks2.checkNotNullParameter(screen, "screen");
        Checks2.checkNotNullParameter(adsDetail, "adsDetail");
        String adsName = adsDetail.getAdsName();
        if (Checks2.areEqual(adsName, AdsName.AD_MOB.getValue())) {
            // The AdMob view gets the adaptive size from the container's current width, or
            // AdSize.BANNER when getAdmobAdSize returns null.
            final AdView adView = new AdView(activity);
            AdSize admobAdSize = getAdmobAdSize(activity, viewContain);
            if (admobAdSize == null) {
                admobAdSize = AdSize.BANNER;
                Checks2.checkNotNullExpressionValue(admobAdSize, "BANNER");
            }
            adView.setAdSize(admobAdSize);
            adView.setAdUnitId(adsDetail.getIdAds());
            AdRequest.Builder builder = new AdRequest.Builder();
            // When the other-config value "screen_test_banner" equals this screen, the request
            // carries the AdMob network extra "collapsible" set to "bottom", which asks for a
            // collapsible banner anchored at the bottom. Other screens get a plain request.
            if (Checks2.areEqual(AdsManager.Companion.getInstance().getOtherConfigData().get("screen_test_banner"), screen)) {
                Bundle bundle = new Bundle();
                bundle.putString("collapsible", "bottom");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            }
            // The request is issued before the paid-event and ad listeners below are attached,
            // within the same call.
            adView.loadAd(builder.build());
            // Revenue for the primary AdMob banner uses adsDetail's id;
            // trackShowBannerAdMobRevenue reads the adapter from this view.
            adView.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public final void onPaidEvent(AdValue adValue) {
                    BannerAds.trackShowBannerAdMobRevenue(activity, adsDetail, adView, adValue);
                }
            });
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // In the primary path, tracking runs before the listener call and uses the
                    // fixed "ads_banner" label, while the listener still gets the screen
                    // parameter.
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.CLICKED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_MOB.getValue());
                }

                @Override
                public void onAdClosed() {
                    // The closed event passes adsDetail's ads type to the listener, while the
                    // other events of this view pass the AdMob name constant.
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener != null) {
                        ((BannerAdsListener) bannerEventListener).onBannerClosed(screen, adsDetail.getAdsType());
                    }
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.CLOSE;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor == null) {
                        return;
                    }
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Checks2.checkNotNullParameter(loadAdError, "loadAdError");
                    // A primary failure starts the backup chain before tracking, so the backup
                    // request is already under way when LOAD_FAIL is logged.
                    BannerAds.this.loadBackUpAds(activity, viewContain, screen);
                    StatusAdsResult statusAdsResult = StatusAdsResult.LOAD_FAIL;
                    Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
                    AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor == null) {
                        return;
                    }
                    AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }

                @Override
                public void onAdImpression() {
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_MOB.getValue());
                }

                @Override
                public void onAdLoaded() {
                    // Logging and tracking run first, then the container's content is replaced,
                    // and only then is the listener told of the load.
                    Log.e("sdk_ads_tag", new StringBuilder("Banner: ").append(StatusAdsResult.LOADED).toString());
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    viewContain.removeAllViews();
                    viewContain.addView(adView);
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerLoaded(screen, AdsName.AD_MOB.getValue());
                }

                // Opening the ad is tracked as SHOWED. This AdMob branch sends no listener
                // callback for it, while the Ad Manager branch below calls onBannerPreload.
                @Override
                public void onAdOpened() {
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.SHOWED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MOB, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor == null) {
                        return;
                    }
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }
            });
        } else if (Checks2.areEqual(adsName, AdsName.AD_MANAGER.getValue())) {
            // The Ad Manager branch mirrors the AdMob one, with AdManagerAdView and a default
            // AdManagerAdRequest; it never adds the collapsible extra.
            final AdManagerAdView adManagerAdView = new AdManagerAdView(activity);
            AdSize admobAdSize2 = getAdmobAdSize(activity, viewContain);
            if (admobAdSize2 == null) {
                admobAdSize2 = AdSize.BANNER;
                Checks2.checkNotNullExpressionValue(admobAdSize2, "BANNER");
            }
            adManagerAdView.setAdSize(admobAdSize2);
            adManagerAdView.setAdUnitId(adsDetail.getIdAds());
            AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
            Checks2.checkNotNullExpressionValue(build, "Builder().build()");
            adManagerAdView.loadAd(build);
            // Revenue goes to trackShowBannerAdManagerRevenue, which uses adsDetail's id and the
            // Ad Manager platform name.
            adManagerAdView.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public final void onPaidEvent(AdValue adValue) {
                    BannerAds.trackShowBannerAdManagerRevenue(activity, adsDetail, adManagerAdView, adValue);
                }
            });
            adManagerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.CLICKED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MANAGER, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_MANAGER.getValue());
                }

                @Override
                public void onAdClosed() {
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener != null) {
                        ((BannerAdsListener) bannerEventListener).onBannerClosed(screen, adsDetail.getAdsType());
                    }
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.CLOSE;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MANAGER, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor == null) {
                        return;
                    }
                    AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }

                // As with AdMob, a failure calls loadBackUpAds first and then logs and tracks
                // LOAD_FAIL.
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Checks2.checkNotNullParameter(loadAdError, "loadAdError");
                    BannerAds.this.loadBackUpAds(activity, viewContain, screen);
                    StatusAdsResult statusAdsResult = StatusAdsResult.LOAD_FAIL;
                    Log.e("sdk_ads_tag", "Banner: " + statusAdsResult);
                    AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", statusAdsResult, "statusResult", AdsName.AD_MANAGER, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor == null) {
                        return;
                    }
                    AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                }

                @Override
                public void onAdImpression() {
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MANAGER, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_MANAGER.getValue());
                }

                // The container is updated only after tracking, and the listener is called last.
                @Override
                public void onAdLoaded() {
                    Log.e("sdk_ads_tag", new StringBuilder("Banner: ").append(StatusAdsResult.LOADED).toString());
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.LOADED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MANAGER, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    viewContain.removeAllViews();
                    viewContain.addView(adManagerAdView);
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerLoaded(screen, AdsName.AD_MANAGER.getValue());
                }

                @Override
                public void onAdOpened() {
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.SHOWED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_MANAGER, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    // Opening is tracked as SHOWED and reported to the listener as
                    // onBannerPreload, matching the Ad Manager backup loader.
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerPreload(screen, AdsName.AD_MANAGER.getValue());
                }
            });
        } else if (Checks2.areEqual(adsName, AdsName.AD_FAN.getValue())) {
            // The primary Audience Network banner uses the fixed 50 dp height and the id from
            // adsDetail. Its listener is passed through the load config, so it is attached when
            // loading starts.
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, adsDetail.getIdAds(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                    Checks2.checkNotNullParameter(ad, "ad");
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.CLICKED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_FAN, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerClicked(screen, AdsName.AD_FAN.getValue());
                }

                // As in the backup loader, a load is tracked as SHOWED and written to the log as
                // LOADED.
                @Override
                public void onAdLoaded(Ad ad) {
                    Checks2.checkNotNullParameter(ad, "ad");
                    viewContain.removeAllViews();
                    viewContain.addView(adView);
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.SHOWED;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_FAN, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener != null) {
                        ((BannerAdsListener) bannerEventListener).onBannerLoaded(screen, AdsName.AD_FAN.getValue());
                    }
                    Log.e("sdk_ads_tag", new StringBuilder("Banner: ").append(StatusAdsResult.LOADED).toString());
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Checks2.checkNotNullParameter(ad, "ad");
                    Checks2.checkNotNullParameter(adError, "adError");
                    // A load error starts the backup chain, then logs the SDK's message and tracks
                    // LOAD_FAIL.
                    BannerAds.this.loadBackUpAds(activity, viewContain, screen);
                    Log.e("sdk_ads_tag", "Banner: onError " + adError.getErrorMessage());
                    AdsTracking.INSTANCE.checkNotNullArgs(ActionAdsName.BANNER, "actionName", StatusAdsResult.LOAD_FAIL, "statusResult", AdsName.AD_FAN, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor == null) {
                        return;
                    }
                    AdsTracking.INSTANCE.logAction(ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, activity, "ads_banner", executor.createExecutor());
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Checks2.checkNotNullParameter(ad, "ad");
                    ActionAdsName actionAdsName = ActionAdsName.BANNER;
                    StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
                    AdsTracking.INSTANCE.checkNotNullArgs(actionAdsName, "actionName", statusAdsResult, "statusResult", AdsName.AD_FAN, "type");
                    TaskExecutor executor = TaskExecutor.getInstance();
                    if (executor != null) {
                        AdsTracking.INSTANCE.logAction(actionAdsName, statusAdsResult, activity, "ads_banner", executor.createExecutor());
                    }
                    BannerEventListener bannerEventListener = BannerAds.this.getBannerEventListener();
                    if (bannerEventListener == null) {
                        return;
                    }
                    ((BannerAdsListener) bannerEventListener).onBannerImpression(screen, AdsName.AD_FAN.getValue());
                }

                // Media download is only parameter-checked here, so the primary path reports
                // impressions just once, from onLoggingImpression.
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Checks2.checkNotNullParameter(ad, "ad");
                }
            }).build());
        } else if (Checks2.areEqual(adsName, AdsName.AD_IRON.getValue())) {
            // IronSource loading, including the shared AdsManager banner layout handling, happens
            // in loadBannerIron.
            loadBannerIron(activity, viewContain, screen, adsDetail);
        } else if (Checks2.areEqual(adsName, AdsName.AD_MAX.getValue())) {
            // MAX loading and its fallback live in loadBannerMAX.
            loadBannerMAX(activity, viewContain, screen, adsDetail);
        } else {
            // An unrecognised name loads nothing and does not try the backup chain; the listener,
            // if any, receives the raw name as the network.
            BannerEventListener bannerEventListener = this.bannerEventListener;
            if (bannerEventListener == null) {
                return;
            }
            ((BannerAdsListener) bannerEventListener).onBannerLoadFailed(screen, adsDetail.getAdsName());
        }
    }

    /**
     * Reports one MAX paid event three ways: an Adjust ad revenue event in USD with network, unit
     * and placement; trackRevenue on the revenue tracker; and two impression logs. For example, a
     * MaxAd with revenue 0.0025 is sent as 0.0025 USD to every target, with no unit conversion
     * because MAX already reports whole currency units.
     */
    private static final void trackBannerMaxRevenue(Activity activity, AdsDetail adsDetail, MaxAd it) {
        Checks2.checkNotNullParameter(activity, "$activity");
        Checks2.checkNotNullParameter(adsDetail, "$adsDetail");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(it.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(it.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(it.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(it.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
        // REVENUE_INSTANCE is the shared tracker used by every revenue helper in this class.
        AdsTracking analyticsTracker = AdsTracking.REVENUE_INSTANCE;
        analyticsTracker.trackRevenue(it.getRevenue(), "USD");
        String adUnitId = it.getAdUnitId();
        Checks2.checkNotNullExpressionValue(adUnitId, "it.adUnitId");
        String label = it.getFormat().getLabel();
        Checks2.checkNotNullExpressionValue(label, "it.format.label");
        String networkName = it.getNetworkName();
        Checks2.checkNotNullExpressionValue(networkName, "it.networkName");
        // Unit id, format label and network name are each checked as non-null before
        // logAdImpression receives them.
        analyticsTracker.logAdImpression(activity, "appLovin", adUnitId, label, networkName, it.getRevenue());
        String networkName2 = it.getNetworkName();
        // The paid-impression log uses adsDetail's id rather than the MaxAd's unit id, and
        // substitutes "unknown" when the network name is null.
        analyticsTracker.logPaidAdImpression(activity, AdsPlatformName.AD_MAX, it.getRevenue(), "USD", adsDetail.getIdAds(), networkName2 == null ? "unknown" : networkName2, AdsPlatformFormatName.BANNER);
    }

    /**
     * Reports a paid event from the Ad Manager backup banner. The value arrives in micros and is
     * divided by 1,000,000 for Adjust and for logPaidAdImpression, so 2,500,000 micros becomes 2.5
     * in the event's currency. trackRevenueMicros then receives the raw 2,500,000.
     */
    private static final void trackBackUpBannerAdManagerRevenue(Context activity, String idAds, AdManagerAdView adManagerAdView, AdValue it) {
        Checks2.checkNotNullParameter(activity, "$activity");
        Checks2.checkNotNullParameter(idAds, "$idAds");
        Checks2.checkNotNullParameter(adManagerAdView, "$adManagerAdView");
        Checks2.checkNotNullParameter(it, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Dividing by the double literal keeps the fraction: 1,234 micros becomes 0.001234, not 0,
        // as integer division would give.
        adjustAdRevenue.setRevenue(it.getValueMicros() / 1000000.0d, it.getCurrencyCode());
        AdsTracking analyticsTracker = AdsTracking.REVENUE_INSTANCE;
        double valueMicros = it.getValueMicros() / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        ResponseInfo responseInfo = adManagerAdView.getResponseInfo();
        // The adapter class name identifies the mediated network. A missing ResponseInfo or
        // adapter name becomes "unknown" so the log always has a value.
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        // The order is paid-impression log, then Adjust, then the micros tracker; each uses the
        // same AdValue.
        analyticsTracker.logPaidAdImpression(activity, AdsPlatformName.AD_MANAGER, valueMicros, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adjustAdRevenue);
        long valueMicros2 = it.getValueMicros();
        String currencyCode2 = it.getCurrencyCode();
        Checks2.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analyticsTracker.trackRevenueMicros(valueMicros2, currencyCode2);
    }

    /**
     * Same conversion and reporting order as the Ad Manager backup helper, but tagged with the
     * AdMob platform name and reading the adapter from a plain AdView. The unit id is the backup
     * id captured when loadBackUpBannerAdmob ran.
     */
    private static final void trackBackUpBannerAdMobRevenue(Context activity, String idAds, AdView adView, AdValue it) {
        Checks2.checkNotNullParameter(activity, "$activity");
        Checks2.checkNotNullParameter(idAds, "$idAds");
        Checks2.checkNotNullParameter(adView, "$adView");
        Checks2.checkNotNullParameter(it, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(it.getValueMicros() / 1000000.0d, it.getCurrencyCode());
        AdsTracking analyticsTracker = AdsTracking.REVENUE_INSTANCE;
        double valueMicros = it.getValueMicros() / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        analyticsTracker.logPaidAdImpression(activity, AdsPlatformName.AD_MOB, valueMicros, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adjustAdRevenue);
        long valueMicros2 = it.getValueMicros();
        String currencyCode2 = it.getCurrencyCode();
        Checks2.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        // The currency code is checked as non-null before the raw micros value is recorded.
        analyticsTracker.trackRevenueMicros(valueMicros2, currencyCode2);
    }

    /**
     * Revenue helper for the primary AdMob banner in showBanner. It matches the backup helper
     * except that the unit id comes from adsDetail.
     */
    private static final void trackShowBannerAdMobRevenue(Activity activity, AdsDetail adsDetail, AdView adView, AdValue it) {
        Checks2.checkNotNullParameter(activity, "$activity");
        Checks2.checkNotNullParameter(adsDetail, "$adsDetail");
        Checks2.checkNotNullParameter(adView, "$adView");
        Checks2.checkNotNullParameter(it, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(it.getValueMicros() / 1000000.0d, it.getCurrencyCode());
        AdsTracking analyticsTracker = AdsTracking.REVENUE_INSTANCE;
        double valueMicros = it.getValueMicros() / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        String idAds = adsDetail.getIdAds();
        ResponseInfo responseInfo = adView.getResponseInfo();
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        analyticsTracker.logPaidAdImpression(activity, AdsPlatformName.AD_MOB, valueMicros, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adjustAdRevenue);
        long valueMicros2 = it.getValueMicros();
        String currencyCode2 = it.getCurrencyCode();
        Checks2.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analyticsTracker.trackRevenueMicros(valueMicros2, currencyCode2);
    }

    /**
     * Revenue helper for the primary Ad Manager banner: it converts micros to units the same way,
     * tags the event with the Ad Manager platform name and takes the unit id from adsDetail.
     */
    private static final void trackShowBannerAdManagerRevenue(Activity activity, AdsDetail adsDetail, AdManagerAdView adManagerAdView, AdValue it) {
        Checks2.checkNotNullParameter(activity, "$activity");
        Checks2.checkNotNullParameter(adsDetail, "$adsDetail");
        Checks2.checkNotNullParameter(adManagerAdView, "$adManagerAdView");
        Checks2.checkNotNullParameter(it, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(it.getValueMicros() / 1000000.0d, it.getCurrencyCode());
        AdsTracking analyticsTracker = AdsTracking.REVENUE_INSTANCE;
        double valueMicros = it.getValueMicros() / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        String idAds = adsDetail.getIdAds();
        ResponseInfo responseInfo = adManagerAdView.getResponseInfo();
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        analyticsTracker.logPaidAdImpression(activity, AdsPlatformName.AD_MANAGER, valueMicros, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        Adjust.trackAdRevenue(adjustAdRevenue);
        long valueMicros2 = it.getValueMicros();
        String currencyCode2 = it.getCurrencyCode();
        Checks2.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analyticsTracker.trackRevenueMicros(valueMicros2, currencyCode2);
    }

    /**
     * Constructor that takes a bit mask: when bit 0 of i is set, the given listener is ignored and
     * null is used. For example, i = 1 gives an instance with no listener, while i = 0 keeps the
     * listener passed in. The last parameter is not read.
     */
    public BannerAds(BannerEventListener bannerEventListener, int i, DefaultConstructorMarker eventContext) {
        this((i & 1) != 0 ? null : bannerEventListener);
    }
}
