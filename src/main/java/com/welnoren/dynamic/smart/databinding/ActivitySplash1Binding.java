/*
 * Abstract binding for the activity_splash_1 layout, keeping only the root ConstraintLayout as a
 * field. inflate and bind return the concrete subclass for that layout through the default binding
 * component. The other views are accepted by the constructor but not stored.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;

public abstract class ActivitySplash1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivitySplash1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSplash, ConstraintLayout rootLayout, TextView tvAdsDes, TextView tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is also the layout root, because the implementation passes slot 0 for it.
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached from any parent, so the caller must attach it.
    return (ActivitySplash1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplash1Binding bind(@NonNull View view) {
    return (ActivitySplash1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_1);
  }
}
