/*
 * Both capture methods store a TextView's horizontal scale under one key. createAnimator turns a
 * start and end scale that differ into a ValueAnimator, whose updates go to a ScaleUpdateListener2
 * for the end view. A view that is not a TextView records nothing and gets no animator.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

/**
 * Animates the text scale of a TextView between the captured start and end states.
 */
public class TextScaleTransition extends TransitionValues {

    /**
     * This key is shared by the capture methods and createAnimator, and a missing entry is read as
     * scale 1.
     */
    static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public void captureStartValues(TransitionListener2 transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionListener2 transitionValues) {
        captureTextScale(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot,
                                    TransitionListener2 startValues,
                                    TransitionListener2 endValues) {
        if (startValues == null || endValues == null
                || !(startValues.view instanceof TextView)
                || !(endValues.view instanceof TextView)) {
            return null;
        }
        TextView view = (TextView) endValues.view;

        Map<String, Object> startVals = startValues.values;
        Map<String, Object> endVals = endValues.values;

        // Example: a captured start of 0.8 with no end entry animates from 0.8 to 1.
        float startScale = startVals.get(PROPNAME_SCALE) != null
                ? (float) startVals.get(PROPNAME_SCALE) : 1f;
        float endScale = endVals.get(PROPNAME_SCALE) != null
                ? (float) endVals.get(PROPNAME_SCALE) : 1f;

        // Equal scales, including two missing entries that are both read as 1, need no animation,
        // so null is returned.
        if (startScale == endScale) {
            return null;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ScaleUpdateListener2(this, view,
                0));
        return animator;
    }

    public final void captureTextScale(TransitionListener2 transitionValues) {
        if (transitionValues.view instanceof TextView) {
            TextView textview = (TextView) transitionValues.view;
            // getScaleX is stored as a boxed Float, and the float casts in createAnimator unbox
            // it.
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }
}
