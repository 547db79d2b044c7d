/*
 * Inflates or wraps the dialog_release layout and checks that its OK button, info text and title
 * text exist. inflate creates the tree without a parent and passes it to bind, which looks up the
 * three children by id in order and throws on the first one that is absent.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.dynamic.island.notify.android.R;
import com.google.android.material.button.MaterialButton;

public final class DialogReleaseBinding {
  public DialogReleaseBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton buttonOk,
      @NonNull TextView info, @NonNull TextView title) {
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_release, null, false));
  }

  @NonNull
  public static DialogReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, a missing
    // info view is reported by its own name even if the title is also missing.
    missingId: {
      id = R.id.button_ok;
      MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogReleaseBinding((RelativeLayout) rootView, buttonOk, info, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
