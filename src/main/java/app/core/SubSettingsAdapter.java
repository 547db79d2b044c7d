/*
 * Base adapter for a player's sub-settings list. It holds the item lists and inflates each row
 * from the sub-settings list item layout, leaving onItemsChanged to subclasses.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.ArrayList;
import java.util.List;

public abstract class SubSettingsAdapter extends MenuAdapterBase {

    public final StyledPlayerControlView playerView;

    public List items = new ArrayList<>();
    public List selectedItems = new ArrayList<>();

    public TrackGroupInfo selectedListener = null;

    public SubSettingsAdapter(StyledPlayerControlView playerView) {
        this.playerView = playerView;
    }

    @Override
    public int getItemCount() {
        // Returns one row more than selectedItems holds when it is non-empty; for example, 3
        // selected gives 4. An empty list gives 0, not 1.
        return 0 == selectedItems.size() ? 0 : selectedItems.size() + 1;
    }

    @Override
    public Key2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(playerView.getContext());
        // attachToRoot is false, so parent only supplies layout parameters and the view is not
        // added to it here.
        View view = layoutInflater.inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new ControlViewHolder(view);
    }

    public abstract void onItemsChanged(List items, List selectedItems, TrackGroupInfo selectedListener);

}
