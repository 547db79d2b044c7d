/*
 * Touch-exploration listener that reaches through its callback's target to a TextInputLayout. If
 * that layout's edit text has no key listener, it sets whether the end icon is important for
 * accessibility. Equality and hash code follow the callback, so two listeners wrapping equal
 * callbacks count as equal.
 */
package app.core;

import android.text.method.KeyListener;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TouchExplorationListener
    implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final AdEventCallback callback;

  public TouchExplorationListener(AdEventCallback callback) {
    this.callback = callback;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TouchExplorationListener)) {
      return false;
    }
    TouchExplorationListener that = (TouchExplorationListener) o;
    return callback.equals(that.callback);
  }

  @Override
  public int hashCode() {
    return callback.hashCode();
  }

  @Override
  public void onTouchExplorationStateChanged(boolean enabled) {
    // The callback is cast to ScarAdLoadListener, and its target is cast both to EndIconDelegate
    // and to EndIconHolder.
    ScarAdLoadListener target = ((ScarAdLoadListener)callback);

    TextInputLayout textInputLayout = ((EndIconDelegate)(target.target)).textInputLayout;
    if (textInputLayout != null) {
      EditText editText = (AutoCompleteTextView) textInputLayout.getEditText();
      if (editText != null) {
        KeyListener keyListener = editText.getKeyListener();
        // Only an edit text without a key listener is affected; otherwise the icon is left as it
        // is.
        if (keyListener == null) {
          // Hide the end icon from accessibility (2) while touch exploration is on, else show it (1).
          CheckableImageButton endIconView = ((EndIconHolder)(target.target)).endIconView;
          WeakHashMap viewMap = ViewRegistry.views;
          ViewHelper.setImportantForAccessibility(
              endIconView,
              enabled
                  ? 2
                  : 1);
        }
      }
    }
  }
}
