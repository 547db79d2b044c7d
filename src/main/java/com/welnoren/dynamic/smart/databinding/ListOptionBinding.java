/*
 * Checks that the list_option layout has an ImageView with R.id.icon and a TextView with
 * R.id.title below its root. bind throws on the first missing one; otherwise it returns a binding
 * that holds no view references, so callers still look the views up themselves.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.dynamic.island.notify.android.R;

public final class ListOptionBinding {
  /**
   * Keeps none of its arguments, so an instance only shows that bind found both views.
   */
  public ListOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
  }

  @NonNull
  public static ListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.dynamic.island.notify.android.R.layout.list_option, null,
        false));
  }

  @NonNull
  public static ListOptionBinding bind(@NonNull View rootView) {
    // Looks up every required view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new ListOptionBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
