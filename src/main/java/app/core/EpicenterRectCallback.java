/*
 * Supplies a fixed rectangle as a transition's epicenter; the mode decides how an empty rectangle
 * is treated.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;

public class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public EpicenterRectCallback(TransitionHost transHost, Rect rect, int delegate) {
        this.mode = delegate;
        this.epicenter = rect;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // With a non-zero mode, a null or empty rectangle yields null, so there is no epicenter;
        // mode 0 returns the rectangle as given, even if it is empty.
        if (this.mode != 0) {
            Rect e = this.epicenter;
            if (e == null || e.isEmpty()) {
                return null;
            }
            return this.epicenter;
        }
        return this.epicenter;
    }
}
