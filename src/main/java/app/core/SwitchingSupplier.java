/*
 * Acts as a supplier that builds a new object on each get from five injected suppliers, chosen by
 * kind. Kind 0 builds a SessionStoreImpl, and any other kind builds a SessionRouter. Some
 * suppliers are resolved with get, while others are passed on through ValueUnwrapper.unwrap.
 */
package app.core;

public final class SwitchingSupplier implements app.core.Supplier3 {
    public final app.core.Supplier3 first;
    public final app.core.Supplier3 second;
    public final app.core.Supplier3 third;
    public final app.core.Supplier3 fourth;
    public final app.core.Supplier3 fifth;
    public final int kind;

    public SwitchingSupplier(final Supplier3 first, final Supplier3 second, final Supplier3 third, final Supplier3 fourth, final Supplier3 fifth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Second and third are passed unwrapped, while first, fourth and fifth are
                // resolved now.
                return new app.core.SessionStoreImpl((RawValue) first.get(), app.core.ValueUnwrapper.unwrap(second), app.core.ValueUnwrapper.unwrap(third), (Settings) fourth.get(), (Metrics) fifth.get());
            }
            default: {
                // Here the third supplier must yield a SessionStore, and only the second and
                // fourth are passed unwrapped.
                return new app.core.SessionRouter((RawValue) first.get(), app.core.ValueUnwrapper.unwrap(second), (SessionStore) third.get(), app.core.ValueUnwrapper.unwrap(fourth), (Settings) fifth.get());
            }
        }
    }
}
