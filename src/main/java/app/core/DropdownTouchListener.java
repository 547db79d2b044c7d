/*
 * Touch listener for the dropdown's text field: on each finger lift it clears the delegate's
 * popupDirty flag if the popup is active, then toggles the dropdown for the text view and
 * refreshes the popup state, in that order.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownTouchListener implements View.OnTouchListener {
        public final DropdownEndIconDelegate owner;
        public final AutoCompleteTextView textView;

        public DropdownTouchListener(DropdownEndIconDelegate exposedDropdownEndIconDelegate, AutoCompleteTextView autoCompleteTextView) {
            owner = exposedDropdownEndIconDelegate;
            textView = autoCompleteTextView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (owner.isPopupActive()) {
                    owner.popupDirty = false;
                }
                DropdownEndIconDelegate.toggleDropdown(owner, textView);
                DropdownEndIconDelegate.updatePopupState(owner);
            }
            // Returning false leaves the event unconsumed, so the text view still handles the
            // touch itself.
            return false;
        }
    }
