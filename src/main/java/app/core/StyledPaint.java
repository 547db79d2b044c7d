/*
 * Paint subclass whose constructors can preset flags and a Porter-Duff transfer mode. It ignores
 * text locale lists and clamps alpha to 0–255 on every API level.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

public class StyledPaint extends Paint {
    public StyledPaint() {
    }

    public StyledPaint(int i) {
        super(i);
    }

    public StyledPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public StyledPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Overridden with an empty body, so locale lists passed here have no effect on this paint.
     */
    @Override
    public void setTextLocales(LocaleList localeList) {
    }

    @Override
    public void setAlpha(int i) {
        // Below API 30 the clamped alpha goes straight into the color's top byte with RGB kept;
        // e.g. setAlpha(300) on 0x80112233 clamps to 255 and yields 0xFF112233.
        if (Build.VERSION.SDK_INT < 30) {
            setColor(MathUtils.clamp(i, 0, 255) << 24 | (getColor() & 0xffffff));
        } else {
            super.setAlpha(MathUtils.clamp(i, 0, 255));
        }
    }
}
