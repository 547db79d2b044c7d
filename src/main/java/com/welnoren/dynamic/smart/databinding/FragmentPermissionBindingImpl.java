/*
 * Concrete binding for fragment_permission. The public constructor maps the root's tagged children
 * into a 9-slot array using the id table. The private constructor passes those slots to the parent
 * in its parameter order. With no variables or observed fields, the dirty flag only tracks whether
 * a rebind is pending.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding {

    /**
     * Slots 1 to 8 must line up with the indexes the private constructor reads. For example,
     * fmPer_swDraw in slot 4 becomes accessibilitySwitch, and fmPer_btnStart in slot 8 becomes
     * btnStart.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fmPer_adsBanner, 1);
        sViewsWithIds.put(R.id.fmPer_topImg, 2);
        sViewsWithIds.put(R.id.fmPer_tvDes, 3);
        sViewsWithIds.put(R.id.fmPer_swDraw, 4);
        sViewsWithIds.put(R.id.fmPer_swDrawMash, 5);
        sViewsWithIds.put(R.id.fmPer_swNotify, 6);
        sViewsWithIds.put(R.id.fmPer_swNotifyMash, 7);
        sViewsWithIds.put(R.id.fmPer_btnStart, 8);
    }

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover root slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first binding pass once the views and root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks that the single, empty binding pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so the binding reports pending work until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the pending state consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
