/*
 * Maps a ValueAnimator's fraction to an alpha from 0 to 255, applies it to the owner's a_9 and
 * a_10, then invalidates a_12 so the change is redrawn.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.b;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final b owner;

    public AlphaUpdateListener(b owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator aAnimation) {
        // Assumes the animated value is a Float from 0 to 1; for example 0.5 gives 127.5, which
        // the int cast truncates to 127.
        final int value = (int)(255 * ((float)aAnimation.getAnimatedValue()));

        owner.a_9.setAlpha(value);
        owner.a_10.setAlpha(value);

        owner.a_12.invalidate();
    }

}
