/*
 * Runs one of several reactions to a subscribed event, chosen by the integer type fixed at
 * construction, with target holding the object that reaction acts on. Each case casts both the
 * incoming event and target to the classes it expects, so a type paired with the wrong target
 * fails with ClassCastException on the first event. The cases react to foreground state changes,
 * app lifecycle events and network availability, mostly by queuing work through the target's
 * runAsync or by notifying the target's observers.
 */
package app.core;

import android.location.Location;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Objects;

public final class ActionHandler3 implements EventSubscriber {

    /**
     * Selects the branch in onEvent; 0 to 8 have their own cases and any other value falls to the
     * lifecycle handling in default.
     */
    public final int type;
    /**
     * Not final and typed Object, so each case casts it to the class that case needs.
     */
    public Object target;

    public ActionHandler3(AsyncModule target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 8 leaves target null, which is fine because case 8 never reads target.
     */
    public ActionHandler3() {
        this.type = 8;
    }

    @Override
    public final void onEvent(Object o) {
        switch (this.type) {
            case 0:
                StateChangeEvent stateChangeEvent = (StateChangeEvent)o;
                IdProviderModule idProviderModule = (IdProviderModule)this.target;
                idProviderModule.refreshState();
                HashMap hashMap = new HashMap();
                hashMap.put("previous_state", stateChangeEvent.previousState.name());
                hashMap.put("current_state", stateChangeEvent.currentState.name());
                int reporterFlag = StateChangeReporter.initFlag;
                return;
            case 1:
                AppLifecycleEvent appEvent = (AppLifecycleEvent)o;
                AppLifecycleModule lifecycleModule = (AppLifecycleModule)this.target;
                // The task carries this handler, the event and the code 4, and runs later on the
                // module's async path rather than on the caller's thread.
                NotifyTask notifyTask = new NotifyTask(this, appEvent, 4);
                int moduleFlag = AppLifecycleModule.initFlag;
                lifecycleModule.runAsync(notifyTask);
                return;
            case 2:
                StateChangeEvent stateChangeEvent2 = (StateChangeEvent)o;
                LocationProvider locationProvider = (LocationProvider)this.target;
                ForegroundState foregroundState = stateChangeEvent2.currentState;
                boolean foreground = true;
                // Only FOREGROUND counts as active; every other state turns tracking off and sends
                // no notification.
                if (foregroundState != ForegroundState.FOREGROUND) {
                    foreground = false;
                }
                locationProvider.trackingActive = foreground;
                if (foreground) {
                    // A null result keeps the previously cached location, so observers may receive
                    // an older or still-null location.
                    Location lastLocation = locationProvider.getLastLocation();
                    if (lastLocation != null) {
                        locationProvider.lastLocation = lastLocation;
                    }
                    boolean locationEnabled = locationProvider.locationEnabled;
                    boolean permissionGranted = locationProvider.permissionGranted;
                    Location location = locationProvider.lastLocation;
                    locationProvider.notifyObservers(new LocationState(locationEnabled, permissionGranted, location));
                    return;
                }
                return;
            case 3:
                // Other states are ignored, so work is queued only on entering the foreground.
                if (((StateChangeEvent)o).currentState == ForegroundState.FOREGROUND) {
                    ForegroundModule foregroundModule = (ForegroundModule)this.target;
                    Objects.requireNonNull(foregroundModule);
                    foregroundModule.runAsync(new ForegroundTask(foregroundModule, 3));
                    return;
                }
                return;
            case 4:
                // The event is not read here; observers always receive a NetworkStatus built from
                // null and false.
                NetworkStateProvider networkStateProvider = (ConnectivityProvider)this.target;
                int providerFlag = ConnectivityProvider.initFlag;
                Objects.requireNonNull(networkStateProvider);
                Objects.requireNonNull((ConnectivityProvider)this.target);
                networkStateProvider.notifyObservers(new NetworkStatus(null, false));
                return;
            case 5:
                StateChangeEvent stateChangeEvent3 = (StateChangeEvent)o;
                // The state's ordinal is mapped through a lookup table; result 1 queues an
                // AppStateTask with last argument 0, result 2 one with 1, and any other result
                // does nothing.
                int stateCase = AppStateSwitchMap.FOREGROUND_STATE_CASES[stateChangeEvent3.currentState.ordinal()];
                if (stateCase == 1) {
                    AppState2 appState2 = (AppState2)this.target;
                    Objects.requireNonNull(appState2);
                    appState2.runAsync(new AppStateTask(appState2, 2, false, 0));
                    return;
                } else if (stateCase == 2) {
                    AppState2 appState22 = (AppState2)this.target;
                    Objects.requireNonNull(appState22);
                    appState22.runAsync(new AppStateTask(appState22, 2, false, 1));
                    return;
                } else {
                    return;
                }
            case 6:
                NetworkAvailabilityEvent availabilityEvent = (NetworkAvailabilityEvent)o;
                Base.log(2, ((Session)this.target).logTag, "NetworkAvailabilityChanged : NetworkAvailable = " + availabilityEvent.networkAvailable);
                // Only a change to available triggers onNetworkAvailable; a loss is logged and
                // nothing more.
                if (availabilityEvent.networkAvailable) {
                    ((Session)this.target).onNetworkAvailable();
                    return;
                }
                return;
            case 7:
                // Unsubscribes the module's subscriber from the shared Analytics event bus before
                // releasing the module.
                Analytics.getInstance().eventBus.remove(((EventBusModule)this.target).subscriber);
                ((EventBusModule)this.target).release();
                return;
            case 8:
                NetworkStatus networkStatus = (NetworkStatus)o;
                // Throws NullPointerException for a null event; otherwise nothing happens.
                Objects.requireNonNull(networkStatus);
                return;
            default:
                AppLifecycleEvent appEvent3 = (AppLifecycleEvent)o;
                // The event type is mapped through a lookup table; 1 passes true to d.m and 2
                // passes false.
                int eventCase = LifecycleSwitchMap.EVENT_CASES[NullSafety.ordinalOf(appEvent3.type)];
                if (eventCase == 1) {
                    com.flurry.sdk.d.m((com.flurry.sdk.d)this.target, true);
                    return;
                } else if (eventCase == 2) {
                    com.flurry.sdk.d.m((com.flurry.sdk.d)this.target, false);
                    return;
                } else if (eventCase == 3) {
                    Bundle bundle = appEvent3.extras;
                    // Needs extras present, holding the key, with level exactly 20; for example
                    // level 20 passes false, while level 40 or missing extras does nothing.
                    if (bundle != null && bundle.containsKey("trim_memory_level") && bundle.getInt("trim_memory_level") == 20) {
                        com.flurry.sdk.d.m((com.flurry.sdk.d)this.target, false);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
