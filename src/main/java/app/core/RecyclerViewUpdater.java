/*
 * Applies queued adapter changes to a RecyclerView and answers child-view queries on its behalf.
 * dispatchUpdate sends each operation to a layout manager method chosen by its type code. The
 * other methods read or change the RecyclerView's children directly and pass positions through
 * unchanged.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUpdater implements ExtraMarker, UpdateCallback {
    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void dispatchUpdate(PatchOperation patchOperation) {
        // Codes 1, 2, 4 and 8 each map to one layout manager call with the operation's positions;
        // 4 also passes the payload, 8 passes a trailing 1, and any other code does nothing.
        switch (patchOperation.type) {
            case 1:
                RecyclerView recyclerView = this.recyclerView;
                recyclerView.mLayout.f0(recyclerView, patchOperation.fromPos, patchOperation.toPos);
                return;
            case 2:
                RecyclerView recyclerView2 = this.recyclerView;
                recyclerView2.mLayout.i0(recyclerView2, patchOperation.fromPos, patchOperation.toPos);
                return;
            case 4:
                RecyclerView recyclerView3 = this.recyclerView;
                recyclerView3.mLayout.j0(recyclerView3, patchOperation.fromPos, patchOperation.toPos, patchOperation.payload);
                return;
            case 8:
                RecyclerView recyclerView4 = this.recyclerView;
                recyclerView4.mLayout.h0(recyclerView4, patchOperation.fromPos, patchOperation.toPos, 1);
                return;
            default:
                return;
        }
    }

    public Key2 findViewHolder(int i) {
        Key2 holder = this.recyclerView.findViewHolderForPosition(i, true);
        // Returns null when no holder is found at the position, or when mChildHelper.k returns
        // true for the holder's item view.
        if (holder == null || this.recyclerView.mChildHelper.k(holder.itemView)) {
            return null;
        }
        return holder;
    }

    public View getChildAt(int i) {
        return this.recyclerView.getChildAt(i);
    }

    public int getChildCount() {
        return this.recyclerView.getChildCount();
    }

    public void markRangeUpdated(int i, int i2, Object obj) {
        this.recyclerView.viewRangeUpdate(i, i2, obj);
        // Besides the range update, the RecyclerView is flagged as having changed items.
        this.recyclerView.mItemsChanged = true;
    }

    public void removeViewAt(int i) {
        View childAt = this.recyclerView.getChildAt(i);
        // The detach callback and the animation clearing run only when a child exists at that
        // index, but removeViewAt is called either way.
        if (childAt != null) {
            this.recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        this.recyclerView.removeViewAt(i);
    }
}
