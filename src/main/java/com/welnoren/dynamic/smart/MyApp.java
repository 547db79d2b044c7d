/*
 * Process-wide startup runs in onCreate in a fixed order. It starts ACRA crash reporting, picks a
 * language from the system locale and saves it to preferences, and publishes the static instance.
 * It then fills ActivityTracker with the application, the SDK level and a device name before
 * starting Adjust and Firebase. ActivityTracker and AppPrefs read instance, so it must be set
 * before those steps.
 */
package com.welnoren.dynamic.smart;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;

import app.shared.core.ActivityTracker;
import app.core.AppPrefs;
import kotlin.ExceptionsKt;
import org.acra.config.CoreConfigurationBuilder;
import kotlin.ResultKt;
import org.acra.ACRA;
import app.core.InitializerFunction;
import app.shared.core.InterReference;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import app.shared.core.LocaleWrapper;
import org.acra.log.ACRALog;
import app.shared.core.SharedCompanion;
import kotlin.text.StringsKt;
import app.core.UnaryFunction;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.welnoren.dynamic.smart.crashreport.BaseErrorActivity;
import com.dynamic.island.notify.android.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.ktx.FirebaseKt;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.acra.config.ACRAConfigurationException;

public final class MyApp extends Application {
    public static final SharedCompanion languageHelper = new SharedCompanion(null, 2);
    /**
     * Null until onCreate assigns it, after the language step.
     */
    public static MyApp instance;
    public static final Object lock = new Object();
    public boolean initialized;

    /**
     * Does nothing if ACRA is already running. The configuration from
     * InitializerFunction.ACRA_CONFIG is applied to a fresh builder, and a failure in build or
     * init is only logged. An ACRAConfigurationException from the outer steps is printed and
     * passed to BaseErrorActivity, while any other exception propagates to the caller.
     */
    public final void initAcra() {
        if (!ACRA.INSTANCE.isInitialised()) {
            try {
                UnaryFunction configurer = InitializerFunction.ACRA_CONFIG;
                CoreConfigurationBuilder configBuilder = new CoreConfigurationBuilder();
                configurer.invoke(configBuilder);
                ACRALog logger = ACRA.log;

                try {
                    ACRA.init(this, configBuilder.build(), true);
                } catch (Exception e) {
                    ACRA.log.e("d", "Configuration Error - ACRA not started.", e);
                }
            } catch (Exception e) {
                // only a configuration error is reported here, anything else is rethrown
                if (!(e instanceof ACRAConfigurationException)) {
                    throw e;
                }
                e.printStackTrace();
                BaseErrorActivity.Companion.reportError(this, e, null,
                        new BaseErrorActivity.ErrorInfo("Unknown", "Could not initialize ACRA crash report",
                                R.string.app_ui_crash));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Wrapped so that a crash-reporter failure cannot stop the rest of startup.
            this.initAcra();
        } catch (Exception e) {
            // the message is built but not reported anywhere
            String message = "onCreate MyCleanApp" + ExceptionsKt.stackTraceToString(e);
        }

        // Initialized before the language lookup below, which goes through this same companion.
        InterReference.companion.init(this);
        String language = "";
        try {
            // Any failure here, including on platforms without getLocales, leaves language as the
            // empty string.
            Locale primaryLocale = this.getResources().getConfiguration().getLocales().get(0);
            language = primaryLocale.getLanguage();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        SharedCompanion companion = InterReference.companion;
        // A blank language falls back to "en", so an empty locale resolves as findLanguage("en")
        // while a locale of "fr" resolves as findLanguage("fr").
        String lang = StringsKt.isBlank(language) ? "en" : language;
        String langToUse = companion.forContext(this).findLanguage(lang);
        // A null result from findLanguage skips both the context wrapping and the preference
        // write.
        if (langToUse != null) {
            Context applicationContext = this.getApplicationContext();
            Context ctx;
            if (applicationContext != null) {
                ctx = LocaleWrapper.instance.wrap(applicationContext, langToUse);
            } else {
                ctx = this.getApplicationContext();
            }

            new WeakReference<>(ctx);
            // If no preferences are returned, the editor stays null and nothing is stored.
            SharedPreferences preferences = companion.forContext((Context)null).getPreferences();
            SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
            if (editor != null) {
                // Saved under the key "dynamic.smart_language"; apply writes the value in the
                // background without blocking startup.
                editor.putString("dynamic.smart_language", langToUse);
            }

            if (editor != null) {
                editor.apply();
            }
        }

        instance = this;

        try {
            // A VmPolicy built with no detect calls replaces any earlier VM policy, and failures
            // here are ignored.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
        }

        ActivityTracker tracker = ActivityTracker.companion.getInstance();
        MyApp app = instance;

        // The tracker's application must be set first, because the lifecycle registration below
        // reads it back from the tracker.
        tracker.application = app;
        AppPrefs.companion.init(app);
        Application application = tracker.application;
        application.registerActivityLifecycleCallbacks(tracker);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        try {
            // Stored as text, for example "33" for API level 33.
            tracker.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception e) {
        }

        // The check is case-sensitive. Maker "Maker" with model "Maker X1" gives formatName("Maker
        // X1"), while maker "maker" with model "X1" gives formatName("maker") + " X1".
        if (StringsKt.contains(model, manufacturer, false)) {
            tracker.deviceName = tracker.formatName(model);
        } else {
            tracker.deviceName = tracker.formatName(manufacturer) + " " + model;
        }

        Application trackedApplication = tracker.application;

        // Adjust is set up with the tracked application and the "production" environment.
        AdjustConfig adjustConfig = new AdjustConfig(trackedApplication, "YOUR_ADJUST_APP_TOKEN", "production");
        Adjust.onCreate(adjustConfig);

        FirebaseKt.initialize(Firebase.INSTANCE, app);

        FirebaseApp.initializeApp(app);
    }

    /**
     * These lifecycle handlers have empty bodies, so the events they receive have no effect here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onAppPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onAppResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
    }
}
