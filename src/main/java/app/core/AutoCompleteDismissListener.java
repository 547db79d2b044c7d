/*
 * When the dropdown of an AutoCompleteTextView closes, clears the dropdown state of the owning
 * field and then sets its flag to false.
 */
package app.core;

import android.widget.AutoCompleteTextView;

public class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownField owner;

    public AutoCompleteDismissListener(DropdownField dropdownField) {
        this.owner = dropdownField;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public void onDismiss() {
        DropdownField.clearDropdownState(this.owner);
        DropdownField.setFlag(this.owner, false);
    }
}
