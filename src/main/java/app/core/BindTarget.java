package app.core;

/**
 * The view holder NotifyUtils.bind fills; no member is read.
 */
public final class BindTarget {
}
