/*
 * Drawable constant state that holds a FrameLoader. Both newDrawable variants ignore Resources and
 * return a new FrameDrawable sharing this state, and no changing configurations are reported.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
  public final FrameLoader state;

  public WrappedDrawableState(FrameLoader state) {
    this.state = state;
  }

  @Override
  public Drawable newDrawable() {
    return new FrameDrawable(this);
  }

  @Override
  public Drawable newDrawable(Resources res) {
    return new FrameDrawable(this);
  }

  @Override
  public int getChangingConfigurations() {
    return 0;
  }
}
