package app.core;

/**
 * Types of gradient.
 */
public enum GradientStyle {
    /**
     * Gradient styles: linear or radial.
     */
    LINEAR,
    RADIAL,
}
