/*
 * Concrete binding for fragment_display: fourteen views found by id fill a fifteen-slot array, the
 * base constructor receives them in its alphabetical parameter order, and a single dirty flag
 * records whether a rebind is pending. With no variables or observed fields, executing bindings
 * only clears that flag.
 */
package com.welnoren.dynamic.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class FragmentDisplayBindingImpl extends FragmentDisplayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the layout from the ads banner to the island demo. Slot 0 is left
        // for the root, so the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fmDisplay_adsBanner, 1);
        sViewsWithIds.put(R.id.fmDisplay_header, 2);
        sViewsWithIds.put(R.id.fmDisplay_controller1, 3);
        sViewsWithIds.put(R.id.fmDisplay_showWhenHasNotify, 4);
        sViewsWithIds.put(R.id.fmDisplay_position, 5);
        sViewsWithIds.put(R.id.fmDisplay_titleColor, 6);
        sViewsWithIds.put(R.id.fmDisplay_fontSize, 7);
        sViewsWithIds.put(R.id.fmDisplay_topMargin, 8);
        sViewsWithIds.put(R.id.fmDisplay_horizontalMargin, 9);
        sViewsWithIds.put(R.id.fmDisplay_viewWidth, 10);
        sViewsWithIds.put(R.id.fmDisplay_viewHeight, 11);
        sViewsWithIds.put(R.id.fmDisplay_toastHeight, 12);
        sViewsWithIds.put(R.id.fmDisplay_islandContainer, 13);
        sViewsWithIds.put(R.id.fmDisplay_islandDemo, 14);
    }

    public FragmentDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed here must equal the highest slot plus one. A smaller count would leave
        // slot 14 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id matches the parameter. For example, the font size row
        // is slot 7 and goes third, the header is slot 2 and goes fourth, and the view width row,
        // slot 10, goes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[7]
            , (com.welnoren.dynamic.smart.base.header.BaseHeaderView) bindings[2]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[6]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[12]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[8]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[11]
            , (com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // The initializer left mDirtyFlags at all ones after super returned. This sets it to 1 and
        // requests a rebind, so hasPendingBindings reports true until executeBindings sets it to
        // 0.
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
