package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dynamic.island.notify.android.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.ArrayList;
import java.util.List;

// Mode 0 lists options from a List; mode 1 shows player settings from parallel arrays.
public class SettingsAdapter extends MenuAdapterBase {
    /**
     * Field types depend on mode. In mode 0, items is a List of OptionItem and labels holds the
     * Context. In mode 1, labels and items are String arrays, icons is a Drawable array and view
     * is the player control view.
     */
    public Object labels;
    public Object items;
    public Object icons;
    public Object view;
    public final int mode;

    /**
     * The PackageManager argument is not stored, and the option list starts empty.
     */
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

    /**
     * Only valid in mode 1, where items is a String array. In mode 0 the cast throws
     * ClassCastException.
     */
    public void setItem(int idx, String item) {
        String[] array = (String[]) items;
        array[idx] = item;
    }

    @Override
    public Key2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                View view = inflater.inflate(R.layout.list_option, viewGroup, false);
                final TitleIconViewHolder vh = new TitleIconViewHolder(view);
                view.setOnClickListener(new ClickDispatcher2(this, vh, 2));
                return vh;
            }
            default: {
                // Inflates with the player view's context rather than the parent's.
                LayoutInflater inflater = LayoutInflater.from(((StyledPlayerControlView) view).getContext());
                View v = inflater.inflate(com.applovin.sdk.R.layout.exo_styled_settings_list_item, viewGroup, false);
                return new SettingsItemHolder((StyledPlayerControlView) view, v);
            }
        }
    }

    @Override
    public void onBindViewHolder(Key2 viewHolder, int position) {
        switch (mode) {
            case 0: {
                TitleIconViewHolder vh = (TitleIconViewHolder) viewHolder;
                OptionItem r = ((List<OptionItem>) items).get(position);
                vh.titleView.setText(r.text);
                vh.iconView.setImageResource(r.iconResId);
                break;
            }
            default: {
                SettingsItemHolder holder = (SettingsItemHolder) viewHolder;
                String[] strings = (String[]) labels;
                holder.titleView.setText(
                        strings[position]);
                String[] strings2 = (String[]) items;
                // A null subtitle hides its view. A non-null one only sets the text and leaves
                // visibility unchanged.
                if (strings2[position] == null) {
                    holder.subtitleView.setVisibility(View.GONE);
                } else {
                    holder.subtitleView.setText(
                            strings2[position]);
                }
                Drawable[] drawableArray = (Drawable[]) icons;
                if (drawableArray[position] == null) {
                    holder.iconView.setVisibility(View.GONE);
                } else {
                    holder.iconView.setImageDrawable(
                            drawableArray[position]);
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((List<OptionItem>) items).size();
            default:
                // Mode 1 takes its size from labels, so the items and icons arrays must be at
                // least as long.
                return ((String[]) labels).length;
        }
    }

    @Override
    public long getItemId(int pos) {
        switch (mode) {
            // In mode 1 the position itself serves as the item id.
            case 1:
                return pos;
            default:
                return super.getItemId(pos);
        }
    }

    /** Creates an instance with the given options. */
    public SettingsAdapter(
            StyledPlayerControlView view,
            String[] mainTexts,
            Drawable[] iconIds
    ) {
        // All subtitles start as null, so each stays hidden until setItem fills it.
        mode = 1;
        this.view = view;
        labels = mainTexts;
        items = new String[mainTexts.length];
        icons = iconIds;
    }



}
