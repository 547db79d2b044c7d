/*
 * Stores an id, an item source, an ad config and two flags, and gives itself to each
 * DefaultSession it creates. Every session from one factory therefore shares these settings.
 */
package app.core;

public class SessionFactory implements SessionProvider {
    public final String id;
    public final ItemSource source;
    public final AdConfig options;
    public final boolean useCache;
    public final boolean verbose;

    public SessionFactory(
            final String id,
            final ItemSource source,
            final AdConfig options,
            final boolean useCache,
            final boolean verbose)
    {
        this.id = id;
        this.source = source;
        this.options = options;
        this.useCache = useCache;
        this.verbose = verbose;
    }

    @Override
    public Session createSession(
            ActionTarget target,
            AnimationHost host)
    {

        // Passes the factory itself rather than copies of its fields. The session reads the
        // settings from the factory.
        return new DefaultSession(
                target,
                host,
                this);
    }

}
