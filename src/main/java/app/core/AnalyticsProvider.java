/*
 * Publishes a ProviderStatus event that combines the current session id, the provider's enabled
 * flag, its sessionInfo and a status code derived from Google Play Services availability. The
 * constructor subscribes initListener to the lifecycle source and hands resumeListener to the
 * notifier; both wrap this provider with different integer selectors. reportPlayServicesStatus
 * does nothing unless apiKey is non-empty and sessionInfo is set, so both must be assigned before
 * any status is published.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.flurry.sdk.d;
import com.google.android.gms.common.GoogleApiAvailability;

public final class AnalyticsProvider extends BaseComponent {

    public ConfigEntry sessionInfo;
    public boolean enabled = false;
    public String apiKey;
    public LifecycleSource lifecycle;
    public EventSubscriber initListener = new ProviderListener(this, 0);
    public EventSubscriber resumeListener = new ProviderListener(this, 1);

    public static void reportPlayServicesStatus(AnalyticsProvider provider) {
        if (!TextUtils.isEmpty(provider.apiKey)) {
            if (provider.sessionInfo != null) {
                String sessionId = SessionManager.getInstance().getSessionId();
                boolean enabled = provider.enabled;
                Context context = AppContextHolder.context;
                // Default code, kept when the availability call returns 0.
                int status = 3;
                // Map the Play Services availability result to the reported status code
                try {
                    int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                    // Play Services is reached through reflection inside the try, so a missing
                    // class or method, a failed invoke or a bad cast lands in the catch and
                    // reports 1.
                    Object playServicesUtil = GoogleApiAvailability.class.getMethod("getInstance").invoke((Object) null);
                    Object callStatus = GoogleApiAvailability.class.getMethod("isGooglePlayServicesAvailable", new Class[]{Context.class}).invoke(playServicesUtil, new Object[]{context});
                    // Stays -1 when invoke returns null, which falls to the catch-all branch and
                    // maps to 1.
                    int statusInt = -1;
                    if (callStatus != null) {
                        statusInt = (Integer) callStatus;
                    }
                    // Results map as 1→4, 2→6, 3→7, 9→8 and 18→5, and any other non-zero value
                    // maps to 1; for example, a result of 2 publishes status 6.
                    if (statusInt != 0) {
                        if (statusInt == 1) {
                            status = 4;
                        } else if (statusInt == 2) {
                            status = 6;
                        } else if (statusInt == 3) {
                            status = 7;
                        } else if (statusInt == 9) {
                            status = 8;
                        } else if (statusInt != 18) {
                            status = 1;
                        } else {
                            status = 5;
                        }
                    }
                } catch (Throwable th) {
                    status = 1;
                }
                provider.publish(new ProviderStatus(sessionId, enabled, status, provider.sessionInfo));
            }
        }
    }

    public AnalyticsProvider(LifecycleSource lifecycle, d notifier) {
        super("FlurryProvider");
        this.lifecycle = lifecycle;
        lifecycle.subscribe(this.initListener);
        notifier.k(this.resumeListener);
    }
}
