/*
 * Consumes the back key only when the fragment reports isImmersive, so the fragment can block
 * leaving its screen.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

/**
 * Hands the back key to the fragment: when isImmersive() returns true the key is consumed,
 * otherwise the activity handles it and the back stack pops.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final BaseBindingFragment fragment;

    public BackKeyListener(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the up event of the back key can be consumed. The down event and all other keys
        // return false and go on to default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && fragment.isImmersive();
    }
}
