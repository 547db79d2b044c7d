/*
 * Base binding for the fragment_display layout. It exposes the ads banner, the header, the island
 * preview container and demo view, the notification switch, and the rows for position, margin and
 * size settings. inflate builds the view tree without a parent through the data-binding library
 * with the default component, and bind attaches this layout's registered binding to an existing
 * view. Subclasses supply the views through the constructor in its fixed parameter order.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.base.header.BaseHeaderView;
import com.welnoren.dynamic.smart.base.widget.ItemRowDisplaySetting;
import com.dynamic.island.notify.android.R;

public abstract class FragmentDisplayBinding extends ViewDataBinding {
  @NonNull
  public final View adsBannerView;

  @NonNull
  public final BaseHeaderView headerView;

  @NonNull
  public final ItemRowDisplaySetting horizontalMarginRow;

  @NonNull
  public final RelativeLayout islandContainer;

  @NonNull
  public final View fmDisplayIslandDemo;

  @NonNull
  public final ItemRowDisplaySetting positionRow;

  @NonNull
  public final SwitchCompat showWhenHasNotifySwitch;

  @NonNull
  public final ItemRowDisplaySetting toastHeightRow;

  @NonNull
  public final ItemRowDisplaySetting topMarginRow;

  @NonNull
  public final ItemRowDisplaySetting viewHeightRow;

  @NonNull
  public final ItemRowDisplaySetting viewWidthRow;

  /**
   * Parameters are in alphabetical order of their layout names, and the implementation must pass
   * slots in that same order. Most fields get a descriptive name, e.g. fmDisplayShowWhenHasNotify
   * becomes showWhenHasNotifySwitch, while fmDisplayIslandDemo keeps its own.
   */
  public FragmentDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View fmDisplayAdsBanner, @NonNull LinearLayout fmDisplayController1,
      @NonNull ItemRowDisplaySetting fmDisplayFontSize, @NonNull BaseHeaderView fmDisplayHeader,
      @NonNull ItemRowDisplaySetting fmDisplayHorizontalMargin,
      @NonNull RelativeLayout fmDisplayIslandContainer, @NonNull View fmDisplayIslandDemo,
      @NonNull ItemRowDisplaySetting fmDisplayPosition,
      @NonNull SwitchCompat fmDisplayShowWhenHasNotify,
      @NonNull ItemRowDisplaySetting fmDisplayTitleColor,
      @NonNull ItemRowDisplaySetting fmDisplayToastHeight,
      @NonNull ItemRowDisplaySetting fmDisplayTopMargin,
      @NonNull ItemRowDisplaySetting fmDisplayViewHeight,
      @NonNull ItemRowDisplaySetting fmDisplayViewWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsBannerView = fmDisplayAdsBanner;
    this.headerView = fmDisplayHeader;
    this.horizontalMarginRow = fmDisplayHorizontalMargin;
    this.islandContainer = fmDisplayIslandContainer;
    this.fmDisplayIslandDemo = fmDisplayIslandDemo;
    this.positionRow = fmDisplayPosition;
    this.showWhenHasNotifySwitch = fmDisplayShowWhenHasNotify;
    this.toastHeightRow = fmDisplayToastHeight;
    this.topMarginRow = fmDisplayTopMargin;
    this.viewHeightRow = fmDisplayViewHeight;
    this.viewWidthRow = fmDisplayViewWidth;
  }

  @NonNull
  public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root whose XML layout params are
    // not applied until it is added to a container.
    return ViewDataBinding.<FragmentDisplayBinding>inflateInternal(inflater, R.layout.fragment_display, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_display, because the library picks the
   * binding by the layout id given here.
   */
  public static FragmentDisplayBinding bind(@NonNull View view) {
    return (FragmentDisplayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_display);
  }
}
