/*
 * Wraps the item_row_home layout so callers get typed references to its divider, icons and two
 * text views instead of looking them up by ID. inflate builds a view tree with no parent and hands
 * it to bind, which finds each required child, stops at the first missing one, and passes the
 * views to the constructor, which keeps them in final fields. Callers must attach the root to a
 * parent themselves, because inflate never does.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.dynamic.island.notify.android.R;

public final class ItemRowHomeBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView itemRowHomeIcNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView itemRowHomeTvValue;

  /**
   * Receives every required view but stores only five. The root and the two guidelines are
   * accepted so that bind can require them, yet no field keeps them.
   */
  public ItemRowHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView icNext,
      @NonNull ImageView icon, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.divider = divider;
    this.icon = icon;
    this.itemRowHomeIcNext = icNext;
    this.tvTitle = tvTitle;
    this.itemRowHomeTvValue = tvValue;
  }

  @NonNull
  public static ItemRowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false yields a root with no parent and without
    // layout params taken from a parent.
    return bind(inflater.inflate(R.layout.item_row_home, null, false));
  }

  @NonNull
  public static ItemRowHomeBinding bind(@NonNull View rootView) {
    // Looks up every required view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.itemRowHome_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemRowHome_glEnd;
      Guideline glEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.itemRowHome_glStart;
      Guideline glStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.itemRowHome_icNext;
      ImageView icNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.itemRowHome_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemRowHome_tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.itemRowHome_tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new ItemRowHomeBinding((ConstraintLayout) rootView, divider, glEnd, glStart, icNext,
          icon, tvTitle, tvValue);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. If
    // itemRowHome_glEnd is absent, the divider lookup passes and the message ends with that ID's
    // full resource name, of the form package:id/itemRowHome_glEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
