/*
 * Builds an open chevron that points up with its apex on centerX and each arm as long as size. The
 * constructor trims 0.001 from the given size before storing it. rampVolume writes three points
 * into the PathBuilder: left end, apex, right end.
 */
package app.core;

public final class ArrowShape extends PlatformCompat {

    public final float size;

    public ArrowShape(float f2) {
        super(0);
        this.size = f2 - 0.001f;
    }

    @Override // app.core.PlatformCompat
    public final void rampVolume(float bounds, float centerX, float scrimOpacity, PathBuilder pathBuilder) {
        // r2 = size·√2/2, and sqrt below works out to the same value, so each arm drops r2 in y
        // and spreads r2 in x. For size 10: r2 ≈ 7.071, apex y ≈ −4.142, arm ends at y ≈ 2.929.
        float r2 = (float) ((Math.sqrt(2.0d) * ((double) this.size)) / 2.0d);
        float sqrt = (float) Math.sqrt(Math.pow((double) this.size, 2.0d) - Math.pow((double) r2, 2.0d));
        pathBuilder.moveTo(centerX - r2, ((float) (-((Math.sqrt(2.0d) * ((double) this.size)) - ((double) this.size)))) + sqrt);
        pathBuilder.lineTo(centerX, (float) (-((Math.sqrt(2.0d) * ((double) this.size)) - ((double) this.size))));
        pathBuilder.lineTo(centerX + r2, ((float) (-((Math.sqrt(2.0d) * ((double) this.size)) - ((double) this.size)))) + sqrt);
    }
}
