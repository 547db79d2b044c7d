/*
 * Extends the progress-bar helper with seek-bar attributes: the thumb, the tick-mark drawable, and
 * its tint list and tint mode. loadFromAttributes must run before drawTickMarks, because it
 * installs the tick mark. applyTint copies the stored tint onto that drawable, and drawTickMarks
 * lays out one mark per step across the padded width.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.WeakHashMap;

public class SeekBarHelper extends ProgressBarHelper {
    public final SeekBar seekBar;
    public Drawable tickMark;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTint = false;
    public boolean hasTintMode = false;

    public SeekBarHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);

        Context context = seekBar.getContext();
        int[] attrs2 = StyleableAttrs.SEEK_BAR;

        FileDescriptorSource attributes =
                FileDescriptorSource.obtain(context, attrs, attrs2, defStyleAttr, 0);
        ViewCompat.saveAttributeData(
                seekBar,
                seekBar.getContext(),
                attrs2,
                attrs,
                (TypedArray) attributes.wrapped,
                defStyleAttr,
                0);

        // Attribute 0 holds the thumb, and a null result keeps the current thumb.
        Drawable drawableThumb = attributes.getDrawableIfKnown(0);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }

        Drawable newTickMark = attributes.getDrawable(1);
        // The old drawable's callback is cleared so that it no longer invalidates this seek bar
        // once it has been replaced.
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            // The callback makes the drawable's invalidations redraw the seek bar, and it takes
            // the view's layout direction and drawable state so it matches the view.
            newTickMark.setCallback(seekBar);
            WeakHashMap viewMap = ViewCompat.viewMap;
            DrawableLayoutCompat.setLayoutDirection(newTickMark, IdGenerator.getLayoutDirection(seekBar));
            if (newTickMark.isStateful()) {
                newTickMark.setState(seekBar.getDrawableState());
            }
            // This call still uses the tint fields from before, because attributes 3 and 2 are
            // read below. The call after recycle applies the new values.
            applyTint();
        }
        seekBar.invalidate();

        if (attributes.hasValue(3)) {
            tintMode =
                    TintModeUtils.parseTintMode(
                            attributes.getInt(3, -1),
                            tintMode);
            // The flag is set whenever attribute 3 is present, so applyTint will apply whatever
            // mode parseTintMode returned.
            hasTintMode = true;
        }

        if (attributes.hasValue(2)) {
            tintList = attributes.getColorStateList(2);
            hasTint = true;
        }

        // Recycling before applyTint is fine, because applyTint reads only fields and not the
        // attributes.
        attributes.recycle();
        applyTint();
    }

    /**
     * This does nothing without a tick mark or without at least one tint flag. mutate keeps the
     * tint from spreading to other users of the same drawable state. The state is reapplied
     * afterwards so that a stateful tint list picks the colour for the current state.
     */
    public final void applyTint() {
        if (tickMark != null) {
            if (hasTint || hasTintMode) {
                tickMark = tickMark.mutate();
                if (hasTint) {
                    DrawableHotspotUtils.setTintList(tickMark, tintList);
                }
                if (hasTintMode) {
                    DrawableHotspotUtils.setTintMode(tickMark, tintMode);
                }
                if (tickMark.isStateful()) {
                    tickMark.setState(seekBar.getDrawableState());
                }
            }
        }
    }

    /** Draws the tick marks for progress value. */
    public void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            // Marks are drawn for 0 through max inclusive, which is count + 1 draws. A max of 1 or
            // less draws nothing.
            int count = seekBar.getMax();
            if (count > 1) {
                int w = tickMark.getIntrinsicWidth();
                int h = tickMark.getIntrinsicHeight();
                // A negative intrinsic size, which means the drawable has none, falls back to a
                // half-size of 1. For example, a 10x6 drawable gets the bounds (-5, -3, 5, 3),
                // centred on the origin.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // With a width of 300, padding of 20 on each side and a max of 4, the spacing is
                // 260 / 4 = 65, so marks land at x = 20, 85, 150, 215 and 280.
                float spacing =
                        (seekBar.getWidth()
                                        - seekBar.getPaddingLeft()
                                        - seekBar.getPaddingRight())
                                / (float) count;
                // Saving and restoring the canvas keeps these translations from affecting later
                // drawing.
                final int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= count; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

}
