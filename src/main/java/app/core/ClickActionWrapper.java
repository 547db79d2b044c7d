/*
 * Action wrapper whose behaviour is chosen by kind. Kind 0 works through an OverflowButton's
 * presenter, and every other kind treats owner as an AppCompatSpinner and target as a
 * SpinnerDropdown. The saveFrom view goes to ActionBase, and resolveAction, performAction and
 * dismissOrCollapse each switch on the same kind.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

public class ClickActionWrapper extends ActionBase {

    public final Object owner;
    public final Object target;

    public final int kind;

    public ClickActionWrapper(View view, View saveFrom, Object owner, int kind) {
        super(saveFrom);
        // The view argument is stored in owner and the owner argument in target, and the casts
        // below depend on this mapping.
        this.kind = kind; this.owner = view; this.target = owner;
    }

    @Override
    public ShowablePopup resolveAction() {
        switch (kind) {
            case 0: {
                PopupHelper info = ((OverflowButton) owner).presenter.a_4;
                if (info == null) {
                    return null;
                } else {
                    return info.getPopup();
                }
            }

            default: {
                return ((SpinnerDropdown) target);
            }
        }
    }

    @Override
    public boolean performAction() {
        switch (kind) {
            default: {
                // Calls b() on the spinner only when its internal popup's a() returns false, and
                // the method returns true either way.
                if (!((AppCompatSpinner) owner).getInternalPopup().a()) {
                    ((AppCompatSpinner) owner).b();
                }

                return true;
            }

            case 0: {
                ((OverflowButton) owner).presenter.p();
                break;
            }
        }

        return true;
    }

    @Override
    public boolean dismissOrCollapse() {
        switch (kind) {
            default: {
                super.dismissOrCollapse();
                return true;
            }

            case 0: {
                boolean j = true;
                androidx.appcompat.widget.b popup = ((OverflowButton) owner).presenter;
                // Returns false without calling m() when a_6 is set, and returns true after
                // calling m() otherwise.
                if (popup.a_6 != null) {
                    j = false;
                } else {
                    popup.m();
                }
                return j;
            }
        }
    }
}
