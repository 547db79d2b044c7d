/*
 * Shows a RecyclerView list of OptionItem rows, each inflated from list_option with a title and an
 * icon. The constructor starts items as an empty list and keeps the Context in labels. Binding and
 * the item count read items directly, so rows appear only after entries are added to that list.
 * Each row view gets a ClickDispatcher2 that holds this adapter and the row's view holder.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.notify.android.R;

import java.util.ArrayList;
import java.util.List;

// Lists options from a List (mode 0).
public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * items is a List of OptionItem and labels holds the Context; icons holds the sheet and this
     * adapter for the row clicks.
     */
    public Object labels;
    public Object items;
    public Object icons;
    public Object view;
    /**
     * The constructor sets this to 0, and onAttachedToRecyclerView behaves the same for any mode.
     */
    public final int mode;

    public SettingsAdapter(Context context, PackageManager packageManager) {
        mode = 0;
        items = new ArrayList<>();
        labels = context;
        view = null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (mode) {
            case 0:
                super.onAttachedToRecyclerView(recyclerView);
                break;
            default:
                super.onAttachedToRecyclerView(recyclerView);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.list_option, viewGroup, false);
        final TitleIconViewHolder vh = new TitleIconViewHolder(view);
        // The click listener is attached once per created view, and recycled rows keep it across
        // rebinds because onBindViewHolder never replaces it.
        view.setOnClickListener(new ClickDispatcher2(this, vh, 2));
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TitleIconViewHolder vh = (TitleIconViewHolder) viewHolder;
        // The position must be below the size of items, which getItemCount takes from the same
        // list, or get throws IndexOutOfBoundsException.
        OptionItem r = ((List<OptionItem>) items).get(position);
        vh.titleView.setText(r.text);
        vh.iconView.setImageResource(r.iconResId);
    }

    @Override
    public int getItemCount() {
        return ((List<OptionItem>) items).size();
    }
}
