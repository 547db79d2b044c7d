/*
 * Prepares Audience Network initialization. It registers activity lifecycle callbacks, then builds
 * a dynamic loader under a class-wide lock with retries. Finally it passes either the loader or
 * the last failure, together with the report flag, bundle wrapper and listener, to the initialize
 * step, then clears the shared initializing flag.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public class AudienceNetworkInitRunnable implements Runnable {

    public final Context context;

    public final boolean reportErrors;

    public final MultithreadedBundleWrapper bundleWrapper;
    public final AudienceNetworkAds.InitListener initListener;

    public AudienceNetworkInitRunnable(
            Context context,
            boolean reportErrors,
            MultithreadedBundleWrapper bundleWrapper,
            AudienceNetworkAds.InitListener initListener) {
        this.context = context;
        this.reportErrors = reportErrors;
        this.bundleWrapper = bundleWrapper;
        this.initListener = initListener;
    }

    @Override
    public void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(context);
        DynamicLoader dynamicLoader = null;
        Throwable cause = null;
        // Locking on the factory class keeps loader creation from overlapping with any other code
        // that locks the same class.
        synchronized (DynamicLoaderFactory.class) {
            // Up to three attempts; only the last failure is kept as the cause.
            for (int i = 0; i < 3; i++) {
                try {
                    dynamicLoader = DynamicLoaderFactory.doMakeLoader(context, false);
                    break;
                } catch (Throwable t) {
                    if (i == 2) {
                        // Only when reportErrors is false is the final failure reported and
                        // fallback mode switched on. When it is true, the failure is only handed
                        // on as the cause.
                        if (!reportErrors) {
                            DexLoadErrorReporter.reportDexLoadingIssue(context, DynamicLoaderFactory.createErrorMessage(t), 0.1);
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        cause = t;
                    } else {
                        // Sleeps 200 ms after each of the first two failures, so a run where every
                        // attempt throws spends about 400 ms sleeping.
                        SystemClock.sleep(200);
                    }
                }
            }
        }
        // cause is set only when all three attempts threw, and in that case dynamicLoader is still
        // null.
        DynamicLoaderFactory.doCallInitialize(context, dynamicLoader, cause, reportErrors, bundleWrapper, initListener);
        // The flag is cleared only after doCallInitialize returns normally.
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
