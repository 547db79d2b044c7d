package app.core;

/**
 * Subscribes a {@link MergeSubscriber} built from the mapper and settings to the source,
 * unless the scalar shortcut already served the receiver.
 */
public final class ConditionalObserver extends UpstreamFlow {

    public final Mapper rule;

    public final boolean dropOnError;

    public final int limit;

    public final int count;

    public ConditionalObserver(Flow source, Mapper rule, boolean dropOnError, int limit, int count) {
        super(source);
        this.rule = rule;
        this.dropOnError = dropOnError;
        this.limit = limit;
        this.count = count;
    }

    @Override
    public void subscribeActual(Receiver s) {
        // When the scalar shortcut serves the receiver, no MergeSubscriber is built and the source
        // is not subscribed.
        if (ScalarFlows.tryScalarSubscribe(super.source, s, this.rule)) {
            return;
        }
        Flow source = super.source;
        Mapper rule = this.rule;
        boolean dropOutsiders = this.dropOnError;
        int limit = this.limit;
        int count = this.count;
        // The arguments are positional: dropOnError, limit, then count. Swapping the two ints
        // still compiles but changes the behavior.
        MergeSubscriber sub = new MergeSubscriber(s, rule, dropOutsiders, limit, count);
        source.subscribe(sub);
    }
}
