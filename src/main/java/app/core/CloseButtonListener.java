/*
 * Click handler for a CloseableLayout whose behaviour is fixed by an action code given at
 * construction. Action 0 calls the layout's a(). Any other code disables the close button, plays a
 * click sound and calls the close listener if one is set. It then posts a CloseButtonEnabler on
 * the layout.
 */
package app.core;

import android.view.View;
import android.view.ViewConfiguration;

import com.mopub.common.CloseableLayout;

public final class CloseButtonListener implements View.OnClickListener {
    public final int action;
    public final CloseableLayout closeableLayout;

    public CloseButtonListener(CloseableLayout closeableLayout, int i) {
        this.action = i;
        this.closeableLayout = closeableLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CloseableLayout closeableLayout = this.closeableLayout;
                int i = CloseableLayout.b;
                closeableLayout.a();
                return;
            default:
                View closeButton = this.closeableLayout.a_4;
                // A disabled view does not deliver clicks, so further taps are dropped while this
                // close is handled.
                closeButton.setEnabled(false);
                this.closeableLayout.playSoundEffect(0);
                CloseableLayout layout = this.closeableLayout;
                CloseableLayout.OnCloseListener onCloseListener = layout.a;
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
                // The delay is the system's pressed-state duration, so the posted task runs once
                // that interval has passed.
                layout.postDelayed(new CloseButtonEnabler(layout, null), ViewConfiguration.getPressedStateDuration());
                return;
        }
    }
}
