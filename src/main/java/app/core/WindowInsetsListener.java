package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Applies window insets to a view and returns the resulting insets.
 */
public interface WindowInsetsListener {

  WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
