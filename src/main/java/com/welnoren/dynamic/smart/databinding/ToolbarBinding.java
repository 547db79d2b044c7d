/*
 * Inflates the toolbar layout without a parent and wraps its root, which must be a Toolbar.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.dynamic.island.notify.android.R;

public final class ToolbarBinding {
  public ToolbarBinding(@NonNull Toolbar rootView) {
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view stays detached, so callers must add it to a hierarchy themselves.
    return bind(inflater.inflate(R.layout.toolbar, null, false));
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here.
    return new ToolbarBinding((Toolbar) rootView);
  }
}
