/*
 * Returns the device's last known location only when both locationEnabled and trackingActive are
 * set and a fine or coarse location permission is held. permissionGranted records whether that
 * permission check passed. Construction registers an ActionHandler3 with the hub. Each subscriber
 * gets a NotifyTask enqueued right after the base class registers it.
 */
package app.core;

import android.location.Location;
import android.location.LocationManager;

public final class LocationProvider extends ProviderBase {
    public static final int PRIORITY = 0;
    public boolean locationEnabled = true;
    public boolean trackingActive = false;
    public boolean permissionGranted = false;
    public Location lastLocation;

    public LocationProvider(com.flurry.sdk.d hub) {
        super("LocationProvider");
        hub.k(new ActionHandler3(this, 2));
    }

    @Override
    public final void subscribe(EventSubscriber eventSubscriber) {
        super.subscribe(eventSubscriber);
        // This is enqueued after super.subscribe, so the subscriber is already registered by the
        // time the task is queued.
        enqueue(new NotifyTask(this, eventSubscriber, 6));
    }

    public final Location getLastLocation() {
        // If either flag is off, the result is null and permissionGranted keeps its previous
        // value.
        if (this.locationEnabled && this.trackingActive) {
            if (SdkUtils.hasPermission("android.permission.ACCESS_FINE_LOCATION") || SdkUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                String provider;
                this.permissionGranted = true;
                // Fine permission selects the passive provider. Coarse permission alone selects
                // network.
                if (SdkUtils.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                    provider = "passive";
                } else {
                    provider = "network";
                }
                LocationManager manager = (LocationManager) AppContext2.context.getSystemService("location");
                // A missing location service yields null. getLastKnownLocation can also return
                // null when the provider has no fix.
                if (manager != null) {
                    return manager.getLastKnownLocation(provider);
                }
            } else {
                this.permissionGranted = false;
            }
        }
        return null;
    }
}
