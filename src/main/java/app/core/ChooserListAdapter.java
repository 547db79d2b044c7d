/*
 * Adapter behind an ActivityChooserView's activity list. The two public flags steer the lookups:
 * when highlightDefaultActivity is set, getItemViewType, getItem and getView throw before doing
 * any work.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.ActivityChooserView;

import com.dynamic.island.notify.android.R;

/**
 * List adapter for an {@link ActivityChooserView}.
 */
public class ChooserListAdapter extends BaseAdapter {

    public boolean showDefaultActivity;
    public boolean highlightDefaultActivity;
    public final ActivityChooserView chooserView;
    public int maxActivityCount = 4;

    public ChooserListAdapter(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public int getItemViewType(int position) {
        if (highlightDefaultActivity) {
            throw null;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // The list is told there are three view types, and it hands a recycled row back only for a
        // position of the same type, which is 0 whenever getItemViewType returns.
        return 3;
    }

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Object getItem(int position) {
        if (highlightDefaultActivity) {
            throw null;
        }
        if (!showDefaultActivity) {
            throw null;
        }
        throw null;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes whenever items before it shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (highlightDefaultActivity) {
            throw null;
        }
        // A recycled view is reused only if it carries the list-item id. A null or foreign view is
        // replaced by a row inflated from the chooser's context, with parent used for layout
        // params but not attached.
        if (convertView == null
                || convertView.getId() != R.id.list_item) {
            convertView = LayoutInflater.from(chooserView.getContext()).inflate(
                    R.layout.abc_activity_chooser_view_list_item, parent, false);
        }
        chooserView.getContext().getPackageManager();

        ImageView iconView = (ImageView) convertView.findViewById(R.id.icon);
        getItem(position);

        throw null;
    }
}
