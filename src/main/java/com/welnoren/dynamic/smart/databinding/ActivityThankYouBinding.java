/*
 * Looks up the views of the thank-you layout by id and builds a binding once all of them are
 * present. inflate creates the tree with no parent and passes its root to bind. bind checks the
 * image, content and title views in order and throws, naming the first missing id. The content
 * layout is not looked up at all, because it is the root itself.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.dynamic.island.notify.android.R;

public final class ActivityThankYouBinding {
  /**
   * The constructor receives the views after bind has checked them and keeps no references to
   * them.
   */
  public ActivityThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thankYouImgSplash, @NonNull ConstraintLayout thankYouCsContent,
      @NonNull TextView thankYouTvContent, @NonNull TextView thankYouTvTitle) {
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach the detached root to a container itself.
    return bind(inflater.inflate(R.layout.activity_thank_you, null, false));
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out to one shared throw; only a complete pass returns.
    missingId: {
      id = R.id.thankYou_imgSplash;
      ImageView thankYouImgSplash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thankYouImgSplash == null) {
        break missingId;
      }

      // The content layout is the root view itself, so no lookup or null check is needed. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout thankYouCsContent = (ConstraintLayout) rootView;

      id = R.id.thankYou_tv_content;
      TextView thankYouTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYouTvContent == null) {
        break missingId;
      }

      id = R.id.thankYou_tv_title;
      TextView thankYouTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYouTvTitle == null) {
        break missingId;
      }

      return new ActivityThankYouBinding((ConstraintLayout) rootView, thankYouImgSplash,
          thankYouCsContent, thankYouTvContent, thankYouTvTitle);
    }
    // id still holds the last id tried; for example, if only the title is missing, its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
