/*
 * Animates an extended floating action button to the size, padding and label state of
 * collapsedView, expanding or collapsing depending on `extended`. createAnimator loads the motion
 * spec that getMotionSpecResId picks, replaces the start and end values of each property the spec
 * defines, and builds the animator from it. onAnimationStart cancels any animator recorded in the
 * tracker, records the new one and sets the fab flags c_4 and d_4. onAnimationEnd clears d_4 and
 * copies collapsedView's layout size onto the fab. performNow reaches the same end state with no
 * animation, and shouldCancel skips the change when it has nothing to do.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dynamic.island.notify.android.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.WeakHashMap;

public class ExtendedFabChangeSizeAnimator extends FabCallback {

  public final ExtendedFloatingActionButton fab;
  public final FabSize collapsedView;
  public final boolean extended;

  public ExtendedFabChangeSizeAnimator(
      ExtendedFloatingActionButton fab,
      AnimatorTracker tracker,
      FabSize collapsedView,
      boolean extended) {
    super(fab, tracker);
    this.fab = fab;
    this.collapsedView = collapsedView;
    this.extended = extended;
  }

  @Override
  public int getMotionSpecResId() {
    // The expand or collapse motion spec is chosen by `extended`; the numeric values set in
    // createAnimator replace the ones in that spec.
    if (extended) {
      return R.animator.mtrl_extended_fab_change_size_expand_motion_spec;
    } else {
      return R.animator.mtrl_extended_fab_change_size_collapse_motion_spec;
    }
  }

  @Override
  public AnimatorSet createAnimator() {
    AnimationSpec spec = getMotionSpec();

    // Each property is retargeted only when the spec defines it, and only its first holder is
    // changed; for example, width runs from the fab's current width to collapsedView's width,
    // whichever is larger.
    if (spec.hasPropertyValues("width")) {
      PropertyValuesHolder[] widthValues = spec.getPropertyValues("width");
      widthValues[0].setFloatValues(fab.getWidth(), collapsedView.getWidth());
      spec.values.put("width", widthValues);
    }

    if (spec.hasPropertyValues("height")) {
      PropertyValuesHolder[] heightValues = spec.getPropertyValues("height");
      heightValues[0].setFloatValues(fab.getHeight(), collapsedView.getHeight());
      spec.values.put("height", heightValues);
    }

    if (spec.hasPropertyValues("paddingStart")) {
      PropertyValuesHolder[] paddingStartValues = spec.getPropertyValues("paddingStart");
      WeakHashMap animatorMap = ViewCompatState.animatorMap;
      paddingStartValues[0].setFloatValues(
          IdGenerator.getPaddingStart(fab), collapsedView.getPaddingStart());
      spec.values.put("paddingStart", paddingStartValues);
    }

    if (spec.hasPropertyValues("paddingEnd")) {
      PropertyValuesHolder[] paddingEndValues = spec.getPropertyValues("paddingEnd");
      WeakHashMap animatorMap = ViewCompatState.animatorMap;
      paddingEndValues[0].setFloatValues(
          IdGenerator.getPaddingEnd(fab), collapsedView.getPaddingEnd());
      spec.values.put("paddingEnd", paddingEndValues);
    }

    if (spec.hasPropertyValues("labelOpacity")) {
      PropertyValuesHolder[] labelOpacityValues = spec.getPropertyValues("labelOpacity");
      // Label opacity ignores collapsedView: expanding fades the label from 0 to 1, and collapsing
      // fades it from 1 to 0.
      float startVal = extended ? 0f : 1f;
      float endVal = extended ? 1f : 0f;
      labelOpacityValues[0].setFloatValues(startVal, endVal);
      spec.values.put("labelOpacity", labelOpacityValues);
    }

    return buildAnimator(spec);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    AnimatorTracker tracker = this.tracker;
    Animator current = (Animator) tracker.currentAnimator;
    // The animator already held by the tracker is cancelled before this one is stored, so two size
    // changes on the same tracker do not run together.
    if (current != null) {
      current.cancel();
    }
    tracker.currentAnimator = animation;
    fab.c_4 = extended;
    fab.d_4 = true;
    // Horizontal scrolling keeps the label text on one line while the width changes, so it does
    // not wrap mid-animation; onAnimationEnd turns it off again.
    fab.setHorizontallyScrolling(true);
  }



  @Override
  public void onAnimationEnd() {
    super.onAnimationEnd();
    fab.d_4 = false;
    fab.setHorizontallyScrolling(false);
    ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
    // Without layout params the method stops here, after d_4 and scrolling have already been
    // reset.
    if (layoutParams == null) {
      return;
    }
    // The final size is taken from collapsedView's layout params, not from the last animated pixel
    // values.
    layoutParams.width = collapsedView.getLayoutParams().width;
    layoutParams.height = collapsedView.getLayoutParams().height;
  }

  @Override
  public void performNow() {
    // c_4 is updated first, so the fab's state changes even when it has no layout params and the
    // rest is skipped.
    fab.c_4 = extended;
    ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
    if (layoutParams == null) {
      return;
    }
    layoutParams.width = collapsedView.getLayoutParams().width;
    layoutParams.height = collapsedView.getLayoutParams().height;
    WeakHashMap animatorMap = ViewCompatState.animatorMap;
    // Only start and end padding come from collapsedView; top and bottom padding keep the fab's
    // own values.
    IdGenerator.setPaddingRelative(
        fab,
        collapsedView.getPaddingStart(),
        fab.getPaddingTop(),
        collapsedView.getPaddingEnd(),
        fab.getPaddingBottom());
    // requestLayout makes the new params and padding take effect, because they were changed
    // directly and not through the animator.
    fab.requestLayout();
  }

  @Override
  public boolean shouldCancel() {
    // The result is true when the fab is already in the target state (c_4 equals extended), or
    // when it has no icon or empty text. For example, with extended true and c_4 true there is
    // nothing to animate.
    boolean shouldCancel = extended == fab.c_4 || fab.getIcon() == null
        || TextUtils.isEmpty(fab.getText());
    return shouldCancel;
  }

  @Override
  public void restoreLayout(ChangeCallback callback) {

  }
}
