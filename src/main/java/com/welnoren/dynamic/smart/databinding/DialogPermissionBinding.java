/*
 * Base binding for the dialog_permission layout, exposing the allow and cancel buttons and the
 * title and description texts. inflate creates the tree without a parent through the data-binding
 * library and the default component. bind attaches this layout's registered binding to a view that
 * is already inflated.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dynamic.island.notify.android.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views under shorter names, e.g. dialogPermissionBtnAllow as allowButton and
   * dialogPermissionTvTitle as titleText.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView dialogPermissionBtnAllow, @NonNull TextView dialogPermissionBtnCancel,
      @NonNull ImageView dialogPermissionIconTop, @NonNull TextView dialogPermissionTvDes,
      @NonNull TextView dialogPermissionTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = dialogPermissionBtnAllow;
    this.cancelButton = dialogPermissionBtnCancel;
    this.descriptionText = dialogPermissionTvDes;
    this.titleText = dialogPermissionTvTitle;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns a detached root. Its XML layout
    // params are not applied until a caller adds it to a container.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return (DialogPermissionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permission);
  }
}
