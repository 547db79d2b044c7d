/*
 * Declares the typed view fields of the overlay_island layout, grouped by name into notification,
 * expand, call, message and media containers inside the island and its root. The abstract class
 * extends ViewDataBinding, so instances come from inflate or bind through DataBindingUtil's
 * default component. A subclass supplies the view references through the long constructor. Each
 * field is final and set once there, and nothing in this class changes it afterwards.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.base.widget.StatusBarParentView;
import com.dynamic.island.notify.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OverlayIslandBinding extends ViewDataBinding {
  /**
   * Text input of the message group, which the subclass takes from the layoutIsland_edtAction
   * view.
   */
  @NonNull
  public final EditText actionInput;

  @NonNull
  public final ImageView callAcceptButton;

  @NonNull
  public final ConstraintLayout callContainer;

  @NonNull
  public final TextView callDescription;

  @NonNull
  public final CircleImageView callIcon;

  @NonNull
  public final ImageView callCancelButton;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final ConstraintLayout expandContainer;

  @NonNull
  public final ImageView expandCloseButton;

  @NonNull
  public final TextView expandDescription;

  @NonNull
  public final CircleImageView expandIcon;

  @NonNull
  public final TextView expandTitle;

  @NonNull
  public final CircleImageView iconEnd;

  /**
   * Set from the constructor parameter islandLayout, so the parameter and field names differ.
   */
  @NonNull
  public final RelativeLayout island;

  /**
   * The layout root, which the subclass supplies from binding slot 0.
   */
  @NonNull
  public final StatusBarParentView islandRoot;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaCenterButton;

  @NonNull
  public final TextView mediaDescription;

  @NonNull
  public final ImageView mediaEndButton;

  @NonNull
  public final ImageView mediaFirstButton;

  @NonNull
  public final ImageView mediaIcon;

  /**
   * A LinearProgressIndicator rather than a seek bar, so it shows progress but takes no drag
   * input.
   */
  @NonNull
  public final LinearProgressIndicator mediaSeekBar;

  @NonNull
  public final TextView mediaTimeEnd;

  @NonNull
  public final TextView mediaTimeStart;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final ConstraintLayout messageActionContainer;

  @NonNull
  public final TextView messageActionEnd;

  @NonNull
  public final TextView messageActionFirst;

  @NonNull
  public final TextView messageActionSecond;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final CircleImageView messageIcon;

  @NonNull
  public final ConstraintLayout messageInputContainer;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final CircleImageView notificationIcon;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationValue;

  @NonNull
  public final ImageView sendButton;

  /**
   * The view parameters are ordered differently from the fields, starting with the call group and
   * placing islandRoot between call and expand views, and the subclass passes them by position.
   * Many neighbors share a type, such as the three message action TextViews, so a reordering that
   * keeps the types aligned still compiles but binds the wrong views. _localFieldCount is the
   * number of observable locals the base class tracks.
   */
  public OverlayIslandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout callContainer, @NonNull ImageView callAcceptButton,
      @NonNull ImageView callCancelButton, @NonNull TextView callDescription,
      @NonNull CircleImageView callIcon, @NonNull TextView callTitle,
      @NonNull StatusBarParentView islandRoot, @NonNull EditText actionInput,
      @NonNull ConstraintLayout expandContainer, @NonNull ImageView expandCloseButton,
      @NonNull TextView expandDescription, @NonNull CircleImageView expandIcon,
      @NonNull TextView expandTitle, @NonNull CircleImageView iconEnd,
      @NonNull RelativeLayout islandLayout, @NonNull ImageView mediaCenterButton,
      @NonNull ImageView mediaEndButton, @NonNull ImageView mediaFirstButton,
      @NonNull ConstraintLayout mediaContainer, @NonNull TextView mediaDescription,
      @NonNull ImageView mediaIcon, @NonNull LinearProgressIndicator mediaSeekBar,
      @NonNull TextView mediaTitle, @NonNull TextView mediaTimeEnd,
      @NonNull TextView mediaTimeStart, @NonNull ConstraintLayout messageContainer,
      @NonNull ConstraintLayout messageActionContainer, @NonNull TextView messageActionEnd,
      @NonNull TextView messageActionFirst, @NonNull TextView messageActionSecond,
      @NonNull TextView messageDescription, @NonNull CircleImageView messageIcon,
      @NonNull ConstraintLayout messageInputContainer, @NonNull TextView messageTitle,
      @NonNull ConstraintLayout notificationContainer,
      @NonNull CircleImageView notificationIcon, @NonNull TextView notificationTitle,
      @NonNull TextView notificationValue, @NonNull ImageView sendButton) {
    // The base constructor has to run first. It records the component and root and sizes its
    // per-field observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionInput = actionInput;
    this.callAcceptButton = callAcceptButton;
    this.callContainer = callContainer;
    this.callDescription = callDescription;
    this.callIcon = callIcon;
    this.callCancelButton = callCancelButton;
    this.callTitle = callTitle;
    this.expandContainer = expandContainer;
    this.expandCloseButton = expandCloseButton;
    this.expandDescription = expandDescription;
    this.expandIcon = expandIcon;
    this.expandTitle = expandTitle;
    this.iconEnd = iconEnd;
    this.island = islandLayout;
    this.islandRoot = islandRoot;
    this.mediaContainer = mediaContainer;
    this.mediaCenterButton = mediaCenterButton;
    this.mediaDescription = mediaDescription;
    this.mediaEndButton = mediaEndButton;
    this.mediaFirstButton = mediaFirstButton;
    this.mediaIcon = mediaIcon;
    this.mediaSeekBar = mediaSeekBar;
    this.mediaTimeEnd = mediaTimeEnd;
    this.mediaTimeStart = mediaTimeStart;
    this.mediaTitle = mediaTitle;
    this.messageActionContainer = messageActionContainer;
    this.messageActionEnd = messageActionEnd;
    this.messageActionFirst = messageActionFirst;
    this.messageActionSecond = messageActionSecond;
    this.messageDescription = messageDescription;
    this.messageIcon = messageIcon;
    this.messageInputContainer = messageInputContainer;
    this.messageContainer = messageContainer;
    this.messageTitle = messageTitle;
    this.notificationContainer = notificationContainer;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
    this.notificationValue = notificationValue;
    this.sendButton = sendButton;
  }

  @NonNull
  public static OverlayIslandBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal inflates overlay_island without a parent and returns the binding that
    // DataBindingUtil creates for that layout. It uses whatever default component DataBindingUtil
    // holds, which may be null.
    return ViewDataBinding.<OverlayIslandBinding>inflateInternal(inflater,
        R.layout.overlay_island, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayIslandBinding bind(@NonNull View view) {
    // Binds a view that already exists, and the layout ID tells DataBindingUtil which binding to
    // create for it.
    return ViewDataBinding.<OverlayIslandBinding>bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.overlay_island);
  }
}
