package app.core;

import android.app.Application;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Application application;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Application application = this.application;
        KeyValuePair[] params = {new KeyValuePair("action_name", "MobileAds init")};
        EventTracker tracker = EventTracker.Companion.getInstance();
        if (tracker != null) {
            // The work goes to the tracker's executor rather than being done inline.
            tracker.getExecutor().execute(new DispatchTask(application, params, 4));
        }
    }

    public AdsInitListener(Application application) {
        this.application = application;
    }
}
