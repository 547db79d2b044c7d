/*
 * Runnable that acts on a PopupHost in one of two modes. Mode 0 reports state 0 and state 108 for
 * flag bits 0x1 and 0x1000, then clears pending and all flags. Any other mode shows the popup at
 * the top at full width, prepares the host, and then either fades the content in or shows it at
 * once.
 */
package app.core;

import android.view.Gravity;
import android.view.View;

public class PopupShowTask implements Runnable {

    public final int mode;
    public final PopupHost host;

    public PopupShowTask(PopupHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                if ((host.flags & 1) != 0) {
                    host.updateState(0);
                }
                if ((host.flags & 0x1000) != 0) {
                    host.updateState(108);
                }
                host.pending = false;
                // Flags are cleared only after both checks, so flags 0x1001 call updateState(0)
                // and then updateState(108).
                host.flags = 0;
                break;
            }
            default: {
				host.popupWindow.showAtLocation(host.contentView,
							Gravity.TOP|Gravity.FILL_HORIZONTAL,
							0, 0);
                host.prepare();
                if (host.hasEnterAnimation()) {
                    host.contentView.setAlpha(0f);
                    ViewAnimation anim = ViewAnimations.animate(host.contentView);
                    anim.alpha(1.0f);
                    host.animation = anim;
                    ViewAnimation animation = host.animation;
                    AnimationEndCallback callback = new AnimationEndCallback(this, 0);
                    // The animation starts only if its view is still available; if it is gone,
                    // nothing starts and the content stays at alpha 0.
                    View view = (View) animation.viewRef.get();
                    if (view != null) {
                        animation.start(view, callback);
                    }
				} else {
                    host.contentView.setAlpha(1f);
                    host.contentView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
