/*
 * Declares two MotionLayout callbacks: progress while moving from startId to endId, and a notice
 * when the layout reaches stateId.
 */
package app.core;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface MotionListener {
    void onTransitionChange(MotionLayout layout, int startId, int endId, float progress);
    void onStateChanged(MotionLayout layout, int stateId);
}
