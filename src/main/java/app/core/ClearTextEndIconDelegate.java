/*
 * Configures a TextInputLayout end icon with a cancel drawable and a clear-text content
 * description, and animates that icon in and out. setUp installs the drawable, description, click
 * listener and layout callbacks. It then builds two animators: a show set that scales from 0.8 to
 * 1 over 150 ms while fading in over 100 ms, and a 100 ms fade-out. animateIcon switches between
 * them, so setUp must run before it, or both animator fields are still null.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dynamic.island.notify.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class ClearTextEndIconDelegate extends EndIconDelegate {

  public AnimatorSet animatorSet;
  public ValueAnimator hideAnimator;

  public ClearTextEndIconDelegate(TextInputLayout textInputLayout, int overrideIconTintColor) {
    super(textInputLayout, overrideIconTintColor);
  }

  public final TextWatcher textWatcher = new EndIconTextWatcher(this, 1);

  public final View.OnFocusChangeListener focusChangeListener = new EndIconFocusListener(this, 1);

  public final InputLayoutListener endIconChangedListener = new ClearTextLayoutCallback(this, 0);

  public final Flag2 editTextAttachedListener =
      new ClearTextIconCallback(this, 0);

  /** Whether the edit text has text and either it or the end icon has focus. */
  public static boolean isEditTextFilled(ClearTextEndIconDelegate delegate) {
    // True only when an EditText is attached, it or the end icon holds focus, and its text is
    // non-empty; a null EditText yields false before any other check.
    EditText editText = delegate.textInputLayout.getEditText();
    return editText != null
        && (editText.hasFocus() || delegate.endIconView.hasFocus())
        && editText.getText().length() > 0;
  }

  @Override
  public void setUp() {
    // A customEndIcon of 0 means none was given, so the built-in cancel drawable is used.
    textInputLayout.setEndIconDrawable(
        customEndIcon == 0 ? R.drawable.mtrl_ic_cancel : customEndIcon);
    textInputLayout.setEndIconContentDescription(
        textInputLayout.getResources().getText(R.string.clear_text_end_icon_content_description));

    textInputLayout.setEndIconCheckable(false);

    textInputLayout.setEndIconOnClickListener(
        new ClickDispatcher(this,8));

    textInputLayout.a(endIconChangedListener);
    textInputLayout.b_12.add(editTextAttachedListener);

    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
    scaleAnimator.setInterpolator(Interpolators.SCALE);
    scaleAnimator.setDuration(150);
    scaleAnimator.addUpdateListener(new ClearTextUpdateListener(this, 1));

    ValueAnimator alphaAnimator = createAnimator(0f, 1f);

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleAnimator, alphaAnimator);
    animatorSet.addListener(
        new ClearTextAnimatorListener(this, 0));

    hideAnimator = createAnimator(1f, 0f);
    hideAnimator.addListener(
        new ClearTextAnimatorListener(this, 1));
  }

  @Override
  public void onSuffixVisibilityChange(boolean visible) {
    if (textInputLayout.getSuffixText() == null) {
      return;
    }
    animateIcon(visible);
  }

  public final void animateIcon(boolean shouldBeVisible) {
    // When j() equals the requested visibility, the chosen animator is started and then ended at
    // once, so the icon jumps to its final values without animating.
    boolean isVisible = textInputLayout.j() == shouldBeVisible;
    // A show request while the show set is already running does nothing, so it is not restarted; a
    // hide request always cancels the show set first.
    if (shouldBeVisible && !animatorSet.isRunning()) {
      hideAnimator.cancel();
      animatorSet.start();
      if (isVisible) {
        animatorSet.end();
      }
    } else if (!shouldBeVisible) {
      animatorSet.cancel();
      hideAnimator.start();
      if (isVisible) {
        hideAnimator.end();
      }
    }
  }

  public final ValueAnimator createAnimator(float... values) {
    ValueAnimator animator = ValueAnimator.ofFloat(values);
    animator.setInterpolator(Interpolators.FADE);
    animator.setDuration(100);
    animator.addUpdateListener(
        new ClearTextUpdateListener(this, 0));

    return animator;
  }
}
