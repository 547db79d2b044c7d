/*
 * Event source wrapper that, on dispatch, subscribes an observer to the wrapped source, carrying
 * the callbacks together with the delay, tag and sticky flag fixed at construction.
 */
package app.core;

@SuppressWarnings( "FinalClass" )
public final class DelayedEvent extends Source2
{
    public final long delayMillis;
    public final Object tag;
    public final boolean sticky;

    public DelayedEvent( final EventSource source,
                         final long delayMillis,
                         final Object tag,
                         final boolean sticky )
    {
        super( source );
        this.delayMillis = delayMillis;
        this.tag = tag;
        this.sticky = sticky;
    }

    @Override
    public void dispatch( final SubscriberCallbacks callbacks )
    {
        // A new observer is made on each dispatch, so every dispatch adds its own subscription.
        super.source.subscribe( new DelayedEventObserver( callbacks, delayMillis, tag, sticky ) );
    }
}
