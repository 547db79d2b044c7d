/*
 * Gives callers typed references to the views of the fragment_setting layout. inflate creates a
 * new, detached tree, and bind wraps an existing root. Both use the data binding library's default
 * component. Of the nine views the constructor receives, it keeps the header, four rows (feedback,
 * privacy, rate and share) and the island demo view.
 */
package com.welnoren.dynamic.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnoren.dynamic.smart.base.header.BaseHeaderView;
import com.welnoren.dynamic.smart.base.widget.ItemRowHome;
import com.dynamic.island.notify.android.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemRowHome feedback;

  @NonNull
  public final BaseHeaderView header;

  @NonNull
  public final View islandDemo;

  @NonNull
  public final ItemRowHome privacy;

  @NonNull
  public final ItemRowHome rate;

  @NonNull
  public final ItemRowHome share;

  /**
   * The controller layout, island container and version row are accepted but not stored.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controller1, ItemRowHome feedback, BaseHeaderView header,
      RelativeLayout islandContainer, View islandDemo, ItemRowHome privacy, ItemRowHome rate,
      ItemRowHome share, ItemRowHome version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
    this.header = header;
    this.islandDemo = islandDemo;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so the caller attaches it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_setting layout for the cast to hold.
    return (FragmentSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting);
  }
}
