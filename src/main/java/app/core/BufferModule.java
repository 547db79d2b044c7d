/*
 * Named BufferModule. k wraps each event in a NotifyTask built with 15 and passes it to the
 * inherited d.
 */
package app.core;

public final class BufferModule extends com.flurry.sdk.b {
    public BufferModule(ModuleContext context) {
        super("BufferModule", context);
    }

    @Override
    public final void k(EventData event) {
        d(new NotifyTask(this, event, 15));
    }
}
