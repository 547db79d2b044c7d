package app.core;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

import java.util.Objects;

/**
 * Relays data-set notices to the a_13 member of an ActivityChooserView. The position chosen at
 * construction selects the behaviour in every callback, and only position 0 forwards both change
 * and invalidation.
 */
public class ChooserDataObserver extends DataSetObserver {
    /**
     * Fixed at construction, it picks the branch taken in onChanged and onInvalidated.
     */
    public final int position;

    public final ActivityChooserView view;

    public ChooserDataObserver(ActivityChooserView view, int position) {
        super();
        this.position = position;
        this.view = view;
    }

    @Override
    public void onChanged() {
        switch (this.position) {
            case 0:
                super.onChanged();
                // Calling super first keeps the base observer behaviour before forwarding.
                this.view.a_13.notifyDataSetChanged();
                return;
            default:
                super.onChanged();
                Objects.requireNonNull(this.view.a_13);
                throw null;
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.position) {
            case 0:
                super.onInvalidated();
                this.view.a_13.notifyDataSetInvalidated();
                return;
            // Any other position runs only the base DataSetObserver behaviour and forwards
            // nothing.
            default:
                super.onInvalidated();
                return;
        }
    }
}
