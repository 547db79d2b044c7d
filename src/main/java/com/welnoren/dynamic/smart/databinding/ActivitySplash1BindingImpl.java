/*
 * Concrete binding for activity_splash_1: four ids map to slots 1 to 4, and mapBindings fills a
 * five-slot array whose slot 0 is the root ConstraintLayout. The constructor passes the slots to
 * the parent, clears the root's tag, records the binding on the root and schedules a first pass.
 * Only a dirty flag is tracked.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class ActivitySplash1BindingImpl extends ActivitySplash1Binding  {

    /**
     * Index 0 is reserved for the root, which is why the table starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_imgSplash, 1);
        sViewsWithIds.put(R.id.splash_tv_title, 2);
        sViewsWithIds.put(R.id.splash_tv_des, 3);
        sViewsWithIds.put(R.id.splash_tvAdsDes, 4);
    }

    public ActivitySplash1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySplash1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow parameter order; for example, splash_tvAdsDes in slot 4 is passed
        // third, as tvAdsDes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout came from slot 0, so this clears the root's tag before setRootTag stores the
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding invalid.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, as nothing is written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
