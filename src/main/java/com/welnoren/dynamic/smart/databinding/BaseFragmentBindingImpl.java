/*
 * Concrete binding for base_fragment. Three ids map to slots 1 to 3, and mapBindings fills a
 * four-slot array whose slot 0 is the root frame. The constructor casts the slots to the parent's
 * parameter types, clears the root's tag, records this binding on the root and requests a first
 * pass. With no variables or observed fields, the only state is the dirty flag.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class BaseFragmentBindingImpl extends BaseFragmentBinding  {

    /**
     * Slot 0 is kept for the root, giving the array size 4 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseFm_frameLayoutMain, 1);
        sViewsWithIds.put(R.id.rl_loadingContainer, 2);
        sViewsWithIds.put(R.id.base_circularProgressIndicator, 3);
    }

    public BaseFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order; for example, the progress indicator in slot 3 is
        // passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // rootFrame is slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags finishes the pass, as no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
