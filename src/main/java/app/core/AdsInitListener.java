/*
 * Reacts to the end of MobileAds initialization by queuing a ListDeliveryTask on the shared
 * TaskExecutor's executor. The task gets the stored application, one action_name pair and the
 * value 4. The status argument is not read, and nothing is queued when getInstance returns null.
 */
package app.core;

import android.app.Application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.Pair;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Application application;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Application application = this.application;
        Pair[] params = {new Pair<>("action_name", "MobileAds init")};
        TaskExecutor tracker = TaskExecutor.getInstance();
        if (tracker != null) {
            tracker.getExecutor().execute(new ListDeliveryTask(application, params, 4));
        }
    }

    public AdsInitListener(Application application) {
        this.application = application;
    }
}
