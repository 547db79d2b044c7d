/*
 * Shared touch listener that gives a view focus if it lacks it, then returns false so the touch
 * still reaches the view's normal handling.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
	public static final FocusOnTouchListener INSTANCE = new FocusOnTouchListener();

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		SessionHelper sessionHelper = Sessions.helper;
		if (!view.hasFocus()) view.requestFocus();

		return false;
	}
}
