/*
 * Click listener that pages the calendar forward in mode 0 and backward in any other mode. It
 * computes a target position, checks it against the adapter's bounds, and hands the adapter's
 * value for that position to the calendar's g.
 */
package app.core;

import android.view.View;

/**
 * Moves the calendar one page forward (mode 0) or back (any other mode).
 */
public class CalendarNavClickListener implements View.OnClickListener {

    public final com.google.android.material.datepicker.e calendar;
    public final int direction;
    public final com.google.android.material.datepicker.k dayAdapter;

    public CalendarNavClickListener(com.google.android.material.datepicker.e calendar, com.google.android.material.datepicker.k dayAdapter, int mode) {
        this.direction = mode;
        this.calendar = calendar;
        this.dayAdapter = dayAdapter;
    }

    @Override
    public void onClick(View view) {
        switch (this.direction) {
            case 0: {
                // Forward target is V0 plus one; the move is skipped when that reaches the
                // adapter's item count, e.g. V0 = 11 with 12 items gives 12, so nothing happens.
                int position = calendar.e().V0() + 1;
                if (position < calendar.b_4.getAdapter().getItemCount()) {
                    calendar.g(dayAdapter.b(position));
                }
                break;
            }
            default: {
                // Backward target is W0 minus one; the move is skipped when that falls below 0.
                int position = calendar.e().W0() - 1;
                if (position >= 0) {
                    calendar.g(dayAdapter.b(position));
                }
                break;
            }
        }
    }
}
