/*
 * Shows a binding-based permission dialog whose title and description depend on permissionType,
 * with allow and cancel buttons wired to DismissClickListener instances. The type must be set
 * before setupViews runs, because the texts are chosen there once. onStart then stops the shown
 * dialog from being dismissed by the back key or an outside touch.
 */
package app.core;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.databinding.DialogPermissionBinding;
import com.welnoren.dynamic.smart.utils.CommonAction;
import com.dynamic.island.notify.android.R;

public final class PermissionDialog extends BaseBindingDialog<DialogPermissionBinding> {

    public static final Companion2 defaults = new Companion2(null, 9);

    /**
     * Defaults to the accessibility texts; any other value, not only a notification type, selects
     * the notification texts.
     */
    public String permissionType = "PERMISSION_ACCESSIBILITY";
    public CommonAction action;

    @Override
    public ViewDataBinding createBinding() {
        // Inflated without a parent view; the not-null check is given the expression text along
        // with the value.
        DialogPermissionBinding D = DialogPermissionBinding.inflate(LayoutInflater.from(getContext()));
        Checks2.checkNotNullExpressionValue(D, "inflate(LayoutInflater.from(context))");
        return D;
    }

    @Override
    public void setupViews() {
        // Each view is reached through null checks on both the binding and the view, so a missing
        // binding skips the text change instead of throwing.
        if (Checks2.areEqual(permissionType, "PERMISSION_ACCESSIBILITY")) {
            DialogPermissionBinding binding = (DialogPermissionBinding) super.binding;
            if (binding != null) {
                TextView titleText = binding.titleText;
                if (titleText != null) {
                    titleText.setText(R.string.txt_permission_accessibility_title);
                }
            }

            DialogPermissionBinding binding1 = (DialogPermissionBinding) super.binding;
            if (binding1 != null) {
                TextView descriptionText = binding1.descriptionText;
                if (descriptionText != null) {
                    descriptionText.setText(R.string.txt_permission_accessibility_des);
                }
            }

        } else {
            DialogPermissionBinding binding = (DialogPermissionBinding) super.binding;
            if (binding != null) {
                TextView titleText = binding.titleText;
                if (titleText != null) {
                    titleText.setText(R.string.txt_permission_notify_title);
                }
            }

            DialogPermissionBinding binding1 = (DialogPermissionBinding) super.binding;
            if (binding1 != null) {
                TextView descriptionText = binding1.descriptionText;
                if (descriptionText != null) {
                    descriptionText.setText(R.string.txt_permission_notify_des);
                }
            }
        }

        DialogPermissionBinding binding2 = (DialogPermissionBinding) super.binding;
        if (binding2 != null) {
            TextView allowButton = binding2.allowButton;
            if (allowButton != null) {
                // The allow button uses mode 0 and the cancel button mode 1 of the same listener
                // class, both holding this dialog.
                allowButton.setOnClickListener(new DismissClickListener(this, 0));
            }
        }

        DialogPermissionBinding binding3 = (DialogPermissionBinding) super.binding;
        if (binding3 != null) {
            TextView cancelButton = binding3.cancelButton;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new DismissClickListener(this, 1));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, once the dialog object exists, so neither the back key nor a tap
            // outside the window closes it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }


}
