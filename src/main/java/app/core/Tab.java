/*
 * Holds one tab's icon, text, description and optional custom view, along with its owning
 * TabLayout and view, and refreshes the view when the text changes.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class Tab
{

    public Drawable icon;

    public CharSequence text;

    public CharSequence contentDescription;

    public View customView;

    public int position;

    public int tabId;

    public TabLayout parent;

    public TabItemView view;

    public Tab()
    {
        position = -1;
        tabId = -1;
    }

    public Tab setText(CharSequence charsequence)
    {
        // The text doubles as the view's content description only when no explicit one is set and
        // the new text is non-empty.
        if (view != null && TextUtils.isEmpty(contentDescription) && !TextUtils.isEmpty(charsequence))
        {
            view.setContentDescription(charsequence);
        }
        text = charsequence;
        updateView();
        return this;
    }

    public void updateView()
    {
        if (view != null)
        {
            view.update();
        }
    }
}
