/*
 * Exposes two shared easing curves taken from ErrorBuilder's constants.
 */
package app.core;

public abstract class Interpolators2 {
    public static final EasingCurve primaryInterpolator = ErrorBuilder.PRIMARY_CURVE;
    public static final EasingCurve secondaryInterpolator = ErrorBuilder.SECONDARY_CURVE;
}
