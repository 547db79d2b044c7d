/*
 * Runnable that does one of two things to a SearchView, chosen by mode. Mode 0 calls w(), and any
 * other mode clears the data of the a_12 adapter.
 */
package app.core;

import androidx.appcompat.widget.SearchView;

public class SearchViewTask implements Runnable {
    public final SearchView searchView;

    public final int mode;

    public SearchViewTask(SearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                searchView.w();
                break;
            default:
                // The data is cleared only when a_12 is a SuggestionListAdapter; any other adapter
                // is left as it is.
                if (searchView.a_12 instanceof SuggestionListAdapter) {
                    searchView.a_12.setData(null);
                    break;
                }
                break;
        }
    }
}
