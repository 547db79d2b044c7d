/*
 * View binding for the fragment_header layout that works without the data-binding library. inflate
 * creates the tree without a parent, and bind resolves the left, premium and right buttons, the
 * header background and the title by id. bind checks them in that order and throws on the first
 * one missing; otherwise it wraps them together with the root.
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

public final class FragmentHeaderBinding {
  @NonNull
  public final ImageView baseHeaderBtnLeft;

  @NonNull
  public final ImageView baseHeaderBtnRight;

  @NonNull
  public final View baseHeaderHeaderBg;

  @NonNull
  public final TextView baseHeaderTvTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

  public FragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseHeaderBtnLeft, @NonNull ImageView baseHeaderBtnPremium,
      @NonNull ImageView baseHeaderBtnRight, @NonNull View baseHeaderHeaderBg,
      @NonNull TextView baseHeaderTvTitle, @NonNull ConstraintLayout headerLayout) {
    this.baseHeaderBtnLeft = baseHeaderBtnLeft;
    this.baseHeaderBtnRight = baseHeaderBtnRight;
    this.baseHeaderHeaderBg = baseHeaderHeaderBg;
    this.baseHeaderTvTitle = baseHeaderTvTitle;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_header, null, false));
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that view's id, and the later lookups never run.
    // For example, if the premium button is absent, the title is never searched for.
    missingId: {
      id = R.id.baseHeader_btnLeft;
      ImageView baseHeaderBtnLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderBtnLeft == null) {
        break missingId;
      }

      id = R.id.baseHeader_btnPremium;
      ImageView baseHeaderBtnPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderBtnPremium == null) {
        break missingId;
      }

      id = R.id.baseHeader_btnRight;
      ImageView baseHeaderBtnRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderBtnRight == null) {
        break missingId;
      }

      id = R.id.baseHeader_headerBg;
      // No cast is needed here because the background is kept as a plain View.
      View baseHeaderHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderHeaderBg == null) {
        break missingId;
      }

      id = R.id.baseHeader_tvTitle;
      TextView baseHeaderTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderTvTitle == null) {
        break missingId;
      }

      // The root view is passed both as root and as the header layout
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;
      return new FragmentHeaderBinding(headerLayout, baseHeaderBtnLeft,
          baseHeaderBtnPremium, baseHeaderBtnRight, baseHeaderHeaderBg, baseHeaderTvTitle,
          headerLayout);
    }
    // This is reached only through a break. getResourceName expands the failing id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
