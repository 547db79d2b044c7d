/*
 * Verifies that the notification_call_items layout contains its accept and cancel animation views,
 * the sender image, an action container and two text views. inflate creates the tree without a
 * parent and passes it to bind, which looks up the six views in order and throws
 * NullPointerException naming the first absent ID. The constructor stores nothing, so a returned
 * binding only confirms that the views exist, and callers must find them by ID themselves.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dynamic.island.notify.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationCallItemsBinding {
  /**
   * Arguments arrive in bind's lookup order. The empty body keeps no references, including to the
   * root.
   */
  public NotificationCallItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView actionAccept, @NonNull LottieAnimationView actionCancel,
      @NonNull CircleImageView civSenderIcon,
      @NonNull LinearLayout notificationActionContainer2, @NonNull TextView tvAppTitle,
      @NonNull TextView tvText) {
  }

  @NonNull
  public static NotificationCallItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.notification_call_items, null, false));
  }

  @NonNull
  public static NotificationCallItemsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.action_accept;
      // Each cast assumes the declared class. A different view under this ID throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView actionAccept =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (actionAccept == null) {
        break missingId;
      }

      id = R.id.action_cancel;
      LottieAnimationView actionCancel =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.civ_senderIcon;
      CircleImageView civSenderIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civSenderIcon == null) {
        break missingId;
      }

      id = R.id.notification_action_container2;
      LinearLayout notificationActionContainer2 =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationActionContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new NotificationCallItemsBinding((RelativeLayout) rootView, actionAccept, actionCancel,
          civSenderIcon, notificationActionContainer2, tvAppTitle, tvText);
    }
    // If civ_senderIcon is missing, the two Lottie lookups pass, id equals R.id.civ_senderIcon,
    // and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
