package app.core;

/**
 * A product's details as NotifyUtils.bind takes them; no member is read.
 */
public final class SkuDetailsParams {
}
