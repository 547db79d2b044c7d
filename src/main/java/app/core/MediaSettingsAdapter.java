/*
 * List adapter for a media control view's settings submenu. Each row shows one string from items,
 * with a check mark that stays visible only on the row at selectedIndex.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media2.widget.MediaControlView;

import com.mopub.mobileads.R;

import java.util.List;

public class MediaSettingsAdapter extends BaseAdapter {
    public List items = null;
    public int selectedIndex;
    public final MediaControlView controlView;


    public MediaSettingsAdapter(MediaControlView view, List list, int selectedIndex) {
        super();
        this.controlView = view;
        this.items = list;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list reports no rows, so getView is never asked for a position.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item objects or stable ids; callers get null and 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row through MediaControlView.i.
        View view = MediaControlView.i(this.controlView.getContext(), R.layout.media2_widget_sub_settings_list_item);
        TextView text = (TextView) view.findViewById(com.appsflyer.R.id.text);
        ImageView check = (ImageView) view.findViewById(R.id.check);
        // Entries must be CharSequence, or this cast throws ClassCastException.
        text.setText((CharSequence) this.items.get(position));
        if (position != this.selectedIndex) {
            // INVISIBLE keeps the check's space, so row text stays aligned. Example: with
            // selectedIndex 2, rows 0, 1 and 3 hide the check.
            check.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
