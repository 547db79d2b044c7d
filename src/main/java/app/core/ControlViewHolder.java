/*
 * View holder that finds a text label and a check mark view inside the given row view by their
 * resource ids.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.applovin.sdk.R;

public class ControlViewHolder extends Key2 {
    public final View checkView;
    public final TextView textView;

    public ControlViewHolder(View view) {
        super(view);
        // Only below SDK 26 is the row explicitly made focusable.
        if (AndroidUtil.sdkInt < 26) {
            view.setFocusable(true);
        }
        this.textView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
