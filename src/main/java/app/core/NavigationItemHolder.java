/*
 * View holder for navigation rows that either inflates a layout chosen by view type or wraps an
 * existing view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dynamic.island.notify.android.R;

public class NavigationItemHolder extends NavigationViewHolder {

  public NavigationItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
    // View type 2 picks the subheader layout and any other value, such as 0 or 3, picks the
    // separator; the view is not attached to parent here.
    super(inflater.inflate(viewType != 2 ? R.layout.design_navigation_item_separator :
        R.layout.design_navigation_item_subheader, parent, false));
  }

  public NavigationItemHolder(View itemView) {
    super(itemView);
  }
}
