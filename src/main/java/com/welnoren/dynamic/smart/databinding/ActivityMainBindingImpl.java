/*
 * Concrete binding for activity_main. It maps nine view ids to slots 1 to 9, keeps slot 0 for the
 * root, and has mapBindings fill a ten-slot array in one walk of the tree. The private constructor
 * casts each slot to its view type and passes them to the parent. Binding state is a single dirty
 * flag under the instance lock, with no variables or observed fields.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynamic.island.notify.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * The slot numbers here decide which array index each later cast reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainFrameLayoutContainer, 1);
        sViewsWithIds.put(R.id.main_loadingContainer, 2);
        sViewsWithIds.put(R.id.circularProgressIndicator, 3);
        sViewsWithIds.put(R.id.homeLoading_openAds, 4);
        sViewsWithIds.put(R.id.homeLoadingProgress_container, 5);
        sViewsWithIds.put(R.id.homeLoadingProgress_title, 6);
        sViewsWithIds.put(R.id.homeLoadingProgress_des, 7);
        sViewsWithIds.put(R.id.homeLoadingProgress_progressBar, 8);
        sViewsWithIds.put(R.id.homeLoadingProgress_tvProgress, 9);
    }

    public ActivityMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // homeLoadingProgress_des is in slot 7 but is the fourth view argument, and the title in
        // slot 6 comes after the progress bar in slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for invalid everything, since no variables need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed field count of 0, no change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions touch views, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
