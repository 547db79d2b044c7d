/*
 * Abstract binding for the activity_main1 layout. inflate and bind obtain the concrete
 * implementation through the default binding component and cast it to this type. The constructor
 * forwards only the component, root and observed-field count to ViewDataBinding and keeps none of
 * the views it receives as fields.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.ttt.views.SettingsView;
import com.dynamic.island.notify.android.R;

public abstract class ActivityMain1Binding extends ViewDataBinding {
  public ActivityMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsView accessibility, SettingsView configuration, SettingsView notifications,
      NestedScrollView scrollView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller must attach getRoot() itself.
    return (ActivityMain1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View view) {
    return (ActivityMain1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main1);
  }
}
