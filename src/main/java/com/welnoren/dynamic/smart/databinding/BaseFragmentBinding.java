/*
 * Abstract binding for the base_fragment layout. It exposes the main content frame and the root
 * frame as final fields. inflate and bind obtain the concrete subclass for that layout through the
 * default binding component. The progress indicator and loading container are accepted by the
 * constructor but not stored.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseFmFrameLayoutMain;

  @NonNull
  public final FrameLayout rootFrame;

  public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator baseCircularProgressIndicator, FrameLayout baseFmFrameLayoutMain,
      FrameLayout rootFrame, ConstraintLayout rlLoadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // In the implementation the root frame comes from slot 0 and the main frame from slot 1, so
    // these are two distinct views.
    this.baseFmFrameLayoutMain = baseFmFrameLayoutMain;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so the caller attaches it itself.
    return (BaseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from base_fragment.
    return (BaseFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment);
  }
}
