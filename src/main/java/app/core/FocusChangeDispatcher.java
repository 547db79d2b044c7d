/*
 * One focus listener serves three kinds of target, chosen by kind. With 0 it passes the event to
 * the SearchView's own query-focus listener, with 1 it animates a clear-text icon, and with any
 * other value it drives a checkable end icon. The target must be of the class that its kind
 * expects, or the cast throws ClassCastException.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int kind;

    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      switch (kind) {
        case 0:{
          SearchView searchView = (SearchView) target;
          View.OnFocusChangeListener listener = searchView.mOnQueryTextFocusChangeListener;
          if (listener != null) {
            // The SearchView itself is passed as the source, not the view argument.
            listener.onFocusChange(searchView, hasFocus);
          }
          break;
        }
        case 1:{
          final ClearTextEndIconDelegate self = (ClearTextEndIconDelegate)target;
          // hasFocus is not read here, because the icon follows whether the edit text is filled.
          self.animateIcon(ClearTextEndIconDelegate.isEditTextFilled(self));
          break;
        }
        default:{
          ((EndIconDelegate) (CheckableEndIconDelegate) target).textInputLayout.setEndIconActivated(hasFocus);
          // When focus is lost, the icon is unchecked and any pending change is dropped.
          if (!hasFocus) {
            CheckableEndIconDelegate.setEndIconChecked(((CheckableEndIconDelegate) target), false);
            ((CheckableEndIconDelegate) target).endIconChangePending = false;
          }
          break;
        }

      }
    }
  }
