/*
 * Lays out bottom navigation item views in one horizontal row, keeping each item's width within
 * dimension-resource bounds read once at construction. onMeasure works out a width for each child
 * into itemWidths and measures every visible child to exactly that width. onLayout then places the
 * children side by side using those measured widths, mirrored for right-to-left layout. In
 * shifting mode with horizontal translation enabled, the selected item gets a wider slot than the
 * others.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dynamic.island.notify.android.R;

import java.util.WeakHashMap;

public class BottomNavMenuView extends NavMenuView {

    public final int maxItemWidth;
    public final int minItemWidth;
    public final int maxActiveItemWidth;
    public final int minActiveItemWidth;
    /**
     * Sized for five children; onMeasure reads and writes it by child position.
     */
    public int[] itemWidths;
    /**
     * Only when this is true and the menu is in shifting mode does onMeasure give the selected
     * item its own wider width.
     */
    public boolean itemHorizontalTranslationEnabled;

    public BottomNavMenuView(Context context) {
        super(context);
        // -2 is WRAP_CONTENT for both dimensions, and the row is centered inside a FrameLayout
        // parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        Resources resources = getResources();
        maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        maxActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        minActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);

        itemWidths = new int[5];
    }


    @Override
    public NavItemView createItemView(Context context) {
        return new BottomNavItemView(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int width = right - left;
        int height = bottom - top;
        // Running x offset: the sum of the measured widths of the visible children placed so far.
        int tempLeft = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            WeakHashMap viewMap = ViewCompatUtil.viewMap;
            if (IdGenerator.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
                // In RTL the same offset is counted from the right edge, so the first child sits
                // rightmost; with width 300 and children 100 wide, the first spans 200 to 300.
                int newRight = width - tempLeft;
                child.layout(newRight - child.getMeasuredWidth(), 0, newRight, height);
            } else {
                child.layout(tempLeft, 0, tempLeft + child.getMeasuredWidth(), height);
            }
            tempLeft += child.getMeasuredWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Menu2 menu = getMenu();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int menuSize = menu.getVisibleItems().size();
        int availableItemCount = getChildCount();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        if (isShifting(getLabelVisibilityMode(), menuSize) && itemHorizontalTranslationEnabled) {
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeItemWidth = minActiveItemWidth;
            if (activeChild.getVisibility() != GONE) {
                activeChild.measure(MeasureSpec.makeMeasureSpec(maxActiveItemWidth, MeasureSpec.AT_MOST), childHeightSpec);
                activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
            }
            // Visible items other than the selected one; if the selected child is GONE, every menu
            // item counts as inactive.
            int inactiveCount = menuSize - (activeChild.getVisibility() != GONE ? 1 : 0);
            // Caps the active width so that each inactive item can still get minItemWidth; e.g.
            // width 400, 3 inactive, minItemWidth 80, measured active 150 and a larger cap gives
            // min(160, 150) = 150.
            int activeWidth = Math.min(width - minItemWidth * inactiveCount, Math.min(activeItemWidth, maxActiveItemWidth));
            int inactiveItemWidth = width - activeWidth;
            // Avoids dividing by zero when the active item is the only one shown.
            int divisor = inactiveCount == 0 ? 1 : inactiveCount;
            int maxInactive = Math.min(inactiveItemWidth / divisor, maxItemWidth);
            // Becomes the pixels left after each inactive item gets maxInactive; e.g. 250 left
            // over 3 items gives 83 each and a remainder of 1.
            inactiveItemWidth = inactiveItemWidth - inactiveCount * maxInactive;
            for (int i = 0; i < availableItemCount; i++) {
                if (getChildAt(i).getVisibility() != GONE) {
                    itemWidths[i] = (i == getSelectedItemPosition()) ? activeWidth : maxInactive;
                    // Leftover pixels go one each to the earliest visible children, the active one
                    // included.
                    if (inactiveItemWidth > 0) {
                        itemWidths[i]++;
                        inactiveItemWidth--;
                    }
                } else {
                    itemWidths[i] = 0;
                }
            }
        } else {
            // Equal split capped at maxActiveItemWidth; e.g. width 362, 4 items and a cap above 90
            // gives 90 each with 2 extra, so the first two visible items get 91.
            int divisor = menuSize == 0 ? 1 : menuSize;
            int maxWidth = Math.min(width / divisor, maxActiveItemWidth);
            int extra = width - menuSize * maxWidth;
            for (int i = 0; i < availableItemCount; i++) {
                if (getChildAt(i).getVisibility() != GONE) {
                    itemWidths[i] = maxWidth;
                    if (extra > 0) {
                        itemWidths[i]++;
                        extra--;
                    }
                } else {
                    itemWidths[i] = 0;
                }
            }
        }

        int totalWidth = 0;
        for (int i = 0; i < availableItemCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(itemWidths[i], MeasureSpec.EXACTLY), childHeightSpec);
            // Records the measured width in the child's layout params as well.
            child.getLayoutParams().width = child.getMeasuredWidth();
            totalWidth += child.getMeasuredWidth();
        }

        // The row's own width is the sum of the child widths, not the width the parent offered.
        setMeasuredDimension(resolveSizeAndState(totalWidth, MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY), 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        itemHorizontalTranslationEnabled = enabled;
    }
}
