/*
 * Base binding for the dialog_exit_app layout, holding the content container, the ads view slot
 * and four text views. inflate builds the tree without a parent through the data-binding library
 * and the default component. bind attaches the binding registered for this layout id to an
 * existing view.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;

public abstract class DialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View nativeAdsView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive under their layout names and are stored under clearer ones, e.g. tvContinue
   * becomes continueButton and tvDes becomes descriptionText.
   */
  public DialogExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout contentLayout, @NonNull View nativeAdsView,
      @NonNull TextView tvContinue, @NonNull TextView tvDes, @NonNull TextView tvExit,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.nativeAdsView = nativeAdsView;
    this.continueButton = tvContinue;
    this.descriptionText = tvDes;
    this.exitButton = tvExit;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExitAppBinding bind(@NonNull View view) {
    return (DialogExitAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exit_app);
  }
}
