/*
 * Drives a swipe-to-dismiss drag for SwipeDismissBehavior through a drag-helper callback.
 * onCaptured records the pointer and the view's starting left edge, onPositionChanged fades the
 * view as it moves, and onReleased decides from velocity or distance whether to slide the view off
 * or back, finishing through SettleTask or onDismiss. Drag state changes pause and restore the
 * TransientBar timeout, and the clamp methods keep movement horizontal and within one view width.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissCallback extends DragCallback {
    /**
     * -1 means no pointer is captured; onReleased sets it back to -1 so the next drag can start
     * with any pointer.
     */
    public int activePointerId = -1;
    public int initialLeft;

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCapture(View view, int pointerId) {
        // While a pointer is active only that same pointer may recapture, and behavior.s must also
        // accept the view.
        return (activePointerId == -1 || activePointerId == pointerId) && behavior.s(view);
    }

    @Override
    public void onCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        // initialLeft is the origin for every later fade, distance and clamp calculation.
        initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // Stops ancestors from intercepting touches so a scrolling parent cannot take over the
            // drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onDragStateChanged(int state) {
        if (behavior.a_4 != null) {
            // State 0 (idle) restores the bar's timeout while 1 (dragging) and 2 (settling) pause
            // it, so the bar cannot time out mid-swipe; nothing happens when behavior.a_4 is null.
            if (state == 0) {
                TimeoutManager.getInstance().restoreTimeout(((TransientBar) behavior.a_4.target).timeoutCallback);
            } else if (state == 1 || state == 2) {
                TimeoutManager.getInstance().pauseTimeout(((TransientBar) behavior.a_4.target).timeoutCallback);
            }
        }
    }

    @Override
    public void onPositionChanged(View child, int left, int top, int dx, int dy) {
        // Example: initialLeft 0, width 200, b 0.1 and c 0.6 give a fade from 20 to 120; at left
        // 70 the ratio passed on is 1 - 50/100 = 0.5.
        float startAlphaSwipeDistance = initialLeft + (child.getWidth() * behavior.b);
        float endAlphaSwipeDistance = initialLeft + (child.getWidth() * behavior.c);
        if (left <= startAlphaSwipeDistance) {
            child.setAlpha(1f);
        } else if (left >= endAlphaSwipeDistance) {
            child.setAlpha(0f);
        } else {
            float distance = SwipeDismissBehavior.t(0f, 1f - (left - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance), 1f);
            child.setAlpha(distance);
        }
    }

    @Override
    public void onReleased(View child, float xVelocity, float yVelocity) {
        activePointerId = -1;
        int childWidth = child.getWidth();
        boolean dismiss = false;
        // A fling decides by direction: any non-zero velocity dismisses when any direction is
        // allowed, and in RTL the expected sign is flipped.
        if (xVelocity != 0f) {
            boolean isRtl = ViewDirection.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;

            int swipeDirection = behavior.a_6;

            if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;

            } else if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                dismiss = isRtl ? (xVelocity < 0f) : (xVelocity > 0f);

            } else if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = isRtl ? (xVelocity > 0f) : (xVelocity < 0f);
            }

        } else {
            // Without velocity the travelled distance decides, e.g. width 200 and a_7 0.5 give a
            // threshold of 100, so moving 120 either way dismisses.
            int distance = child.getLeft() - initialLeft;
            int thresholdDistance = Math.round(child.getWidth() * behavior.a_7);
            dismiss = Math.abs(distance) >= thresholdDistance;
        }

        int targetLeft;
        if (dismiss) {
            // A dismissed view slides a full width away on the side it was dragged to; exactly at
            // initialLeft it goes right.
            targetLeft = child.getLeft() < initialLeft
                    ? initialLeft - childWidth
                    : initialLeft + childWidth;
        } else {
            targetLeft = initialLeft;
        }
        // settleViewAt returning true means the settle is still running, so SettleTask is posted
        // for the next animation frame; otherwise a dismissal is reported at once.
        if (((SwipeDismissBehavior) behavior).a.settleViewAt(targetLeft, child.getTop())) {
            SettleTask settleTask = new SettleTask(behavior, child, dismiss);
            ViewAnimations.postOnAnimation(child, settleTask);

        } else if (dismiss && behavior.a_4 != null) {
            behavior.a_4.onDismiss(child);
        }
    }

    @Override
    public int clampHorizontal(View child, int left, int dx) {
        boolean isRtl = ViewDirection.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;

        int min;
        int max;

        // Limits travel to one width in the allowed direction, e.g. start-to-end in LTR with
        // initialLeft 0 and width 200 clamps left to 0..200, so -30 becomes 0.
        if (behavior.a_6 == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = initialLeft - child.getWidth();
                max = initialLeft;

            } else {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }

        } else if (behavior.a_6 == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = initialLeft;
                max = initialLeft + child.getWidth();

            } else {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }

        } else {
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampVertical(View child, int top, int dy) {
        // Vertical movement is locked by always returning the current top.
        return child.getTop();
    }

    @Override
    public int getHorizontalDragRange(View child) {
        // The full view width is the horizontal drag range.
        return child.getWidth();
    }
}
