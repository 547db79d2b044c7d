/*
 * Holds typed references to the views of the configuration screen so callers reach them without
 * repeated lookups. inflate builds the view tree with no parent and passes its root to bind. bind
 * finds each required child by id in a fixed order and stops at the first one absent; it then
 * either returns a new binding or throws an exception naming the missing id. The toolbar child is
 * wrapped in its own ToolbarBinding before construction, and the root must be a RelativeLayout
 * because bind casts it.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.welnoren.dynamic.smart.ttt.views.SettingsView;
import com.dynamic.island.notify.android.R;

/**
 * Instances do not change after construction: every field is final and is set once in the
 * constructor.
 */
public final class ActivityConfigurationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View cutOutView;

  @NonNull
  public final TextView demoView;

  @NonNull
  public final SettingsView holeHeightView;

  @NonNull
  public final SettingsView holeTypeView;

  @NonNull
  public final SettingsView holeWidthView;

  @NonNull
  public final RelativeLayout islandContainer;

  @NonNull
  public final SettingsView islandHeightView;

  @NonNull
  public final SettingsView marginHorizontalView;

  @NonNull
  public final SettingsView marginVerticalView;

  /**
   * Callers pass views that bind has already found to be non-null; the constructor runs no checks
   * of its own.
   */
  public ActivityConfigurationBinding(@NonNull RelativeLayout rootView, @NonNull View cutOut,
      @NonNull TextView demo, @NonNull SettingsView holeH, @NonNull SettingsView holeType,
      @NonNull SettingsView holeW, @NonNull RelativeLayout islandContainer,
      @NonNull SettingsView islandH, @NonNull SettingsView marginH, @NonNull SettingsView marginV,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cutOutView = cutOut;
    this.demoView = demo;
    this.holeHeightView = holeH;
    this.holeTypeView = holeType;
    this.holeWidthView = holeW;
    this.islandContainer = islandContainer;
    this.islandHeightView = islandH;
    this.marginHorizontalView = marginH;
    this.marginVerticalView = marginV;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root stays detached, so the caller must add
    // getRoot() to a window or container itself.
    return bind(inflater.inflate(R.layout.activity_configuration, null, false));
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump with break to one shared error path instead
    // of repeating the throw; only a full pass reaches the return.
    missingId: {
      id = R.id.cut_out;
      View cutOut = ViewBindings.findChildViewById(rootView, id);
      if (cutOut == null) {
        break missingId;
      }

      id = R.id.demo;
      // If the layout gives this id to a view of another type, this cast throws ClassCastException
      // instead of the missing-view error.
      TextView demo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.hole_h;
      SettingsView holeH = (SettingsView) ViewBindings.findChildViewById(rootView, id);
      if (holeH == null) {
        break missingId;
      }

      id = R.id.hole_type;
      SettingsView holeType = (SettingsView) ViewBindings.findChildViewById(rootView, id);
      if (holeType == null) {
        break missingId;
      }

      id = R.id.hole_w;
      SettingsView holeW = (SettingsView) ViewBindings.findChildViewById(rootView, id);
      if (holeW == null) {
        break missingId;
      }

      id = R.id.island_container;
      RelativeLayout islandContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (islandContainer == null) {
        break missingId;
      }

      id = R.id.island_h;
      SettingsView islandH = (SettingsView) ViewBindings.findChildViewById(rootView, id);
      if (islandH == null) {
        break missingId;
      }

      id = R.id.margin_h;
      SettingsView marginH = (SettingsView) ViewBindings.findChildViewById(rootView, id);
      if (marginH == null) {
        break missingId;
      }

      id = R.id.margin_v;
      SettingsView marginV = (SettingsView) ViewBindings.findChildViewById(rootView, id);
      if (marginV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id points at an included layout's root, which is wrapped in its own binding so
      // its children are reached through that object.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting rootView here means the layout root must be a RelativeLayout; any other root type
      // fails with ClassCastException after every lookup has succeeded.
      return new ActivityConfigurationBinding((RelativeLayout) rootView, cutOut, demo, holeH,
          holeType, holeW, islandContainer, islandH, marginH, marginV, scrollView, binding_toolbar);
    }
    // This line is reached only through a break, and id still holds the last id tried. For
    // example, if cut_out is found but demo is not, the message names the demo id. getResourceName
    // returns the package:type/entry form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
