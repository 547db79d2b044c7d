/*
 * Sends app analytics to Adjust and Firebase and configures Firebase encoders. Revenue goes to
 * Adjust through the static trackRevenue helpers, which share one static running USD total; ad
 * actions are handed to the Manager's executor; impression events go straight to FirebaseAnalytics
 * with errors swallowed. The class also registers encoders for the log request types and runs an
 * integrity prediction on text through PredictionModels, guarded by CrashGuard.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.Locale;

public class AnalyticsTracker implements Configurator, AnalyticsContract {
    public static final AnalyticsTracker INSTANCE;
    public static final Configurator CONFIGURATOR;
    public static final AnalyticsTracker ADS_INSTANCE;
    public static final AnalyticsTracker REVENUE_INSTANCE;
    public static boolean initialized;
    public static AnalyticsTracker current;
    static {
        INSTANCE = new AnalyticsTracker();
        CONFIGURATOR = new AnalyticsTracker();
        ADS_INSTANCE = new AnalyticsTracker();
        REVENUE_INSTANCE = new AnalyticsTracker();
    }

    public static void trackRevenue(AnalyticsTracker receiver, double revenue, String currency, String token, int flags) {
        String eventToken;
        // When bit 4 of flags is set the event uses the literal token string below; otherwise
        // AdjustEvent gets a null token.
        if ((flags & 4) != 0) {
            eventToken = "YOUR_ADJUST_EVENT_TOKEN";
        } else {
            eventToken = null;
        }

        AdjustEvent event = new AdjustEvent(eventToken);
        Locale locale = Locale.ROOT;
        // Both sides are lowercased with Locale.ROOT so the match ignores case and does not depend
        // on the device locale; a null currency throws here.
        String currencyLower = currency.toLowerCase(locale);
        String usdLower = "USD".toLowerCase(locale);
        // USD revenue is accumulated and only reported once it exceeds 0.022.
        if (currencyLower.equals(usdLower)) {
            // accumulatedRevenue is static and shared with trackRevenueMicros, so amounts from
            // both methods add up in one total.
            accumulatedRevenue += revenue;
            if (accumulatedRevenue > 0.022) {
                // The event carries the running total. Example: 0.01 then 0.015 gives a total of
                // 0.025, so 0.025 is reported and the total drops back to 0.
                event.setRevenue(accumulatedRevenue, currency);
                Adjust.trackEvent(event);
                accumulatedRevenue = 0.0;
            }
        } else {
            // Non-USD revenue is reported at once with its own amount and leaves the USD total
            // untouched.
            event.setRevenue(revenue, currency);
            Adjust.trackEvent(event);
        }
    }

    public static void trackRevenueMicros(AnalyticsTracker receiver, long micros, String currency, String token, int flags) {
        String eventToken;
        if ((flags & 4) != 0) {
            eventToken = "YOUR_ADJUST_EVENT_TOKEN";
        } else {
            eventToken = null;
        }

        AdjustEvent event = new AdjustEvent(eventToken);
        // Converts micro-units to whole units, e.g. 25000 micros becomes 0.025, which alone passes
        // the 0.022 threshold and is reported at once.
        double revenue = (double)micros / 1000000.0;
        Locale locale = Locale.ROOT;
        String currencyLower = currency.toLowerCase(locale);
        String usdLower = "USD".toLowerCase(locale);
        if (currencyLower.equals(usdLower)) {
            accumulatedRevenue += revenue;
            if (accumulatedRevenue > 0.022) {
                event.setRevenue(accumulatedRevenue, currency);
                Adjust.trackEvent(event);
                accumulatedRevenue = 0.0;
            }
        } else {
            event.setRevenue(revenue, currency);
            Adjust.trackEvent(event);
        }
    }

    /**
     * Applies flag-driven defaults before forwarding: bit 32 clears adsName and bit 64 zeroes
     * time, whatever values were passed.
     */
    public static void logAdEvent(AnalyticsTracker receiver, Context context, ActionAdsName actionName, StatusAdsResult statusResult, String screen, ActionWithAds actionWithAds, String adsName, long time, int flag) {
        if ((flag & 32) != 0) {
            adsName = null;
        }

        if ((flag & 64) != 0) {
            time = 0L;
        }

        receiver.dispatchAdEvent(context, actionName, statusResult, screen, actionWithAds, adsName, time);
    }

    /**
     * Stores the pair in one flat list, name then trimmed value, so each name sits at an even
     * index with its value right after it; the name itself is not trimmed.
     */
    public void addHeader(HeadersBuilder builder, String name, String value) {
        builder.namesAndValues.add(name);
        builder.namesAndValues.add(value.trim());
    }

    public void dispatchAdEvent(Context context, ActionAdsName actionName, StatusAdsResult statusResult, String screen, ActionWithAds actionWithAds, String adsName, long time) {
        // Without a Manager instance the event is dropped silently; otherwise the task runs later
        // on the manager's executor, not on the calling thread.
        Manager manager = Manager.Companion.getInstance();
        if (manager != null) {
            manager.getExecutor().execute(new AdActionTask(context, actionName, screen, statusResult, actionWithAds, adsName, time));
        }
    }

    public static boolean trackingEnabled;
    public static double accumulatedRevenue;

    public AnalyticsTracker() {
    }

    public AnalyticsTracker(int variant) {
    }

    public void reportAdAction(Context context, ActionAdsName actionName, StatusAdsResult statusResult, String type, String screen) {
        // Same rule as dispatchAdEvent: with no Manager instance nothing is logged.
        Manager ref = Manager.Companion.getInstance();
        if (ref != null) {
            ActionLogger.logAction(actionName, statusResult, context, screen, ref.getExecutor());
        }

    }

    public void logPaidAdImpression(Context context, AdsPlatformName adsPlatformName, double value, String currency, String adUnitName, String adSource, AdsPlatformFormatName adsPlatformFormatName) {
        // Any failure, including a null platform or format enum, is swallowed, so a bad call loses
        // the event without notice.
        try {
            Context target;
            // A null context falls back to the application context from AppContextHolder.
            if (context == null) {
                target = AppContextHolder.Companion.context();
            } else {
                target = context;
            }

            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(target);
            Bundle params = new Bundle();
            params.putString("ad_platform", adsPlatformName.getValue());
            params.putString("currency", currency);
            params.putDouble("value", value);
            params.putString("ad_unit_name", adUnitName);
            params.putString("ad_source", adSource);
            params.putString("ad_format", adsPlatformFormatName.getValue());
            firebase.logEvent("paid_ad_impression", params);
        } catch (Exception ignored) {
        }

    }

    public void logAdImpression(Context context, String platform, String unitName, String format, String source, double value) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("ad_platform", platform);
            params.putString("ad_unit_name", unitName);
            params.putString("ad_format", format);
            params.putString("ad_source", source);
            params.putDouble("value", value);
            // Currency is fixed to USD here, and unlike logPaidAdImpression there is no fallback
            // for a null context.
            params.putString("currency", "USD");
            if (firebase != null) {
                firebase.logEvent("ad_impression", params);
            }
        } catch (Exception ignored) {
        }
    }
    
    @Override
    public void configure(EncoderConfig encoderConfig) {
        // Each encoder instance is registered for two classes, so the base type and its data class
        // are written by the same encoder; the type variable is simply reused between pairs.
        Class type = LogRequest.class;
        LogRequestEncoder logRequestEncoder = LogRequestEncoder.INSTANCE;
        encoderConfig.registerEncoder(type, logRequestEncoder);
        encoderConfig.registerEncoder(LogRequestData.class, logRequestEncoder);
        type = RequestBatch.class;
        RequestBatchEncoder requestBatchEncoder = RequestBatchEncoder.INSTANCE;
        encoderConfig.registerEncoder(type, requestBatchEncoder);
        encoderConfig.registerEncoder(RequestBatchData.class, requestBatchEncoder);
        type = ClientDetails.class;
        ClientDetailsEncoder clientDetailsEncoder = ClientDetailsEncoder.INSTANCE;
        encoderConfig.registerEncoder(type, clientDetailsEncoder);
        encoderConfig.registerEncoder(ClientDetailsData.class, clientDetailsEncoder);
        type = AbstractBase.class;
        EventManager eventManager = EventManager.INSTANCE;
        encoderConfig.registerEncoder(type, eventManager);
        encoderConfig.registerEncoder(AndroidClientInfo.class, eventManager);
        type = EventRecord.class;
        EventRecordEncoder eventRecordEncoder = EventRecordEncoder.INSTANCE;
        encoderConfig.registerEncoder(type, eventRecordEncoder);
        encoderConfig.registerEncoder(EventRecordData.class, eventRecordEncoder);
        type = ConnectionDetails.class;
        ConnectionDetailsEncoder connectionDetailsEncoder = ConnectionDetailsEncoder.INSTANCE;
        encoderConfig.registerEncoder(type, connectionDetailsEncoder);
        encoderConfig.registerEncoder(ConnectionDetailsData.class, connectionDetailsEncoder);
    }

    public boolean checkIntegrity(String text) {
        // Returns false without predicting when CrashGuard already flags this instance.
        if (CrashGuard.isCrashing(this)) {
            return false;
        }

        boolean crashing;
        // A throw from the crash check is reported to CrashGuard and treated as a negative result.
        try {
            crashing = CrashGuard.isCrashing(this);
        } catch (Throwable thr) {
            CrashGuard.handle(thr, this);
            return false;
        }

        String prediction = null;
        if (!crashing) {
            try {
                // The model gets a single row of 30 zero-valued features alongside the text, so
                // only the text input varies between calls.
                float[] logits = new float[30];
                for (int i = 0; i < 30; i++) {
                    logits[i] = 0.0F;
                }

                String[] results = PredictionModels.predict(PredictionType.MTML_INTEGRITY_DETECT, new float[][]{logits}, new String[]{text});
                if (results != null) {
                    prediction = results[0];
                    // A missing result array or a null first entry both count as the label none.
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable thr) {
                try {
                    CrashGuard.handle(thr, this);
                } catch (Throwable th) {
                    CrashGuard.handle(th, this);
                    return false;
                }
            }
        }

        // Any label other than none counts as a positive detection.
        return !"none".equals(prediction);
    }
}
