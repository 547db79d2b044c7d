/*
 * Gives callers typed references to the views of the fragment_main layout after it is inflated or
 * bound. inflate builds a new view tree that is not attached to any parent, while bind wraps a
 * view that was already inflated. Both calls go through the data binding library with its default
 * component, which chooses the concrete binding class for this layout. The constructor receives
 * every tagged view but keeps only the banner, the three control rows, the enable switch and the
 * view paired with it.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.base.widget.ItemRowHome;
import com.dynamic.island.notify.android.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final View adsBanner;

  @NonNull
  public final ItemRowHome controlDisplay;

  @NonNull
  public final ItemRowHome controlNotify;

  @NonNull
  public final ItemRowHome controlSetting;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final View enableMash;

  /**
   * Arguments come in the order the implementing subclass passes them from its slot array. The
   * container, title and enable text views are accepted but not kept as fields.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adsBanner, ConstraintLayout controlContainer, ItemRowHome controlDisplay,
      ItemRowHome controlNotify, ItemRowHome controlSetting, SwitchCompat enableSwitch,
      View enableMash, TextView title, ConstraintLayout topEnableContainer, TextView enableDes,
      TextView enableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.controlDisplay = controlDisplay;
    this.controlNotify = controlNotify;
    this.controlSetting = controlSetting;
    this.enableSwitch = enableSwitch;
    this.enableMash = enableMash;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the returned root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_main layout for the cast to hold.
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
