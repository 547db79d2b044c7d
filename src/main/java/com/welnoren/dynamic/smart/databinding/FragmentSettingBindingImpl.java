/*
 * Concrete binding for fragment_setting. The public constructor collects the root's tagged
 * children into a 10-slot array using the static id table. The private constructor forwards those
 * slots to the parent in its parameter order, which differs from the table's order. No variables
 * or observed fields exist, so the dirty flag only marks whether a rebind is pending and
 * executeBindings just clears it.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Ids map to slots 1 to 9, with slot 0 kept for the root. The private constructor reads them
     * out of order; for example, fmSetting_header is slot 1 but is the third view argument, and
     * fmSetting_controller1 is slot 2 but comes first.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fmSetting_header, 1);
        sViewsWithIds.put(R.id.fmSetting_controller1, 2);
        sViewsWithIds.put(R.id.fmSetting_privacy, 3);
        sViewsWithIds.put(R.id.fmSetting_feedback, 4);
        sViewsWithIds.put(R.id.fmSetting_rate, 5);
        sViewsWithIds.put(R.id.fmSetting_share, 6);
        sViewsWithIds.put(R.id.fmSetting_version, 7);
        sViewsWithIds.put(R.id.fmSetting_islandContainer, 8);
        sViewsWithIds.put(R.id.fmSetting_islandDemo, 9);
    }

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover root slot 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[4]
            , (com.welnoren.dynamic.smart.base.header.BaseHeaderView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[3]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[5]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[6]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable or field to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so a new binding counts as pending until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored while true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock keeps this consistent with concurrent invalidateAll and
            // hasPendingBindings calls.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
