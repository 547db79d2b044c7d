/*
 * Presents the items of menuBuilder's menu to a list view and leaves out the one expanded item.
 * updateExpandedIndex finds that item's position. getCount drops one from the count when the
 * position exists, and getItem shifts positions at or past it by one. notifyDataSetChanged
 * recomputes the position before notifying, so the count and positions match the current expanded
 * item.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.appsflyer.R;

import java.util.ArrayList;
import java.util.Objects;

public class MenuAdapter extends BaseAdapter {

    public final ListMenuPresenter menuBuilder;
    /**
     * The value -1 means no item is hidden, and getCount and getItem then map positions one to
     * one.
     */
    public int expandedIndex = -1;

    public MenuAdapter(ListMenuPresenter menuBuilder) {
        this.menuBuilder = menuBuilder;
        updateExpandedIndex();
    }

    public void updateExpandedIndex() {
        Menu2 menu = menuBuilder.menu;
        MenuItem2 expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.updateActionItems();
            ArrayList<MenuItem2> items = menu.items;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                MenuItem2 item = items.get(i);
                if (item == expandedItem) {
                    expandedIndex = i;
                    return;
                }
            }
        }
        // This is reached when there is no expanded item, or when it is not in the item list;
        // nothing is hidden then.
        expandedIndex = -1;
    }

    @Override
    public int getCount() {
        Menu2 menu = menuBuilder.menu;
        menu.updateActionItems();
        ArrayList<MenuItem2> items = menu.items;
        Objects.requireNonNull(menuBuilder);
        int count = items.size() - 0;
        if (expandedIndex < 0) {
            return count;
        }
        return count - 1;
    }

    @Override
    public MenuItem2 getItem(int position) {
        Menu2 menu = menuBuilder.menu;
        menu.updateActionItems();
        ArrayList<MenuItem2> items = menu.items;
        Objects.requireNonNull(menuBuilder);
        int offset = 0;
        position += offset;
        // Example: with items A B C D and expandedIndex 2, positions 0 and 1 give A and B, and
        // position 2 gives D, so C is skipped.
        if (expandedIndex >= 0 && position >= expandedIndex) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so an item's id changes when the hidden item moves
        // before or after it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused and a new item layout is inflated only when none is
            // given. The cast below needs the view to be a MenuItemView, or it throws
            // ClassCastException.
            convertView = menuBuilder.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        MenuItemView itemView = (MenuItemView) convertView;
        itemView.initialize(getItem(position), 0);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
