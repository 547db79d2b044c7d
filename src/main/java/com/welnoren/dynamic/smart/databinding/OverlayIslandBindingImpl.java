/*
 * Concrete data binding for overlay_island that fills the abstract base's fields from a flat array
 * of views. The static table gives each child ID a slot, mapBindings walks the inflated tree to
 * fill 39 slots, and the private constructor passes them to the base in its parameter order. The
 * layout has no variables or observed fields, so the dirty-flag methods only schedule and clear an
 * empty rebind.
 */
package com.welnoren.dynamic.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welnoren.dynamic.smart.base.widget.StatusBarParentView;
import com.dynamic.island.notify.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public class OverlayIslandBindingImpl extends OverlayIslandBinding  {

    /**
     * Maps each child view's resource ID to its slot in the bindings array. Slots 1 to 38 are
     * listed here, and slot 0 is left for the root, which is read as the StatusBarParentView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutIsland_island, 1);
        sViewsWithIds.put(R.id.layoutIsland_notification, 2);
        sViewsWithIds.put(R.id.layoutIsland_notification_icon, 3);
        sViewsWithIds.put(R.id.layoutIsland_notification_title, 4);
        sViewsWithIds.put(R.id.layoutIsland_notificationValue, 5);
        sViewsWithIds.put(R.id.layoutIsland_iconEnd, 6);
        sViewsWithIds.put(R.id.layoutIsland_expand, 7);
        sViewsWithIds.put(R.id.layoutIsland_expandIcon, 8);
        sViewsWithIds.put(R.id.layoutIsland_expandTitle, 9);
        sViewsWithIds.put(R.id.layoutIsland_expandDes, 10);
        sViewsWithIds.put(R.id.layoutIsland_expandClose, 11);
        sViewsWithIds.put(R.id.layoutIsland_call, 12);
        sViewsWithIds.put(R.id.layoutIsland_callIcon, 13);
        sViewsWithIds.put(R.id.layoutIsland_callTitle, 14);
        sViewsWithIds.put(R.id.layoutIsland_callDes, 15);
        sViewsWithIds.put(R.id.layoutIsland_callAccept, 16);
        sViewsWithIds.put(R.id.layoutIsland_callCancel, 17);
        sViewsWithIds.put(R.id.layoutIsland_msg, 18);
        sViewsWithIds.put(R.id.layoutIsland_msgIcon, 19);
        sViewsWithIds.put(R.id.layoutIsland_msgTitle, 20);
        sViewsWithIds.put(R.id.layoutIsland_msgDes, 21);
        sViewsWithIds.put(R.id.layoutIsland_msgActionContainer, 22);
        sViewsWithIds.put(R.id.layoutIsland_msgActionFirst, 23);
        sViewsWithIds.put(R.id.layoutIsland_msgActionSecond, 24);
        sViewsWithIds.put(R.id.layoutIsland_msgActionEnd, 25);
        sViewsWithIds.put(R.id.layoutIsland_msgInputContainer, 26);
        sViewsWithIds.put(R.id.layoutIsland_edtAction, 27);
        sViewsWithIds.put(R.id.layoutIsland_sendAction, 28);
        sViewsWithIds.put(R.id.layoutIsland_mediaContainer, 29);
        sViewsWithIds.put(R.id.layoutIsland_mediaIcon, 30);
        sViewsWithIds.put(R.id.layoutIsland_mediaTitle, 31);
        sViewsWithIds.put(R.id.layoutIsland_mediaDes, 32);
        sViewsWithIds.put(R.id.layoutIsland_mediaTxtTimeStart, 33);
        sViewsWithIds.put(R.id.layoutIsland_mediaTxtTimeEnd, 34);
        sViewsWithIds.put(R.id.layoutIsland_mediaSeekbar, 35);
        sViewsWithIds.put(R.id.layoutIsland_mediaBtnFirst, 36);
        sViewsWithIds.put(R.id.layoutIsland_mediaBtnCenter, 37);
        sViewsWithIds.put(R.id.layoutIsland_mediaBtnEnd, 38);
    }

    public OverlayIslandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size, one more than the highest slot, 38. The null means there are no
        // included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private OverlayIslandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable locals, which matches onFieldChange
        // returning false. Each cast's slot must match sViewsWithIds. For example, the call
        // container is layoutIsland_call, which the table puts at slot 12, so bindings[12] comes
        // first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[15]
            , (CircleImageView) bindings[13]
            , (TextView) bindings[14]
            , (StatusBarParentView) bindings[0]
            , (EditText) bindings[27]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (CircleImageView) bindings[8]
            , (TextView) bindings[9]
            , (CircleImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (ImageView) bindings[36]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[32]
            , (ImageView) bindings[30]
            , (LinearProgressIndicator) bindings[35]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (CircleImageView) bindings[19]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[28]
            );
        // Clears the tag the root carried from the layout. setRootTag then marks the root with
        // this binding so that DataBindingUtil can find the binding from the view.
        this.islandRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags holds the lock on this, so the flag stays
                // consistent across threads. requestRebind then schedules executeBindings rather
                // than running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-ones starting value before
            // invalidateAll replaces it with 1.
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
        // No observable objects are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding step, since there are no variables or
        // expressions to evaluate. Afterwards hasPendingBindings reports false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
