/*
 * Base binding for the dialog_choice_possition layout, exposing its three radio buttons as fields.
 * Both factories go through the data-binding library with the default component. inflate builds
 * the view tree without a parent, and bind attaches the binding registered for this layout id to a
 * view that is already inflated.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;

public abstract class DialogChoicePossitionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton dialogChoicePCenter;

  @NonNull
  public final RadioButton dialogChoicePLeft;

  @NonNull
  public final RadioButton dialogChoicePRight;

  /**
   * _localFieldCount is forwarded to the library base class. The implementation passes 0 because
   * it observes no fields.
   */
  public DialogChoicePossitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RadioButton dialogChoicePCenter, @NonNull RadioButton dialogChoicePLeft,
      @NonNull RadioButton dialogChoicePRight, @NonNull TextView dialogChoicePTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogChoicePCenter = dialogChoicePCenter;
    this.dialogChoicePLeft = dialogChoicePLeft;
    this.dialogChoicePRight = dialogChoicePRight;
  }

  @NonNull
  public static DialogChoicePossitionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogChoicePossitionBinding>inflateInternal(inflater, R.layout.dialog_choice_possition, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChoicePossitionBinding bind(@NonNull View view) {
    return (DialogChoicePossitionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_choice_possition);
  }
}
