/*
 * Animator listener that applies the animator's current float value as both the X and Y scale of
 * the given view, so the view grows or shrinks evenly.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

public class ScaleUpdateListener2
  implements ValueAnimator.AnimatorUpdateListener
{
  public final Object owner;
  public final Object view;
  
  public ScaleUpdateListener2(final Object owner, final View view, final int mode) {
    this.owner = owner;
    this.view = view;
  }
  
  @Override
  public void onAnimationUpdate(final ValueAnimator valueAnimator) {
    // The animator must produce Float values and the view must be a TextView, or the casts throw.
    final float floatValue = (float)valueAnimator.getAnimatedValue();
    ((TextView)this.view).setScaleX(floatValue);
    ((TextView)this.view).setScaleY(floatValue);
  }
}
