/*
 * Gives typed access to the views of the item_row_setting_display layout: title, value and caption
 * texts, a seek bar with minus and plus buttons, a next icon, a divider and two color views.
 * inflate creates a tree with no parent and delegates to bind, which requires twelve child views
 * in a fixed order and throws, naming the first one that is absent. The views then go to the
 * constructor, which keeps ten of them in final fields. Callers attach the root to a parent
 * themselves.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.dynamic.island.notify.android.R;

public final class ItemRowSettingDisplayBinding {
  @NonNull
  public final View itemRowSettingViewColorBg;

  @NonNull
  public final View itemRowSettingViewColor;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemRowSettingTvCapture;

  @NonNull
  public final ImageView itemRowSettingIcNext;

  @NonNull
  public final ImageView itemRowSettingSeekbarMinus;

  @NonNull
  public final ImageView itemRowSettingSeekbarPlus;

  @NonNull
  public final AppCompatSeekBar itemRowSettingSeekbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView itemRowSettingTvValue;

  /**
   * Parameter order follows bind's lookup order, not the field order, and bind passes its
   * arguments by position. Two same-typed parameters, such as minusButton and plusButton, would
   * swap silently if the order changed here but not there. The root and both guidelines are taken
   * but not stored.
   */
  public ItemRowSettingDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView nextIcon, @NonNull AppCompatSeekBar seekBar,
      @NonNull ImageView minusButton, @NonNull ImageView plusButton,
      @NonNull TextView captureText, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull View colorView, @NonNull View colorBgView) {
    this.itemRowSettingViewColorBg = colorBgView;
    this.itemRowSettingViewColor = colorView;
    this.divider = divider;
    this.itemRowSettingTvCapture = captureText;
    this.itemRowSettingIcNext = nextIcon;
    this.itemRowSettingSeekbarMinus = minusButton;
    this.itemRowSettingSeekbarPlus = plusButton;
    this.itemRowSettingSeekbar = seekBar;
    this.tvTitle = titleText;
    this.itemRowSettingTvValue = valueText;
  }

  @NonNull
  public static ItemRowSettingDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller
    // decides where it goes.
    return bind(inflater.inflate(R.layout.item_row_setting_display, null, false));
  }

  @NonNull
  public static ItemRowSettingDisplayBinding bind(@NonNull View rootView) {
    // Looks up every required view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.itemRowSetting_divider;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup. A root like that fails here, on the first ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_glEnd;
      Guideline glEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_glStart;
      Guideline glStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_icNext;
      ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_seekbar;
      // If this ID holds a view of another type, the cast throws ClassCastException here instead
      // of the missing-view error.
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_seekbarMinus;
      ImageView minusButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_seekbarPlus;
      ImageView plusButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_tvCapture;
      TextView captureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captureText == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_tvValue;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_viewColor;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.itemRowSetting_viewColorBg;
      View colorBgView = ViewBindings.findChildViewById(rootView, id);
      if (colorBgView == null) {
        break missingId;
      }

      // The root cast likewise throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemRowSettingDisplayBinding((ConstraintLayout) rootView, divider, glEnd,
          glStart, nextIcon, seekBar, minusButton, plusButton, captureText, titleText, valueText,
          colorView, colorBgView);
    }
    // id still holds the lookup that failed. If only itemRowSetting_tvCapture is missing, the
    // seven earlier lookups succeed and the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
