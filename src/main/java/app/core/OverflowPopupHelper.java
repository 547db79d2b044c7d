/*
 * Popup helper built around a b instance held in presenter, with the mode set by the constructor
 * used: 0 for a submenu and 1 for a whole menu with end gravity. Both modes use the
 * actionOverflowMenuStyle attribute and the presenter's a_16 as their callback. On dismiss, each
 * mode clears its own fields on the presenter before the base dismiss runs.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.appsflyer.R;

public class OverflowPopupHelper extends PopupMenuHelper {
    public final int mode;
    public final androidx.appcompat.widget.b presenter;

    public OverflowPopupHelper(androidx.appcompat.widget.b presenter, Context context, SubMenuModel subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.presenter = presenter;
        // A submenu item that is not an action button anchors to presenter.a_7, or to
        // presenter.a_10 when a_7 is null.
        if (!subMenu.item.isActionButton()) {
            View overflowButton = presenter.a_7;
            this.anchorView = overflowButton == null ? (View) presenter.a_10 : overflowButton;
        }
        setPresenterCallback(presenter.a_16);
    }

    @Override
    public void onDismiss() {
        switch (this.mode) {
            case 0:
                androidx.appcompat.widget.b owner = this.presenter;
                // Mode 0 resets b_3 and g so the presenter no longer refers to this popup.
                owner.b_3 = null;
                owner.g = 0;
                super.onDismiss();
                return;
            default:
                // Mode 1 closes the a_9 menu with true when it is present, then clears a_4.
                MenuModel menu = this.presenter.a_9;
                if (menu != null) {
                    menu.close(true);
                }
                this.presenter.a_4 = null;
                super.onDismiss();
                return;
        }
    }

    public OverflowPopupHelper(androidx.appcompat.widget.b presenter, Context context, MenuModel menu, View view, boolean z) {
        super(context, menu, view, z, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.presenter = presenter;
        // 8388613 is Gravity.END, so the drop-down aligns to the anchor's end edge.
        this.dropDownGravity = 8388613;
        setPresenterCallback(presenter.a_16);
    }
}
