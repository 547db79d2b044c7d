/*
 * At the press, posts a runnable that reschedules itself on a main-thread handler. Lifting or
 * cancelling removes it, which ends the chain. repeatCount is shared by the touch code and the
 * runnable, and both run on the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that clicks once on the press and, while the press is held, repeats after
 * initialDelay ms every interval ms until the finger lifts.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialDelay;
    private final int interval;
    private final RepeatClickCallback callback;
    private int repeatCount;
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            repeatCount++;
            callback.OnLongClick(repeatCount);
            // Rescheduling itself keeps the repeats going. Only removeCallbacks on up or cancel
            // stops them.
            handler.postDelayed(this, interval);
        }
    };

    public RepeatTouchListener(int initialDelay, int interval, RepeatClickCallback callback) {
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removing any leftover chain first keeps a second down from running two chains at
                // once.
                handler.removeCallbacks(repeat);
                repeatCount = 0;
                callback.OnClick();
                // Example: initialDelay 400 and interval 100 give OnClick at 0 ms, then
                // OnLongClick(1) at 400, (2) at 500 and (3) at 600, until the finger lifts.
                handler.postDelayed(repeat, initialDelay);
                view.setPressed(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                return true;
            default:
                // Moves and other actions are not consumed here and go on to the view's own
                // handling. They do not stop the repeats.
                return false;
        }
    }
}
