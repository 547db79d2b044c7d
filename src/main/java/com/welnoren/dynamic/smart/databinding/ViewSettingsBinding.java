/*
 * Looks up sixteen child views of an inflated settings layout by resource ID, casts each one to
 * its widget type, and wraps the result in a binding object. The static inflate method inflates
 * the layout and passes its root to bind. bind checks the IDs in a fixed order and stops at the
 * first one with no matching view, throwing an exception that names that ID. The root must be a
 * LinearLayout for the final cast to succeed, and only three plain views are kept as public
 * fields.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dynamic.island.notify.android.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewSettingsBinding {
  /**
   * Final references, filled by the constructor from its last three arguments.
   */
  public final View viewBottom;

  public final View viewRight;

  public final View viewTop;

  public ViewSettingsBinding(LinearLayout rootView, CheckBox checkbox, ImageView icon,
      TextView info, RelativeLayout layout, ImageView option, RelativeLayout rlOption,
      RelativeLayout rlStart, Slider slider, ImageView sliderAdd, ImageView sliderRemove,
      TextView text, TextView title, SwitchMaterial toggle, View viewBottom, View viewRight,
      View viewTop) {
    this.viewBottom = viewBottom;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  public static ViewSettingsBinding bind(View rootView) {
    // Holds the ID currently being searched, so that when a lookup fails, the code after the block
    // still knows which ID was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // below; getting to the end of the block returns a binding instead.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The fully qualified R here is the same class as the imported R, so these IDs come from the
      // same resource table as the short-form ones.
      id = com.dynamic.island.notify.android.R.id.option;
      ImageView option = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.rl_option;
      RelativeLayout rlOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.rl_start;
      RelativeLayout rlStart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.slider;
      Slider slider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.slider_add;
      ImageView sliderAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderAdd == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.slider_remove;
      ImageView sliderRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sliderRemove == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.toggle;
      SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = com.dynamic.island.notify.android.R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ViewSettingsBinding((LinearLayout) rootView, checkbox, icon, info, layout, option,
          rlOption, rlStart, slider, sliderAdd, sliderRemove, text, title, toggle, viewBottom,
          viewRight, viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; an ID
    // with no matching resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with a null parent and attachToRoot false returns the layout's own detached root,
   * which bind then searches.
   */
  public static ViewSettingsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.dynamic.island.notify.android.R.layout.view_settings, null, false));
  }
}
