/*
 * Gives callers typed references to the views of the fragment_permission layout. inflate creates a
 * new, detached tree, and bind wraps a view that is already inflated. Both go through the data
 * binding library's default component. The constructor takes eight views but stores six: the
 * banner, the start button, two switches and the view paired with each switch.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;

public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final View adsBanner;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final SwitchCompat accessibilitySwitch;

  @NonNull
  public final View drawMash;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final View notifyMash;

  /**
   * The switch passed as drawSwitch is stored as accessibilitySwitch. The top image and
   * description text are accepted but not kept.
   */
  public FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adsBanner, TextView btnStart, SwitchCompat drawSwitch, View drawMash,
      SwitchCompat notifySwitch, View notifyMash, ImageView topImg, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBanner = adsBanner;
    this.btnStart = btnStart;
    this.accessibilitySwitch = drawSwitch;
    this.drawMash = drawMash;
    this.notifySwitch = notifySwitch;
    this.notifyMash = notifyMash;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached from any parent, so the caller must attach it.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_permission layout for the cast to hold.
    return (FragmentPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_permission);
  }
}
