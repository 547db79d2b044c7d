/*
 * Scrolls a ListView automatically while a touch is held near one of its edges. onTouch turns each
 * down or move position into per-axis target velocities through computeScrollDelta, which measures
 * how deep the touch is in an edge region using computeSmoothedDelta and computeEdgeFactor. If
 * scrolling is not already started and the list can still move that way, startScrolling posts or
 * runs a ClearPressedTask. Up and cancel events record the ramp-down start in the shared
 * ClampedScroller. The per-axis arrays use index 0 for x and index 1 for y.
 */
package app.core;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

public class AutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT;

    static {
        // This tap timeout becomes the default activation delay before the first scroll of a
        // touch.
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }

    /**
     * This state is shared with the scroll runnable. onTouch writes the target velocities here,
     * the constructor sets the ramp durations, and updateScrollVelocity writes the stop point.
     */
    public final ClampedScroller scrollState = new ClampedScroller();

    public final Interpolator interpolator = new AccelerateInterpolator();
    public final View targetView;
    public final ListView listView;
    public float[] maxVelocity = new float[]{0f, 0f};
    public float[] maxDistance = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public float[] minVelocity = new float[]{0f, 0f};
    public float[] minDelta = new float[]{0f, 0f};
    public float[] maxVelocityRatio = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
    public int edgeMode;
    public int activationDelay;
    public boolean animating;
    public boolean scrollFlag;
    public boolean touchDown;
    public boolean scrollingActive;
    /**
     * This starts as false, so onTouch ignores every event until it is set to true.
     */
    public boolean enabled;
    public Runnable scrollRunnable;


    /**
     * Creates a new scroller instance for the provided view.
     */
    public AutoScroller(ListView listView) {
        this.targetView = listView;

        // The speed limits scale with screen density. At density 2, 1575 * 2 + 0.5 truncates to
        // 3150, giving a maximum of 3.15. Likewise 315 * 2 + 0.5 truncates to 630, giving a
        // minimum of 0.63.
        final float screenDensity = Resources.getSystem().getDisplayMetrics().density;

        final float maxVel = (1575 * screenDensity + 0.5f);
        maxVelocityRatio[0] = (int) maxVel / 1000.0f;
        maxVelocityRatio[1] = (int) maxVel / 1000.0f;

        final float delta = (315 * screenDensity + 0.5f);
        minDelta[0] = (int) delta / 1000.0f;
        minDelta[1] = (int) delta / 1000.0f;

        this.edgeMode = 1;

        maxDistance[0] = Float.MAX_VALUE;
        maxDistance[1] = Float.MAX_VALUE;

        // In computeScrollDelta this value is the fraction of the view's size that forms each edge
        // region, here 20%, capped by maxDistance.
        maxVelocity[0] = 0.2f;
        maxVelocity[1] = 0.2f;

        // This is multiplied by the list's size before clamping, so a list height of 1000 gives a
        // scale of 1.0.
        minVelocity[0] = 0.001f;
        minVelocity[1] = 0.001f;

        activationDelay = TAP_TIMEOUT;

        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;

        this.listView = listView;
    }

    /**
     * Scales the signed edge factor (from -1 to 1) by minVelocity times containerSize, then clamps
     * its magnitude to the range from minDelta to maxVelocityRatio while keeping its sign; a zero
     * factor returns 0. For example, with height 1000, y = 50 and density 2, the factor is
     * -0.5625, so -clamp(0.5625, 0.63, 3.15) gives -0.63.
     */
    public final float computeScrollDelta(int axis, float position, float targetViewSize, float containerSize) {
        final float maxScrollDistance = computeSmoothedDelta(maxVelocity[axis], targetViewSize, maxDistance[axis], position);

        float newScrollValue = 0f;
        if (maxScrollDistance != 0) {
            final float absMaxVelocity = minVelocity[axis] * containerSize;
            final float compensatedMinDelta = minDelta[axis];
            final float maxVelocityRatioValue = maxVelocityRatio[axis];

            if (maxScrollDistance > 0) {
                newScrollValue = clampValue(maxScrollDistance * absMaxVelocity, compensatedMinDelta, maxVelocityRatioValue);
            } else {
                newScrollValue = -clampValue(-maxScrollDistance * absMaxVelocity, compensatedMinDelta, maxVelocityRatioValue);
            }
        }
        return newScrollValue;
    }

    /**
     * Returns how deep the position lies in the edge region of the given size,
     * depending on the edge mode; 0 when it is outside the region.
     */
    public final float computeEdgeFactor(float position, float targetViewSize) {
        float edgeValue = 0;

        if (targetViewSize != 0) {
            switch (edgeMode) {
                case 0:
                case 1:
                    // In modes 0 and 1, position 50 in a region of size 200 gives 1 - 0.25 = 0.75.
                    // A negative position gives 1 only in mode 1 while animating, and 0 otherwise.
                    if (position < targetViewSize) {
                        if (position >= 0) {
                            // Within scrolling area:
                            edgeValue = 1 - position / targetViewSize;
                        } else if (animating && edgeMode == 1) {
                            // Edge reached:
                            edgeValue = 1;
                        }
                    }
                    break;
                case 2:
                    // Mode 2 counts only positions past the edge and has no upper bound, so -100
                    // with size 200 gives 0.5.
                    if (position < 0) {
                        edgeValue = position / -targetViewSize;
                    }
            }
        }
        return edgeValue;
    }

    /**
     * The edge region size is the first argument times targetViewSize, capped by the third
     * argument. The result compares depth into the far edge with depth into the near edge, so it
     * is positive near the bottom or right. The difference is shaped by the accelerating
     * interpolator and clamped to [-1, 1]. For y = 50 in 1000 with a region of 200, the near depth
     * is 0.75 and the far depth is 0, giving -0.75, which becomes -0.5625.
     */
    public final float computeSmoothedDelta(float maxVelocity, float targetViewSize, float minVelocity, float position) {
        float newScrollValue = 0;

        final float maxVelocityValue = clampValue(maxVelocity * targetViewSize, 0, minVelocity);
        final float currentEdgeValue = computeEdgeFactor(position, maxVelocityValue);
        final float reverseEdgeValue = computeEdgeFactor(targetViewSize - position, maxVelocityValue);
        final float delta = reverseEdgeValue - currentEdgeValue;

        if (delta < 0) {
            newScrollValue = -interpolator.getInterpolation(-delta);
        } else if (delta > 0) {
            newScrollValue = interpolator.getInterpolation(delta);
        }

        return clampValue(newScrollValue, -1, 1);
    }


    public final void updateScrollVelocity() {
        // When scrollFlag is set, this only clears animating. Otherwise the elapsed time since
        // startTime is clamped to the range from 0 to rampDownDuration, so 700 ms with a 500 ms
        // ramp becomes 500, and the value and time at that instant are stored.
        if (scrollFlag) {
            animating = false;
        } else {

            // Record where the ramp-down of the scroller starts.
            final ClampedScroller scroll = scrollState;
            {
                long currentTime = AnimationUtils.currentAnimationTimeMillis();

                int elapsed = (int) (currentTime - scroll.startTime);
                int duration = scroll.rampDownDuration;
                if (elapsed > duration) {
                    elapsed = duration;
                } else if (elapsed < 0) {
                    elapsed = 0;
                }

                scroll.effectiveRampDown = elapsed;
                scroll.stopValue = scroll.getValueAt(currentTime);
                scroll.stopTime = currentTime;
            }
        }
    }

    public boolean canScrollFurther() {
        final ClampedScroller scroll = scrollState;
        float velocityY = scroll.targetVelocityY;
        // Gives the sign of the vertical target velocity. A zero velocity gives 0/0, which is NaN
        // and casts to 0, so the method returns false.
        int direction = (int) (velocityY / Math.abs(velocityY));

        if (direction != 0) {
            // Only the vertical axis is checked, and an empty adapter returns false.
            final int range = listView.getCount();
            final int childCount = listView.getChildCount();
            final int firstPosition = listView.getFirstVisiblePosition();
            boolean below = false;

            if (range != 0) {
                if (direction > 0) {
                    // More rows below, or the last row is cut off at the bottom
                    below = (firstPosition + childCount < range) || (listView.getChildAt(childCount - 1).getBottom() > listView.getHeight());
                } else if (direction < 0) {
                    // Rows above, or the first row is cut off at the top
                    below = (firstPosition > 0) || (listView.getChildAt(0).getTop() < 0);
                }
            }
            return below;
        }
        return false;
    }

    /**
     * Runs the scroll runnable, delayed by the activation delay when it was not started before.
     */
    public final void startScrolling() {
        // The runnable is created once and then reused for later starts.
        if (scrollRunnable == null) {
            scrollRunnable = new ClearPressedTask(this, 8);
        }

        animating = true;
        scrollFlag = true;
        // Only the first start after a touch down waits for the activation delay, so a quick tap
        // does not scroll. Later starts run at once because scrollingActive stays true until the
        // next down event.
        if (!scrollingActive && activationDelay > 0) {
            ViewAnimations.postOnAnimationDelayed(targetView, scrollRunnable, activationDelay);
        } else {
            scrollRunnable.run();
        }
        scrollingActive = true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enabled)
            // Allow default implementations
            return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                // There is no break here: a down event falls through so its position is also
                // turned into velocities.
                scrollingActive = false;
            case MotionEvent.ACTION_MOVE:
                // The size of the touched view sets the edge regions, while the size of the list
                // scales the speed.
                final float valueX = computeScrollDelta(0, event.getX(), v.getWidth(), targetView.getWidth());
                final float valueY = computeScrollDelta(1, event.getY(), v.getHeight(), targetView.getHeight());
                final ClampedScroller scroller = scrollState;
                {
                    scroller.targetVelocityX = valueX;
                    scroller.targetVelocityY = valueY;

                    if (!animating && canScrollFurther()) {
                        startScrolling();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                updateScrollVelocity();
                break;
            case MotionEvent.ACTION_CANCEL:
                updateScrollVelocity();
                break;
            default:
                break;
        }
        // Always returns false, so the list still handles every touch itself.
        return false;
    }


    /**
     * Checks the maximum first and then the minimum, so clampValue(0.5625, 0.63, 3.15) returns
     * 0.63.
     */
    public static float clampValue(float value, float min, float max) {
        if (value > max) {
            return max;
        } else if (value < min) {
            return min;
        }
        return value;
    }

}
