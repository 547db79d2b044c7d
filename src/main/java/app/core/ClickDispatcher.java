/*
 * A single click listener shared by many widget kinds. The int action set at construction picks a
 * branch in onClick, and that branch casts target to the type it expects and acts on it. Values 0
 * to 9 each have a branch, and any other value takes the default, which treats target as a
 * password-toggle handler. A mismatched action and target fails with ClassCastException on the
 * first click, not at construction. Branches 2 and 3 consult CrashGuard first and route their
 * throwables to it.
 */
package app.core;

import android.content.res.TypedArray;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.Objects;

public class ClickDispatcher implements View.OnClickListener {

    // Selects which kind of target this listener handles
    public int action;
    public final Object target;


    /**
     * The callback is not stored. Branch 4 reads and changes the view's own fields directly.
     */
    public ClickDispatcher(TrackSelectionView view, TrackSelectionCallback callback) {
        this.action = 4;
        this.target = view;
    }

    /**
     * trackingId becomes the action, so it must match the type of target: 0 to 9 select their own
     * branch, and anything else selects the password toggle.
     */
    public ClickDispatcher(Object target, int trackingId) {
        this.action = trackingId;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Message message = null;
                DialogController dialog = (DialogController) target;
                // A copy of a button's message is sent only when the click came from that button
                // and its message is set. Message.obtain copies it, so the stored template
                // survives for later clicks.
                if (v == dialog.button1 && dialog.button1Message != null) {
                    message = Message.obtain(dialog.button1Message);
                } else if (v == dialog.button2 && dialog.button2Message != null) {
                    message = Message.obtain(dialog.button2Message);
                } else if (v == dialog.button3 && dialog.button3Message != null) {
                    message = Message.obtain(dialog.button3Message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Message 1 carrying the dialog interface is sent on every click, including clicks
                // that match no button, and it goes after any button message.
                DialogController dialog2 = (DialogController) target;
                dialog2.handler.obtainMessage(1, dialog2.dialogInterface).sendToTarget();
            }
            break;
            case 1: {
                Toolbar toolbar = (Toolbar) target;
                // The presenter and its item are both null-checked, so a click with no expanded
                // action view does nothing.
                final MenuPresenter menuPresenter = toolbar.a_11;
                final MenuItem2 item = menuPresenter == null ? null : menuPresenter.menuItem;
                if (item != null) {
                    item.collapseActionView();
                }
            }
            break;
            case 2: {
                // A listener that CrashGuard flags is skipped, and anything the handler throws
                // goes to CrashGuard instead of propagating to the view.
                if (CrashGuard.isObjectCrashing(this)) return;
                try {
                    ClickHandler handler = (ClickHandler) target;
                    handler.handleClick();
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, this);
                }
            }
            break;
            case 3: {
                if (CrashGuard.isObjectCrashing(this)) return;
                try {
                    // The base button is notified before the share dialog opens with the current
                    // content. If notifyClick throws, the dialog is not shown.
                    ButtonBase button = (ShareButtonView) this.target;
                    button.notifyClick(v);
                    ((ShareButtonView) this.target).getDialog().show(((ShareButtonView) this.target).getShareContent());
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, this);
                }
            }
            break;
            case 4: {
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                // A click on a_6 sets c and a click on b_3 clears it. Both clear a_4 before a() is
                // called.
                if (v == trackSelectionView.a_6) {
                    trackSelectionView.c = true;
                    trackSelectionView.a_4.clear();
                } else if (v == trackSelectionView.b_3) {
                    trackSelectionView.c = false;
                    trackSelectionView.a_4.clear();
                } else {
                    trackSelectionView.c = false;
                    Objects.requireNonNull(v.getTag());
                    throw new ClassCastException();
                }
                trackSelectionView.a();
                throw null;
            }
            case 5: {
                TouchOutsideDialog dialog = (TouchOutsideDialog) target;
                // Acts only when the dialog is cancelable and currently showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    TouchOutsideDialog dialog2 = (TouchOutsideDialog) target;
                    // windowCloseOnTouchOutside is read from the theme once, defaulting to true,
                    // and then cached with the flag so later clicks skip the lookup.
                    if (!dialog2.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = dialog2.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog2.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        // The TypedArray is recycled only after the boolean has been copied out of
                        // it.
                        obtainStyledAttributes.recycle();
                        dialog2.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog2.canceledOnTouchOutside) {
                        ((TouchOutsideDialog) target).cancel();
                    }
                }
            }
            break;
            case 6: {
                com.google.android.material.datepicker.e picker = (com.google.android.material.datepicker.e) this.target;
                int mode = picker.b;
                // Swaps mode 2 to 1 and mode 1 to 2 through h(). Any other mode is left unchanged.
                if (mode == 2) {
                    picker.h(1);
                } else if (mode == 1) {
                    picker.h(2);
                }
            }
            break;
            case 7: {
                MenuItem2 itemData = ((MenuItemView) v).getItemData();
                MenuItemContainer container = (MenuItemContainer) target;
                // The item is checked only when the menu does not perform its action.
                if (!container.menu.performItemAction(itemData, container.presenter, 0)) {
                    itemData.setChecked(true);
                }
            }
            break;
            case 8:
                // The text is cleared in place, and o() is called on the layout even when the text
                // was null.
                Editable text = ((EndIconHandler) (ClearTextHandler) this.target).textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                ((EndIconHandler) (ClearTextHandler) this.target).textInputLayout.o();
                break;
            case 9:
                // The field is cast to AutoCompleteTextView, so this handler fits only layouts
                // that hold one. DropdownMenuHandler does the actual toggling.
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ((EndIconHandler) (DropdownMenuHandler) this.target).textInputLayout.getEditText();
                DropdownMenuHandler.toggleDropdown((DropdownMenuHandler) this.target, autoCompleteTextView);
                break;
            default:
                EditText editText = ((EndIconHandler) (PasswordToggleHandler) this.target).textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor end is saved before the transformation changes and restored
                    // afterwards. A negative value means there is no selection, and it is not
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    // Hidden text is revealed by removing the transformation, and shown text is
                    // masked with the shared PasswordTransformationMethod instance.
                    if (PasswordToggleHandler.isPasswordHidden((PasswordToggleHandler) this.target)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    ((EndIconHandler) (PasswordToggleHandler) this.target).textInputLayout.o();
                }
        }
    }

}
