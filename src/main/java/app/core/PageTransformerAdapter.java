/*
 * Page-change callback for ViewPager2 that, on every scroll update, applies the PageTransformer to
 * each child the LinearLayoutManager currently holds. Each page gets its distance from the current
 * scroll position. Without a transformer, scroll updates do nothing, and page selection and state
 * changes are ignored.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import java.util.Locale;

public final class PageTransformerAdapter extends OnPageChangeCallback {
    public final LinearLayoutManager layoutManager;
    public PageTransformer pageTransformer;

    public PageTransformerAdapter(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageTransformer == null) {
            return;
        }
        // A child's value is its adapter position minus the current page, minus the offset; for
        // example, on page 2 at offset 0.25, page 2 gets -0.25 and page 3 gets 0.75.
        float offset = -positionOffset;
        for (int index = 0; index < this.layoutManager.getChildCount(); index++) {
            View view = this.layoutManager.getChildAt(index);
            if (view != null) {
                this.pageTransformer.transformPage(view, (this.layoutManager.getPosition(view) - position) + offset);
            } else {
                // A null child means the child count and the children disagree, so it throws,
                // naming the index and the count.
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(index), Integer.valueOf(this.layoutManager.getChildCount())));
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
