/*
 * Concrete binding for the error layout. A static table maps each view id to a slot. mapBindings
 * walks the view tree once and fills an array of 17 slots. The private constructor then passes
 * those slots to the abstract parent in its argument order. No variables or observable fields are
 * bound, so setVariable, onFieldChange and executeBindings do no view work, and mDirtyFlags only
 * records under the instance lock whether a rebind is pending.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class ActivityErrorBindingImpl extends ActivityErrorBinding  {

    /**
     * Slot 0 belongs to the root view, so the ids take slots 1 through 16; that is why mapBindings
     * is given an array size of 17.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crash_headerView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.errorSorryView, 3);
        sViewsWithIds.put(R.id.messageWhatHappenedView, 4);
        sViewsWithIds.put(R.id.errorMessageView, 5);
        sViewsWithIds.put(R.id.errorDeviceHeadlineView, 6);
        sViewsWithIds.put(R.id.errorInfoLayout, 7);
        sViewsWithIds.put(R.id.errorInfoLabelsView, 8);
        sViewsWithIds.put(R.id.errorInfosView, 9);
        sViewsWithIds.put(R.id.errorYourComment, 10);
        sViewsWithIds.put(R.id.errorCommentBox, 11);
        sViewsWithIds.put(R.id.crash_detailView, 12);
        sViewsWithIds.put(R.id.errorDetailView, 13);
        sViewsWithIds.put(R.id.horizontalScrollView, 14);
        sViewsWithIds.put(R.id.errorView, 15);
        sViewsWithIds.put(R.id.errorReportEmailButton, 16);
    }

    public ActivityErrorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means there is no included-layout table. An id missing from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. Each cast follows its slot number in sViewsWithIds;
        // for example, slot 12 holds the crash_detailView id and is passed first, as
        // crashDetailView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.welnoren.dynamic.smart.base.header.BaseHeaderView) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // The tag on the root frame is cleared first; setRootTag then records this binding on root
        // so that it can be found again from the view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marking everything dirty during construction schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded and true is returned for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable field count is 0, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expressions write to views.
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
