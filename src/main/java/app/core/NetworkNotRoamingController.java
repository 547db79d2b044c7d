/*
 * WorkManager constraint controller for work that needs a network that is not roaming. It is fed
 * by the network state tracker obtained from the context.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

public class NetworkNotRoamingController extends ConstraintController {
    static {
        SdkHelper.makeTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, EmptyMarker8 emptyMarker8) {
        super((NetworkStateTracker) MultiRoleHolder.fromContext(context, emptyMarker8).database);
    }

    @Override
    public boolean isConstrained(WorkSpec workSpec) {
        // Applies only to work specs whose network type is NOT_ROAMING.
        return workSpec.a_5.a_4 == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean hasConstraint(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Work stays constrained while the state is invalid or its meteredNotRoaming flag is
        // false.
        return !networkState.valid || !networkState.meteredNotRoaming;
    }
}
