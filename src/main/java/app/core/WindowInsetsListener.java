package app.core;

import android.view.View;

/**
 * Applies window insets to a view and returns the resulting insets.
 */
public interface WindowInsetsListener {

  WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);
}
