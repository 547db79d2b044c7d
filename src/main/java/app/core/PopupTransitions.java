/*
 * Static helpers that pass a Transition to a PopupWindow's enter or exit transition setter; the
 * class is abstract and holds only these two methods.
 */
package app.core;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions
{
	public static void applyEnterTransition( PopupWindow popupWindow, Transition transition ) {
		popupWindow.setEnterTransition( transition );
	}

	public static void applyExitTransition( PopupWindow popupWindow, Transition transition ) {
		popupWindow.setExitTransition( transition );
	}
}
