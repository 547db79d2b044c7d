/*
 * Drawable callback whose behaviour is fixed by kind at construction. Kind 0 leaves indeterminate
 * mode and reapplies the stored progress and its animated flag. Any other kind restores the
 * visibility saved for after hiding, unless a mode change was requested.
 */
package app.core;

import android.graphics.drawable.Drawable;

public class ProgressDrawableCallback extends DrawableCallback {
    public final int kind;
    public final ProgressIndicatorView owner;

    public ProgressDrawableCallback(ProgressIndicatorView progressIndicator, int option) {
        this.kind = option;
        this.owner = progressIndicator;
    }

    @Override
    public void applyDrawable(Drawable newDrawable) {
        switch (this.kind) {
            case 0:
                this.owner.setIndeterminate(false);
                ProgressIndicatorView indicator = this.owner;
                indicator.applyProgress(indicator.storedProgress, indicator.storedProgressAnimated);
                return;
            default:
                ProgressIndicatorView target = this.owner;
                if (!target.modeChangeRequested) {
                    target.setVisibility(target.visibilityAfterHide);
                    return;
                }
                return;
        }
    }
}
