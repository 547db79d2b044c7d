/*
 * Shared click handler for two dialogs, chosen by mode: mode 0 runs the PermissionDialog action's
 * callback if both action and callback exist, then dismisses. Any other mode casts the owner to
 * OtherDialog and only dismisses it.
 */
package app.core;

import android.view.View;

import com.welnoren.dynamic.smart.utils.CommonAction;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final app.core.PermissionDialog owner;

    public DismissClickListener(final PermissionDialog owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final app.core.PermissionDialog owner = this.owner;
                app.core.Companion2 defaults = app.core.PermissionDialog.defaults;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final CommonAction action = owner.action;
                if (action != null) {
                    final Action2 callback = action.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, where a plain dismiss would throw.
                owner.dismissAllowingStateLoss();
                return;
            }
            default: {
                // A non-zero mode requires the owner to actually be an OtherDialog; otherwise this
                // cast throws ClassCastException.
                final app.core.OtherDialog owner2 = (app.core.OtherDialog) this.owner;
                app.core.Companion2 defaults2 = PermissionDialog.defaults;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
