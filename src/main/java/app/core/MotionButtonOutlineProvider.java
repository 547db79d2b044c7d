/*
 * Gives a MotionButton's view an outline shaped as a rounded rectangle the size of the button. The
 * corner radius comes from the button's own values, chosen by the shape type fixed at
 * construction.
 */
package app.core;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

/**
 * Helper ViewOutlineProvider for base UI MotionButton, which supports roundCorners
 */
public class MotionButtonOutlineProvider extends ViewOutlineProvider {
    public final MotionButton button;
    /**
     * 0 selects a radius proportional to the shorter side; any other value passes the button's b
     * value as the radius.
     */
    public final int shapeType;

    public MotionButtonOutlineProvider(MotionButton button, int shapeType) {
        super();
        this.shapeType = shapeType;
        this.button = button;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (this.shapeType) {
            case 0: {
                int width = this.button.getWidth();
                int height = this.button.getHeight();
                // Half the shorter side is scaled by the button's a_8 value. For example, a
                // 200x100 button with a_8 = 1 gets radius 50, a pill shape, and a_8 = 0.5 gives
                // 25.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * this.button.a_8 / 2.0f);
                return;
            }
            default: {
                outline.setRoundRect(0, 0, this.button.getWidth(), this.button.getHeight(), this.button.b);
                return;
            }
        }
    }
}
