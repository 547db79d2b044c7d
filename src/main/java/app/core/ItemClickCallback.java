/*
 * Callback that receives a clicked view together with its position.
 */
package app.core;

import android.view.View;

public interface ItemClickCallback {
    void onItemClick(View view, int position);
}
