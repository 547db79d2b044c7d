/*
 * Declares nothing beyond ValueSupplier; it serves only as a distinct type.
 */
package app.core;

public interface MarkerInterface3 extends ValueSupplier {

}
