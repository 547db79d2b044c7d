/*
 * Wraps the notification_action_item layout, whose root view is itself a TextView. bind casts that
 * root and passes it as both constructor arguments, and the constructor keeps no fields.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dynamic.island.notify.android.R;

public final class NotificationActionItemBinding {
  public NotificationActionItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
  }

  @NonNull
  public static NotificationActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with a null parent and no attach.
    return bind(inflater.inflate(R.layout.notification_action_item, null, false));
  }

  @NonNull
  public static NotificationActionItemBinding bind(@NonNull View rootView) {
    // Rejects a null view with a message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws ClassCastException.
    TextView textView = (TextView) rootView;
    return new NotificationActionItemBinding(textView, textView);
  }
}
