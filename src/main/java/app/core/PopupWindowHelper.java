package app.core;

import android.graphics.Rect;
import android.widget.PopupWindow;

/**
 * Class used to access newer methods of {@link PopupWindow}.
 */
public abstract class PopupWindowHelper {

    /** Calls {@link PopupWindow#setEpicenterBounds(Rect)}. */
    public static void setEpicenter(PopupWindow popupWindow, Rect bounds) {
        // setEpicenterBounds needs API 23 and setIsClippedToScreen needs API 29, so callers must
        // check the platform level first.
        popupWindow.setEpicenterBounds(bounds);
    }

    /** Calls {@link PopupWindow#setIsClippedToScreen(boolean)}. */
    public static void setClippedToScreen(PopupWindow popupWindow, boolean isClippedToScreen) {
        popupWindow.setIsClippedToScreen(isClippedToScreen);
    }
}
