/*
 * Declares a callback that takes a view, its window insets and its initial relative padding, and
 * returns insets.
 */
package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;

public interface WindowInsetsListener2 {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, RelativePadding initPadding);
}
