/*
 * Concrete binding for dialog_rate_app: seven views found by id fill an eight-slot array, the base
 * class receives them in its own parameter order, and one dirty flag tracks whether a rebind is
 * pending. There are no variables or observed fields, so executeBindings only resets the flag.
 */
package com.welnoren.dynamic.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class DialogRateAppBindingImpl extends DialogRateAppBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the layout from the content view to the cancel text. Slot 0 stays
        // free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogRate_contentView, 1);
        sViewsWithIds.put(R.id.dialogRate_imgExit, 2);
        sViewsWithIds.put(R.id.dialogRate_tvTitle, 3);
        sViewsWithIds.put(R.id.dialogRate_tvDes, 4);
        sViewsWithIds.put(R.id.dialogRate_rating, 5);
        sViewsWithIds.put(R.id.dialogRate_tv_submit, 6);
        sViewsWithIds.put(R.id.dialogRate_tvCancel, 7);
    }

    public DialogRateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogRateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order. For example, slot 5 is the rating bar and slot 7 is
        // the cancel text, passed third and fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.welnoren.dynamic.smart.base.widget.rating.ScaleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After the initializer's all-ones value, this sets the flag to 1 and schedules a rebind.
        // hasPendingBindings stays true until executeBindings sets the flag to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
