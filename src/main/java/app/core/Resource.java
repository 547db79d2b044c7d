package app.core;

/**
 * A loaded resource (NotifyUtils.drawableToBitmap's result).
 */
public interface Resource {
}
