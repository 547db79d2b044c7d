/*
 * Opens at most one system settings screen and then returns Unit.
 */
package app.core;

import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

/**
 * The permission dialog's Allow on the permission screen: kind 4 opens the accessibility
 * settings, kind 5 the notification-listener settings.
 */
public final class PermissionCallback implements Action2 {
    public final Fragment fragment;
    public final int kind;

    public PermissionCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A detached fragment has no activity, so nothing opens; startActivity would throw
        // otherwise.
        if (fragment.getActivity() != null) {
            // Only kind 4 picks accessibility; any other kind opens the notification-listener
            // settings.
            fragment.startActivity(new Intent(kind == 4 ? Settings.ACTION_ACCESSIBILITY_SETTINGS : Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
        return Unit.INSTANCE;
    }
}
