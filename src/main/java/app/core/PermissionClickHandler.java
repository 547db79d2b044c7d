/*
 * A click action bound to a PermissionFragment, chosen by kind. invoke(Object) casts its argument
 * to View and runs the shared no-argument invoke for every kind. Kinds 0 and 1 open a
 * PermissionDialog for accessibility or notification access, unless the matching switch in the
 * fragment's binding is already checked. Any other kind pops the fragment's back stack and retries
 * on the main thread if that throws.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welnoren.dynamic.smart.databinding.FragmentPermissionBinding;
import com.welnoren.dynamic.smart.utils.CommonAction;

import java.util.Objects;

public final class PermissionClickHandler extends TaskBase implements UnaryFunction {
    public final int kind;
    public final PermissionFragment fragment;

    public PermissionClickHandler(PermissionFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast still runs, so an argument that is not a View throws ClassCastException
                // before any work is done.
                View view = (View) obj;
                invoke();
                return UnitValue.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                invoke();
                return UnitValue.INSTANCE;
            }
            default: {
                View view = (View) obj;
                invoke();
                return UnitValue.INSTANCE;
            }
        }
    }

    public final void invoke() {
        FragmentManager defaults = null;
        switch (this.kind) {
            case 0: {
                // z stays false when the binding or the switch is null, so a missing view counts
                // as unchecked and the dialog is shown.
                boolean z = false;
                CompoundButton compoundButton = null;
                FragmentPermissionBinding fragmentPermissionsBinding = (FragmentPermissionBinding) this.fragment.binding;
                if (fragmentPermissionsBinding != null && (compoundButton = fragmentPermissionsBinding.accessibilitySwitch) != null && compoundButton.isChecked()) {
                    z = true;
                }
                if (!z) {
                    Companion2 permissionDialog = PermissionDialog.defaults;
                    // PermissionCallback is built with 4 here and with 5 in the notification
                    // branch.
                    CommonAction action = new CommonAction(null, new PermissionCallback(this.fragment, 4), 1);
                    PermissionDialog permissionDialog2 = new PermissionDialog();
                    permissionDialog2.action = action;
                    permissionDialog2.permissionType = "PERMISSION_ACCESSIBILITY";
                    FragmentActivity activity = this.fragment.getActivity();
                    // With no attached activity the dialog receives null, because defaults is
                    // never assigned.
                    permissionDialog2.show(activity != null ? activity.getSupportFragmentManager() : defaults);
                }
                return;
            }
            case 1: {
                boolean z = false;
                CompoundButton compoundButton = null;
                FragmentPermissionBinding fragmentPermissionsBinding = (FragmentPermissionBinding) this.fragment.binding;
                // The same check as kind 0, reading the notification switch instead.
                if (fragmentPermissionsBinding != null && (compoundButton = fragmentPermissionsBinding.notifySwitch) != null && compoundButton.isChecked()) {
                    z = true;
                }
                if (!z) {
                    Companion2 permissionDialog = PermissionDialog.defaults;
                    CommonAction action = new CommonAction(null, new PermissionCallback(this.fragment, 5), 1);
                    PermissionDialog permissionDialog2 = new PermissionDialog();
                    permissionDialog2.action = action;
                    permissionDialog2.permissionType = "PERMISSION_NOTIFY";
                    FragmentActivity activity = this.fragment.getActivity();
                    permissionDialog2.show(activity != null ? activity.getSupportFragmentManager() : defaults);
                }
                return;
            }
            default: {
                Fragment target = this.fragment;
                int state = BackNavigation.STATE;
                // requireNonNull throws NullPointerException at once if the fragment is null.
                Objects.requireNonNull(target);
                try {
                    FragmentActivity activity = target.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // Pending transactions run first, so the pop sees the fragment
                            // manager's latest state.
                            supportFragmentManager.executePendingTransactions();
                        }
                    }
                    // getActivity is called again instead of reusing the earlier result, so a
                    // fragment detached by those transactions gives null and the pop is skipped.
                    FragmentActivity activity1 = target.getActivity();
                    if (activity1 != null) {
                        FragmentManager supportFragmentManager = activity1.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            // popBackStackImmediate can throw IllegalStateException, for example
                            // after the activity has saved its state. Any exception falls through
                            // to the delayed retry below.
                            supportFragmentManager.popBackStackImmediate();
                        }
                    }
                } catch (Exception e) {
                    // Retry the back navigation later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new BackNavigationTask(target, null, 0, 0), 500L);
                }
                return;
            }
        }
    }
}
