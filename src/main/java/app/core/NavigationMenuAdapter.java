/*
 * Flattens the presenter's visible menu into a list of rows and serves them by position.
 * rebuildItems runs from the constructor and writes items as a header row followed, for each
 * top-level item, by either a subheader with its visible submenu items or a single item row.
 * Spacer rows separate submenus and groups. getItemViewType maps each row class to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder styles it from the
 * presenter's settings. One checked item is tracked, and checking another unchecks it.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Adapter for the rows of a navigation menu: a header, separators, subheaders and items.
 */
public class NavigationMenuAdapter extends MenuAdapterBase {
  public final MenuPresenter menuData;
  public final ArrayList<MenuRow> items = new ArrayList<>();

  public boolean updating;

  public NavigationMenuAdapter(MenuPresenter menuData) {
    super();
    this.menuData = menuData;
    rebuildItems();
  }

  public final void rebuildItems() {
    // A call made while a rebuild is running returns at once, so items is not cleared in the
    // middle of the walk.
    if (updating) {
      return;
    }
    updating = true;
    items.clear();
    // The header row always sits at position 0, which is where view type 3 appears.
    items.add(new EmptyCallback());

    // These track the group being filled: currentPaddingTop is the index of its first row, and
    // currentPaddingSet records whether any item in it has an icon so far.
    int currentGroupId = -1;
    int currentPaddingTop = 0;
    boolean currentPaddingSet = false;

    for (int i = 0, totalSize = menuData.menu.getVisibleItems().size(); i < totalSize; i++) {
      MenuItem2 item = (MenuItem2) menuData.menu.getVisibleItems().get(i);
      if (item.isChecked()) {
        setCheckedItem(item);
      }
      if (item.isCheckable()) {
        item.setExclusiveCheckable(false);
      }
      if (item.hasSubMenu()) {
        Menu2 subMenu = item.subMenu;
        if (subMenu.hasVisibleItems()) {
          // A submenu at position 0 gets no spacer; any other submenu gets a spacer with top
          // padding only.
          if (i != 0) {
            items.add(new MenuSpacerRow(menuData.separatorPadding, 0));
          }
          items.add(new FlagHolder(item));
          boolean subMenuAdded = false;
          int subMenuStartIndex = items.size();
          for (int j = 0, size = subMenu.size(); j < size; j++) {
            MenuItem2 subMenuItem = (MenuItem2) subMenu.getItem(j);
            if (subMenuItem.isVisible()) {
              if (!subMenuAdded && subMenuItem.getIcon() != null) {
                subMenuAdded = true;
              }
              if (subMenuItem.isCheckable()) {
                subMenuItem.setExclusiveCheckable(false);
              }
              if (subMenuItem.isChecked()) {
                setCheckedItem(subMenuItem);
              }
              items.add(new FlagHolder(subMenuItem));
            }
          }
          // If any visible child has an icon, every child row of this submenu is flagged. For
          // example, children A without an icon and B with one both get enabled=true, which
          // onBindViewHolder passes to setNeedsEmptyIcon.
          if (subMenuAdded) {
            for (int k = subMenuStartIndex, endIndex = items.size(); k < endIndex; k++) {
              ((FlagHolder) items.get(k)).enabled = true;
            }
          }
        }
      } else {
        int groupId = item.groupId;
        if (groupId != currentGroupId) {
          currentPaddingTop = items.size();
          currentPaddingSet = item.getIcon() != null;
          if (i != 0) {
            // The spacer goes in at the old size, so the group's first row starts one index later.
            currentPaddingTop++;
            items.add(new MenuSpacerRow(menuData.separatorPadding, menuData.separatorPadding));
          }
        } else if (!currentPaddingSet && item.getIcon() != null) {
          // The first icon in this group appears mid-group, so the group's earlier rows are
          // flagged as well. For example, icon-less rows at 4 and 5 get enabled=true when the item
          // at 6 has an icon.
          currentPaddingSet = true;
          for (int j = currentPaddingTop, size = items.size(); j < size; j++) {
            ((FlagHolder) items.get(j)).enabled = true;
          }
        }
        FlagHolder row = new FlagHolder(item);
        row.enabled = currentPaddingSet;
        items.add(row);
        currentGroupId = groupId;
      }
    }
    updating = false;
  }

  public void setCheckedItem(MenuItem2 checkedItem) {
    // Checking the item already checked, or an item that isn't checkable, changes nothing.
    if (this.checkedItem == checkedItem || !checkedItem.isCheckable()) {
      return;
    }
    if (this.checkedItem != null) {
      this.checkedItem.setChecked(false);
    }
    this.checkedItem = checkedItem;
    checkedItem.setChecked(true);
  }

  public MenuItem2 checkedItem;

  // view types: 0 item, 1 subheader, 2 separator, 3 header
  @Override
  public Key2 onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 0:
        return new MenuItemViewHolder(menuData.layoutInflater, parent, menuData.onClickListener);
      case 1:
        // Subheaders and separators share HeaderViewHolder and are told apart by the argument 2 or
        // 1.
        return new HeaderViewHolder(menuData.layoutInflater, parent, 2);
      case 2:
        return new HeaderViewHolder(menuData.layoutInflater, parent, 1);
      case 3:
        return new HeaderViewHolder(menuData.headerLayout);
    }
    return null;
  }

  @Override
  public void onViewRecycled(Key2 holder) {
    if (holder instanceof MenuItemViewHolder) {
      NavigationMenuItemView itemView = (NavigationMenuItemView) holder.itemView;
      // A recycled item row has the children of a_8 removed when a_8 is set, and the compound
      // drawables of a_11 cleared, so a reused row starts blank.
      if (itemView.a_8 != null) {
        itemView.a_8.removeAllViews();
      }
      itemView.a_11.setCompoundDrawables(null, null, null, null);
    }
  }

  @Override
  public void onBindViewHolder(Key2 holder, int position) {
    switch (getItemViewType(position)) {
      case 0:
        NavigationMenuItemView itemView = (NavigationMenuItemView) holder.itemView;
        itemView.setIconTintList(menuData.iconTintList);
        if (menuData.textAppearance != 0) {
          itemView.setTextAppearance(menuData.textAppearance);
        }
        if (menuData.textColor != null) {
          itemView.setTextColor(menuData.textColor);
        }
        // Each row gets its own copy of the background from the constant state, because a Drawable
        // keeps per-view state such as bounds.
        Drawable background =
            menuData.itemBackground != null
                ? menuData.itemBackground.getConstantState().newDrawable()
                : null;
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompat.setBackground(itemView, background);
        if (menuData.itemForeground != null) {
          itemView.setForeground(
              menuData.itemForeground.getConstantState().newDrawable());
        }
        FlagHolder item = (FlagHolder) items.get(position);
        itemView.setNeedsEmptyIcon(item.enabled);
        itemView.setPadding(
                menuData.itemHorizontalPadding,
                menuData.itemVerticalPadding,
                menuData.itemHorizontalPadding,
                menuData.itemVerticalPadding);
        itemView.setIconPadding(menuData.itemIconPadding);
        if (menuData.hasCustomIconSize) {
          itemView.setIconSize(menuData.itemIconSize);
        }
        itemView.setMaxLines(menuData.itemMaxLines);
        itemView.b(item.source, 0);
        break;
      case 1:
        {
          TextView subHeader = (TextView) holder.itemView;
          subHeader.setText(((FlagHolder) items.get(position)).source.title);
          if (menuData.subheaderTextAppearance != 0) {
            subHeader.setTextAppearance(menuData.subheaderTextAppearance);
          }
          subHeader.setPadding(
                  menuData.subheaderPaddingStart,
                  subHeader.getPaddingTop(),
                  0,
                  subHeader.getPaddingBottom());
          if (menuData.subheaderColor != null) {
            subHeader.setTextColor(menuData.subheaderColor);
          }
        }
        break;
      case 2:
        {
          // Spacer rows carry their own padding: a submenu spacer has top padding only, and a
          // group spacer has both.
          MenuSpacerRow row = (MenuSpacerRow) items.get(position);
          holder.itemView.setPadding(menuData.separatorPaddingLeft, row.paddingTop,
              menuData.separatorPaddingRight, row.paddingBottom);
        }
        break;
      case 3:
        break;
      default:
        break;
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    // Positions double as IDs, so a row's ID changes when a rebuild shifts it.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    MenuRow row = items.get(position);
    if (row instanceof MenuSpacerRow) {
      return 2;
    } else if (row instanceof EmptyCallback) {
      return 3;
    } else if (row instanceof FlagHolder) {
      FlagHolder textItem = (FlagHolder) row;
      if (textItem.source.hasSubMenu()) {
        return 1;
      } else {
        return 0;
      }
    } else {
      throw new RuntimeException("Unknown item type.");
    }
  }

}
