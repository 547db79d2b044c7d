/*
 * Wraps another PlatformCompat and forwards calls to it, subtracting the fixed offset from the
 * second argument of rampVolume. Example: with offset 2, rampVolume(1, 5, 3, b) reaches the
 * delegate as rampVolume(1, 3, 3, b).
 */
package app.core;

public final class OffsetShape extends PlatformCompat {
    public final PlatformCompat delegate;
    public final float offset;

    public OffsetShape(PlatformCompat platformCompat, float f) {
        super(0);
        this.delegate = platformCompat;
        this.offset = f;
    }

    @Override
    public boolean isStubbed() {
        return this.delegate.isStubbed();
    }

    @Override
    public void rampVolume(float f, float f2, float f3, PathBuilder pathBuilder) {
        this.delegate.rampVolume(f, f2 - this.offset, f3, pathBuilder);
    }
}
