/*
 * One page-change callback class with three roles, picked by mode. Modes 0 and 1 act on a
 * ViewPager2 target. Mode 2, which the capacity constructor always sets, fans each event out to a
 * list of callbacks. The list is iterated directly, so a callback that adds or removes callbacks
 * during dispatch makes the iterator throw, and that exception is rethrown as
 * IllegalStateException.
 */
package app.core;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class PageCallbackDispatcher extends PageChangeCallback {
    public final int mode;
    public final Object target;

    /**
     * Modes 0 and 1 expect the pager as the target.
     */
    public PageCallbackDispatcher(ViewPager2 obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 calls d() on the pager only when scrolling returns to state 0, which is
                // SCROLL_STATE_IDLE in ViewPager2.
                if (i == 0) {
                    ((ViewPager2) this.target).d();
                    return;
                }
                return;
            case 2:
                try {
                    for (PageChangeCallback pageChangeCallback : (List<PageChangeCallback>) this.target) {
                        pageChangeCallback.onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throwConcurrentModification(e);
                    // The helper always throws, so throw null never runs; it only ends the branch
                    // for Java's definite-return rules.
                    throw null;
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.mode) {
            case 2:
                try {
                    for (PageChangeCallback pageChangeCallback : (List<PageChangeCallback>) this.target) {
                        pageChangeCallback.onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throwConcurrentModification(e);
                    throw null;
                }
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                // Mode 0 stores the new position in field a and calls R() on a_10 only when the
                // position changed, so selecting the same page again does nothing.
                if (viewPager2.a != i) {
                    viewPager2.a = i;
                    viewPager2.a_10.R();
                    return;
                }
                return;
            case 1:
                ((ViewPager2) this.target).clearFocus();
                if (((ViewPager2) this.target).hasFocus()) {
                    ((ViewPager2) this.target).a_11.requestFocus(2);
                    return;
                }
                return;
            // Unlike the other two events, this one dispatches to the list for every mode except 0
            // and 1, not only for mode 2.
            default:
                try {
                    for (PageChangeCallback pageChangeCallback : (List<PageChangeCallback>) this.target) {
                        pageChangeCallback.onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throwConcurrentModification(e);
                    throw null;
                }
        }
    }

    /**
     * Valid only when the target is the list, that is, in mode 2.
     */
    public void addCallback(PageChangeCallback u) {
        ((List) this.target).add(u);
    }

    public void throwConcurrentModification(ConcurrentModificationException e) {
        throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
    }

    /**
     * The argument is the initial list capacity, not a mode.
     */
    public PageCallbackDispatcher(int i) {
        this.mode = 2;
        this.target = new ArrayList(i);
    }
}
