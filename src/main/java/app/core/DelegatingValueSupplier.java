/*
 * Supplier that forwards get to a delegate assigned later; calling get before the delegate is set
 * throws IllegalStateException.
 */
package app.core;

public final class DelegatingValueSupplier implements ValueSupplier {
    public ValueSupplier delegate;

    @Override
    public final Object get() {
        ValueSupplier supplier = this.delegate;
        if (supplier == null) {
            throw new IllegalStateException();
        }
        return supplier.get();
    }
}
