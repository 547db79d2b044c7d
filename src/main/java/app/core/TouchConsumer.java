/*
 * Touch listener with a fixed answer chosen by key: key 0 returns false and leaves the event to
 * the view, and any other key returns true, which consumes the event.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public class TouchConsumer implements View.OnTouchListener {
    public final int key;

    public TouchConsumer(final int key) {
        this.key = key;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.key) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
