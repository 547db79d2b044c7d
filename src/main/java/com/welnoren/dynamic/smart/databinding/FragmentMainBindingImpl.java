/*
 * Concrete binding for fragment_main. A static table maps each view id to a slot index, and the
 * public constructor fills a 12-slot array by walking the root. The private constructor then hands
 * those slots to the parent in its parameter order. The layout declares no variables or observed
 * fields, so the dirty-flag cycle only records and clears pending work: invalidateAll sets the
 * flag and requests a rebind, executeBindings resets it, and hasPendingBindings reports it.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Slot 0 is kept for the root, so ids start at 1. Each slot number must match the index the
     * private constructor reads; for example, fmMain_swEnable goes to slot 6, which becomes
     * enableSwitch.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fmMain_adsBanner, 1);
        sViewsWithIds.put(R.id.fmMain_title, 2);
        sViewsWithIds.put(R.id.fmMain_topEnableContainer, 3);
        sViewsWithIds.put(R.id.fmMain_tvEnableTitle, 4);
        sViewsWithIds.put(R.id.fmMain_tvEnableDes, 5);
        sViewsWithIds.put(R.id.fmMain_swEnable, 6);
        sViewsWithIds.put(R.id.fmMain_swEnableMash, 7);
        sViewsWithIds.put(R.id.fmMain_controlContainer, 8);
        sViewsWithIds.put(R.id.fmMain_controlNotify, 9);
        sViewsWithIds.put(R.id.fmMain_controlDisplay, 10);
        sViewsWithIds.put(R.id.fmMain_controlSetting, 11);
    }

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 covers root slot 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[10]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[9]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowHome) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is queued.
        setRootTag(root);
        // Queues the first binding pass as soon as the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field can mark finer-grained changes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so a new binding counts as pending until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is ignored while true is still returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
