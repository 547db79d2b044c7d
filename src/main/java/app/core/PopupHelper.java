/*
 * Shows a PopupWindow as a drop-down anchored to a view, with pixel offsets and gravity.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHelper {

    public static void showPopup(final PopupWindow popupWindow, final View anchor, final int offsetX, final int offsetY, final int gravity) {
        popupWindow.showAsDropDown(anchor, offsetX, offsetY, gravity);
    }
}
