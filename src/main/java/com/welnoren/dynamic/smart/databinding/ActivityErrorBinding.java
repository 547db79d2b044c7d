/*
 * Declares the abstract binding for the error screen layout and exposes, as final fields, the
 * views a caller reads or fills. inflate and bind delegate to the ViewDataBinding helpers with the
 * default binding component. Those helpers resolve the layout id to a concrete subclass and return
 * it cast to this type. The constructor forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.base.header.BaseHeaderView;
import com.dynamic.island.notify.android.R;

/**
 * A subclass supplies the view lookup; this type only fixes the set of fields that callers see.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeaderView crashHeaderView;

  @NonNull
  public final EditText errorCommentBox;

  @NonNull
  public final TextView errorInfoLabelsView;

  @NonNull
  public final TextView errorInfosView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final TextView errorReportEmailButton;

  @NonNull
  public final TextView errorSorryView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView messageWhatHappenedView;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views that the body
   * does not assign are accepted here but are not kept.
   */
  public ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout crashDetailView, BaseHeaderView crashHeaderView, EditText errorCommentBox,
      TextView errorDetailView, TextView errorDeviceHeadlineView, TextView errorInfoLabelsView,
      LinearLayout errorInfoLayout, TextView errorInfosView, TextView errorMessageView,
      TextView errorReportEmailButton, TextView errorSorryView, TextView errorView,
      TextView errorYourComment, HorizontalScrollView horizontalScrollView,
      TextView messageWhatHappenedView, FrameLayout rootFrame, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crashHeaderView = crashHeaderView;
    this.errorCommentBox = errorCommentBox;
    this.errorInfoLabelsView = errorInfoLabelsView;
    this.errorInfosView = errorInfosView;
    this.errorMessageView = errorMessageView;
    this.errorReportEmailButton = errorReportEmailButton;
    this.errorSorryView = errorSorryView;
    this.errorView = errorView;
    this.messageWhatHappenedView = messageWhatHappenedView;
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast relies on the library mapping R.layout.activity_error to a subclass of this type.
    // The inflated tree is not attached to any parent.
    return (ActivityErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated from activity_error rather than
    // inflating a new one.
    return (ActivityErrorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_error);
  }
}
