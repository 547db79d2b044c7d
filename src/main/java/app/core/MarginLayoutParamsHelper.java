/*
 * Static pass-throughs, each forwarding its arguments unchanged to the matching
 * ViewGroup.MarginLayoutParams method for start and end margins and layout direction. Every method
 * dereferences lp, so a null argument throws NullPointerException. Nothing is cached, so each read
 * reflects the params' current state.
 */
package app.core;

import android.view.ViewGroup;

/**
 * Helper for accessing properties of {@link ViewGroup.MarginLayoutParams}.
 */
public abstract class MarginLayoutParamsHelper {

    /**
     * @see ViewGroup.MarginLayoutParams#getMarginStart()
     */
    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    /**
     * @see ViewGroup.MarginLayoutParams#getMarginEnd()
     */
    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }

    /**
     * @see ViewGroup.MarginLayoutParams#isMarginRelative()
     */
    public static boolean isMarginRelative(ViewGroup.MarginLayoutParams lp) {
        // True when a start or end margin has been set on the params.
        return lp.isMarginRelative();
    }

    /**
     * @see ViewGroup.MarginLayoutParams#setMarginStart(int)
     */
    public static void setMarginStart(ViewGroup.MarginLayoutParams lp, int marginStart) {
        // A start or end margin takes effect on left or right only after the direction is
        // resolved, so pair these setters with resolveLayoutDirection.
        lp.setMarginStart(marginStart);
    }

    /**
     * @see ViewGroup.MarginLayoutParams#setMarginEnd(int)
     */
    public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
        lp.setMarginEnd(marginEnd);
    }

    /**
     * @see ViewGroup.MarginLayoutParams#setLayoutDirection(int)
     */
    public static void setLayoutDirection(ViewGroup.MarginLayoutParams lp, int layoutDirection) {
        lp.setLayoutDirection(layoutDirection);
    }

    /**
     * @see ViewGroup.MarginLayoutParams#getLayoutDirection()
     */
    public static int getLayoutDirection(ViewGroup.MarginLayoutParams lp) {
        return lp.getLayoutDirection();
    }

    /**
     * @see ViewGroup.MarginLayoutParams#resolveLayoutDirection(int)
     */
    public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams lp, int layoutDirection) {
        // Maps the relative margins onto left and right for the given direction, so call it after
        // changing start, end or direction.
        lp.resolveLayoutDirection(layoutDirection);
    }
}
