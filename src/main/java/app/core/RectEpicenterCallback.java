/*
 * Transition epicenter callback that returns a fixed Rect. In mode 0 the rect is returned as is;
 * in any other mode a null or empty rect yields null.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;

import androidx.fragment.app.FragmentTransitionImpl;

public class RectEpicenterCallback extends Transition.EpicenterCallback {

    public final Rect epicenter;
    public final int mode;

    /**
     * The owner is not kept, and count becomes the mode.
     */
    public RectEpicenterCallback(FragmentTransitionImpl owner, Rect epicenter, int count) {
        this.mode = count;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                // An empty rect counts as no epicenter.
                Rect rect = this.epicenter;
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return this.epicenter;
        }
    }
}
