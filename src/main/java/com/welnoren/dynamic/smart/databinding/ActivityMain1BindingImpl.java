/*
 * Fills a six-slot array from the activity_main1 view tree using the id-to-slot table, then passes
 * the slots to the parent constructor. The toolbar slot holds an included layout's root, so it is
 * wrapped in ToolbarBinding when present and passed as null otherwise. Binding state is a single
 * dirty flag, because there are no variables or observed fields.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class ActivityMain1BindingImpl extends ActivityMain1Binding  {

    /**
     * Slot 0 is the root and slots 1 to 5 are the listed ids, which gives the size 6 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.dynamic.island.notify.android.R.id.accessibility, 3);
        sViewsWithIds.put(com.dynamic.island.notify.android.R.id.notifications, 4);
        sViewsWithIds.put(com.dynamic.island.notify.android.R.id.configuration, 5);
    }

    public ActivityMain1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order; for example, configuration sits in slot 5 but is the
        // second view argument.
        super(bindingComponent, root, 0
            , (com.welnoren.dynamic.smart.ttt.views.SettingsView) bindings[3]
            , (com.welnoren.dynamic.smart.ttt.views.SettingsView) bindings[5]
            , (com.welnoren.dynamic.smart.ttt.views.SettingsView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , bindings[1] != null ? com.welnoren.dynamic.smart.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
            // A nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass, because nothing is written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
