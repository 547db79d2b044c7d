/*
 * Keeps a ChipGroup's selection state in step with its children. When a Chip is added directly to
 * the group, it is given an id if it lacks one and registered in the group's ChipSelectionState
 * map. It is also selected there if it is already checked and given an internal check listener.
 * When a Chip is removed, that listener is cleared and the chip is dropped from both the map and
 * the checked ids. Every add and remove event, chip or not, is then passed on to parentListener
 * when one is set.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Objects;
import java.util.WeakHashMap;

public class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Optional outer listener that receives every event after this one. The constructor leaves it
     * null.
     */
    public ViewGroup.OnHierarchyChangeListener parentListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup, ChipHelper chipHelper) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewAdded(View view, View view2) {
        if (view == this.chipGroup && (view2 instanceof Chip)) {
            // -1 is View.NO_ID. The chips map is keyed by id, so chips without ids would all share
            // the key -1.
            if (view2.getId() == -1) {
                WeakHashMap weakHashMap = ViewCompat.a_4;
                view2.setId(IdGenerator.generateViewId());
            }
            ChipSelectionState chipSelectionState = this.chipGroup.a_5;
            Chip chip = (Chip) view2;
            chipSelectionState.chips.put(chip.getId(), chip);
            // A chip that arrives already checked is recorded as selected immediately rather than
            // waiting for a later check change.
            if (chip.isChecked()) {
                chipSelectionState.selectChip(chip);
            }
            chip.setInternalOnCheckedChangeListener(new ObjectDispatcher(chipSelectionState, 1));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.parentListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewRemoved(View view, View view2) {
        ChipGroup group = this.chipGroup;
        if (view == group && (view2 instanceof Chip)) {
            ChipSelectionState chipSelectionState = group.a_5;
            Chip chip = (Chip) view2;
            Objects.requireNonNull(chipSelectionState);
            // Detaching the listener first stops the removed chip from feeding later check changes
            // into this group's state.
            chip.setInternalOnCheckedChangeListener(null);
            chipSelectionState.chips.remove(Integer.valueOf(chip.getId()));
            chipSelectionState.checkedIds.remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.parentListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
