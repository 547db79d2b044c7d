/*
 * Drawable callback that routes invalidation and scheduling requests by its mode field. In mode 0
 * the target is another Drawable.Callback: scheduling calls go to it when it is non-null, and
 * invalidation is ignored. In any other mode the target is a CompatDrawable that invalidates,
 * schedules or unschedules itself. The constructor shown sets mode 1 with a CompatDrawable target.
 */
package app.core;

import android.graphics.drawable.Drawable;

public class DrawableCallbackDelegate implements Drawable.Callback {
    /**
     * Holds either a Drawable.Callback or a CompatDrawable, and mode decides which cast applies.
     */
    public Object target;

    public DrawableCallbackDelegate(CompatDrawable imageView) {
        this.mode = 1;
        this.target = imageView;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((CompatDrawable) this.target).invalidateSelf();
                return;
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (this.mode) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(who, what, when);
                }
                return;
            }
            default:
                ((CompatDrawable) this.target).scheduleSelf(what, when);
                return;
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        switch (this.mode) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(who, what);
                }
                return;
            }
            default:
                ((CompatDrawable) this.target).unscheduleSelf(what);
                return;
        }
    }

    /**
     * Picks the routing in each callback and is fixed at construction.
     */
    public final int mode;
}
