/*
 * Abstract callback for data-set changes. Subclasses must handle full changes and range inserts,
 * removals and moves, while the range-change and restoration-policy hooks do nothing by default.
 * The payload variant drops its payload and forwards to the two-argument form.
 */
package app.core;

public abstract class DataObserver {

    public abstract void onChanged();

    public void onStateRestorationPolicyChanged() {
    }

    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    public abstract void onItemRangeRemoved(int positionStart, int itemCount);

    public abstract void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    public void onItemRangeChanged(int positionStart, int itemCount,
                                   Object payload) {
        onItemRangeChanged(positionStart, itemCount);
    }
}
