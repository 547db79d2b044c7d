/*
 * Builds its view from fragment_permission and wires three click targets to
 * PermissionClickHandler. The switches read the system's secure settings, not stored preferences.
 * onResume reads them again because the user grants access in the system Settings and then comes
 * back.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.databinding.FragmentPermissionBinding;

import app.shared.core.SharedCompanion;

/**
 * The permission screen: a switch for the island's accessibility service and one for
 * notification access, each under a mask that opens the permission dialog while it is off
 * (PermissionClickHandler), and a start button that leaves. The switches show the granted
 * permissions and are refreshed whenever the screen resumes.
 */
public class PermissionFragment extends BaseBindingFragment<FragmentPermissionBinding> {
    public static final SharedCompanion Companion = new SharedCompanion(null, 10);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permission;
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupViews() {
        // Kind 0 is the accessibility mask, 1 the notification mask and 2 the start button.
        binding.drawMash.setOnClickListener(view -> new PermissionClickHandler(this, 0).invoke(view));
        binding.notifyMash.setOnClickListener(view -> new PermissionClickHandler(this, 1).invoke(view));
        binding.btnStart.setOnClickListener(view -> new PermissionClickHandler(this, 2).invoke(view));
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        // Skipped when the view is gone or the fragment is detached.
        if (binding != null && context != null) {
            // The island is this package's only accessibility service.
            binding.accessibilitySwitch.setChecked(isEnabled(context, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES));
            // The listener list is read by its raw secure-setting name.
            binding.notifySwitch.setChecked(isEnabled(context, "enabled_notification_listeners"));
        }
    }

    /** Whether the secure setting's list of enabled components names this package. */
    private static boolean isEnabled(Context context, String key) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), key);
        // A plain substring test on the stored component list. An unset setting gives false, and
        // any entry containing the package name counts as enabled.
        return enabled != null && enabled.contains(context.getPackageName());
    }
}
