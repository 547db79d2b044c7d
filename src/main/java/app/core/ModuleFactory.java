/*
 * Acts as a supplier that builds one of two objects from seven injected suppliers, chosen by kind.
 * Kind 0 builds a ResourceStore rooted in the app's external files directory, or in a subdirectory
 * of it when the first supplier gives a name. Any other kind builds a SessionRouterImpl. Some
 * suppliers are resolved with get at once, while others are passed on through
 * ValueUnwrapper.unwrap. Each call to get resolves the suppliers again in field order and creates
 * a new instance.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class ModuleFactory implements Supplier3 {
    public final Supplier3 first;
    public final Supplier3 second;
    public final Supplier3 third;
    public final Supplier3 fourth;
    public final Supplier3 fifth;
    public final Supplier3 sixth;
    public final Supplier3 seventh;
    /**
     * 0 selects the ResourceStore branch; every other value selects SessionRouterImpl.
     */
    public final int kind;

    public ModuleFactory(Supplier3 first, Supplier3 second, Supplier3 third, Supplier3 fourth, Supplier3 fifth, Supplier3 sixth, Supplier3 seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final String s = (String) this.first.get();
                final Object value = this.second.get();
                final Object value2 = this.third.get();
                // For kind 0 the fourth supplier must be a ValueSource2; its context is read
                // directly instead of through get.
                final Context context = ((ValueSource2) this.fourth).getContext();
                final Object value3 = this.fifth.get();
                final EmptyMarker5 unwrap = app.core.ValueUnwrapper.unwrap(this.sixth);
                final Object value4 = this.seventh.get();
                final Object defaultStore = app.core.ResourceStore.DEFAULT;
                app.core.ResourceStore store;
                // Example: s "cache" roots the store at the "cache" child of
                // getExternalFilesDir(null); a null s roots it at that directory itself.
                if (s != null) {
                    store = new app.core.ResourceStore(new File(context.getExternalFilesDir((String) null), s), (app.core.RequestSpec) value, (app.core.Settings) value2, context, (app.core.ResourceSpec) value3, unwrap, (Metrics) value4);
                }
                else {
                    store = new app.core.ResourceStore(context.getExternalFilesDir((String) null), (app.core.RequestSpec) value, (app.core.Settings) value2, context, (app.core.ResourceSpec) value3, unwrap, (Metrics) value4);
                }
                return store;
            }
            default: {
                final Object value5 = this.first.get();
                // Second and fourth suppliers go in through ValueUnwrapper.unwrap rather than get.
                app.core.EmptyMarker5 unwrap2 = app.core.ValueUnwrapper.unwrap(this.second);
                final Object value6 = this.third.get();
                final app.core.EmptyMarker5 unwrap3 = app.core.ValueUnwrapper.unwrap(this.fourth);
                final Object value7 = this.fifth.get();
                final app.core.UpdateConfig value8 = (app.core.UpdateConfig) this.sixth.get();
                final Object value9 = this.seventh.get();
                final app.core.SessionRouterImpl router = new app.core.SessionRouterImpl((app.core.RawValue) value5, unwrap2, (app.core.SessionStore) value6, unwrap3, (app.core.Settings) value7, value8, (app.core.Metrics) value9);
                return router;
            }
        }
    }
}
