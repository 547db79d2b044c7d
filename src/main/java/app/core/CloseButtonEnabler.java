/*
 * A Runnable that, when run, enables the close button image held by the given closeable layout.
 */
package app.core;

import android.widget.ImageButton;

import com.mopub.common.CloseableLayout;

public final class CloseButtonEnabler implements Runnable {
    public final CloseableLayout layout;

    public CloseButtonEnabler(CloseableLayout closeableLayout, CreationToken token) {
        this.layout = closeableLayout;
    }

    @Override
    public void run() {
        // When the layout has no button, run does nothing.
        ImageButton imageButton = this.layout.a_4;
        if (imageButton != null) {
            imageButton.setEnabled(true);
        }
    }
}
