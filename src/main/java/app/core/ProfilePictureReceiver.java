/*
 * On construction, subscribes a DispatchReceiver built around this object to the app-wide local
 * broadcast for the current-profile-changed action, for use with a ProfilePictureView.
 * CurveBase.initialize() runs before the broadcast manager is fetched.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.login.widget.ProfilePictureView;

public class ProfilePictureReceiver {

    public final ProfilePictureView profilePictureView;
    public final LocalBroadcastManager broadcastManager;
    public final BroadcastReceiver receiver;

    public boolean isTracking;

    public ProfilePictureReceiver(ProfilePictureView profilePictureView) {
        super();
        this.profilePictureView = profilePictureView;
        CurveBase.initialize();
        this.receiver = new DispatchReceiver(this);
        LocalBroadcastManager instance = LocalBroadcastManager
                .getInstance(SdkContext.getApplicationContext());
        this.broadcastManager = instance;
        // isTracking is always false on a new instance, so registration happens once here.
        // startTracking itself does not consult the flag.
        if (!this.isTracking) {
            this.startTracking();
            this.isTracking = true;
        }
    }

    public final void startTracking() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
        this.broadcastManager.registerReceiver(receiver, filter);
    }

}
