/*
 * Holds a configuration builder, an item source, two readers and five writer controllers, all
 * passed in once and exposed as final fields. As a SessionProvider, its createSession always
 * returns null and ignores both arguments, so callers get no session from it.
 */
package app.core;

public class Pipeline implements SessionProvider {
    public final CommandSetBuilder config;
    public final AdConfig fallbackReader;
    public final ActionController flushWriter;
    public final ItemSource storage;
    public final ActionController closeWriter;
    public final AdConfig reader;
    public final ActionController deleteWriter;
    public final ActionController syncWriter;
    public final ActionController writer;

    /**
     * The arguments are stored in a different order from the field listing, and none is checked
     * for null.
     */
    public Pipeline(CommandSetBuilder config, ItemSource storage, AdConfig reader, ActionController writer, AdConfig fallbackReader, ActionController flushWriter, ActionController closeWriter, ActionController syncWriter, ActionController deleteWriter) {
        this.config = config;
        this.storage = storage;
        this.reader = reader;
        this.writer = writer;
        this.fallbackReader = fallbackReader;
        this.flushWriter = flushWriter;
        this.closeWriter = closeWriter;
        this.syncWriter = syncWriter;
        this.deleteWriter = deleteWriter;
    }

    @Override
    public Session createSession(Drawable2 controller, AnimationHost cullClip) {
        return null;
    }
}
