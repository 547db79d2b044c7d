/*
 * Receives dismiss, item-click, click and long-click events for an ActivityChooserView. On dismiss
 * it forwards to the view's field a if that is set, then calls onVisibilityChanged(false) on the
 * provider in a_5 if one exists. Clicks and long clicks are told apart by comparing the source
 * view by identity with the chooser's child views.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

import java.util.Objects;

public class ChooserClickHandler implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {
    public final ActivityChooserView chooserView;

    public ChooserClickHandler(ActivityChooserView activityChooserView) {
        this.chooserView = activityChooserView;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        if (this.chooserView.a != null) {
            this.chooserView.a.onDismiss();
        }
        ChooserProvider provider = this.chooserView.a_5;
        if (provider != null) {
            provider.onVisibilityChanged(false);
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (((ActivityChooserAdapter) adapterView.getAdapter()).highlightDefaultActivity) {
            throw null;
        }
        this.chooserView.a();
        ActivityChooserView chooser = this.chooserView;
        Objects.requireNonNull(chooser);
        boolean state = chooser.a_13.a;
        throw null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view == this.chooserView.b) {
            this.chooserView.a();
            Objects.requireNonNull(this.chooserView.a_13);
            throw null;
        }
        if (view == this.chooserView.a_11) {
            this.chooserView.d(this.chooserView.a_8);
            throw null;
        }
        // Only views b and a_11 are expected; any other view is rejected with
        // IllegalArgumentException.
        throw new IllegalArgumentException();
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        if (view == this.chooserView.b) {
            Objects.requireNonNull(this.chooserView.a_13);
            throw null;
        }
        // Only view b handles long clicks; any other view is rejected.
        throw new IllegalArgumentException();
    }
}
