/*
 * An ArrayAdapter over a CharSequence array that reports stable ids, with each item's id equal to
 * its position.
 */
package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

public class StableIdArrayAdapter extends ArrayAdapter {
    @Override
    public boolean hasStableIds() {
        return true;
    }
    
    public StableIdArrayAdapter(
        Context context,
        int idx,
        int idx2,
        CharSequence[] items
    ) {
        super(context, idx, idx2, items);
    }
    
    @Override
    public long getItemId(int id) {
        // Example: the item at position 3 has id 3.
        return id;
    }
}
