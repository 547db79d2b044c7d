/*
 * EdgeSize that adds a fixed offset to another EdgeSize's size and clamps the result at zero.
 * Nested OffsetEdge bases are flattened at construction, so the stored base is never an
 * OffsetEdge. equals and hashCode compare that base and the summed offset.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdge implements EdgeSize {

    public final EdgeSize base;

    public final float offset;

    public OffsetEdge(float offset, EdgeSize other) {
        // nested offsets are folded into a single one
        while (other instanceof OffsetEdge) {
            offset += ((OffsetEdge) other).offset;
            other = ((OffsetEdge) other).base;
        }

        this.base = other;
        this.offset = offset;
    }

    @Override
    public float getSize(RectF rectF) {
        // A base size of 4 with offset -10 gives 0, not -6.
        return Math.max(0.0f, this.base.getSize(rectF) + this.offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OffsetEdge)) {
            return false;
        }

        OffsetEdge that = (OffsetEdge) obj;
        if (!this.base.equals(that.base) || this.offset != that.offset) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.base, Float.valueOf(this.offset)});
    }
}
