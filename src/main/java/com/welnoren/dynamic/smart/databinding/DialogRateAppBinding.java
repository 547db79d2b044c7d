/*
 * Base binding for the dialog_rate_app layout, holding the rating bar and the cancel and submit
 * texts. inflate builds the tree without a parent through the data-binding library and the default
 * component. bind attaches the binding registered for this layout id to an existing view.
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

import com.welnoren.dynamic.smart.base.widget.rating.ScaleRatingBar;
import com.dynamic.island.notify.android.R;

public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar dialogRateRating;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  /**
   * Of the seven views passed in, this keeps the rating bar and the cancel and submit texts,
   * storing the two texts under button names.
   */
  public DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout dialogRateContentView, @NonNull ImageView dialogRateImgExit,
      @NonNull ScaleRatingBar dialogRateRating, @NonNull TextView dialogRateTvCancel,
      @NonNull TextView dialogRateTvDes, @NonNull TextView dialogRateTvSubmit,
      @NonNull TextView dialogRateTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRateRating = dialogRateRating;
    this.cancelButton = dialogRateTvCancel;
    this.submitButton = dialogRateTvSubmit;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root stays detached until the
    // caller places it, for example as a dialog's content.
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRateAppBinding bind(@NonNull View view) {
    return (DialogRateAppBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rate_app);
  }
}
