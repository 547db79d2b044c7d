/*
 * Abstract binding for the activity_main layout. It keeps only the container frame as a field, and
 * the other views passed to the constructor are not stored. inflate and bind delegate to
 * ViewDataBinding with the default binding component. They return the concrete subclass cast to
 * this type.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrameLayoutContainer;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressIndicator, TextView homeLoadingOpenAds,
      CardView homeLoadingProgressContainer, TextView homeLoadingProgressDes,
      LinearProgressIndicator homeLoadingProgressProgressBar, TextView homeLoadingProgressTitle,
      TextView homeLoadingProgressTvProgress, FrameLayout mainFrameLayoutContainer,
      ConstraintLayout mainLoadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // mainFrameLayoutContainer is the only view reference a caller can reach from this binding.
    this.mainFrameLayoutContainer = mainFrameLayoutContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root itself.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Used on a tree already inflated from activity_main; the cast assumes the library maps that
    // layout to this type.
    return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
