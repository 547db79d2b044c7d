/*
 * A single AnimatorListenerAdapter whose type field chooses the target class and what happens to
 * it. Most types act only on end, clearing a field that holds the running animator or releasing an
 * owner. Type 0 resets the same layout state on cancel as on end, type 3 forwards both start and
 * end to AnimationCallbacks, and type 5 acts on repeat. Callbacks with no matching case keep the
 * adapter's default no-op behaviour.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

public class TypedAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Chooses the behaviour in every callback and the class the target is cast to; a mismatched
     * target throws ClassCastException at the first callback that uses it.
     */
    public final int type;
    public final Object target;

    public TypedAnimatorListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (type) {
            case 0: {
                // Cancel and end clear the same two fields, so the layout is reset whichever way
                // its animation stops.
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.a_6 = null;
                layout.e = false;
                break;
            }
            default: {
                super.onAnimationCancel(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.a_6 = null;
                layout.e = false;
                break;
            }
            case 1: {
                AnimatorOwner it = (AnimatorOwner) target;
                it.release();
                // The listener removes itself after the release so that the animator no longer
                // holds it.
                animation.removeListener(this);
                break;
            }
            case 2: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) target;
                behavior.a = null;
                break;
            }
            case 3: {
                ((AnimationCallbacks) target).finish();
                break;
            }
            case 4: {
                MultiRoleHolder holder = (MultiRoleHolder) target;
                ValueAnimator tertiary = (ValueAnimator) holder.tertiary;
                // The field is cleared only when the finished animation is the stored one, so a
                // newer animator assigned in the meantime stays in place.
                if (tertiary == animation) {
                    holder.tertiary = null;
                }
                break;
            }
            case 6: {
                ToggleState holder = ((ToggleState) target);
                // Applies the stored checked state to the toggle, then starts the holder's
                // animator, chaining it to the end of this one.
                holder.toggle.setChecked(holder.checked);
                ((ToggleState) target).animator.start();
                break;
            }
            case 7: {
                ExpandableTransformationBehavior behavior = (ExpandableTransformationBehavior) target;
                behavior.a = null;
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (type) {
            case 5: {
                super.onAnimationRepeat(animation);
                AnimationHolder holder = (AnimationHolder) target;
                CampaignMapper indicator = (CampaignMapper) holder.indicator;
                // Cycles through the indicator colours on each repeat: with 4 colours, index 3
                // wraps to 0, and dirty is set alongside the change.
                holder.index = (holder.index + 1) % indicator.indicatorColors.length;
                holder.dirty = true;
                break;
            }
            default: {
                super.onAnimationRepeat(animation);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (type) {
            // Pairs with the finish call that type 3 makes in onAnimationEnd.
            case 3: {
                ((AnimationCallbacks) target).start();
                break;
            }
            default: {
                super.onAnimationStart(animation);
                break;
            }
        }
    }
}
