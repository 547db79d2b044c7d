/*
 * Subscribes the upstream source to a wrapper around the downstream observer, chosen by mode. Mode
 * 0 wraps it in a MaybeFlatMapObserver with the target, and any other mode in a
 * MappingMaybeObserver with the target and 1. Each dispatch call makes a new subscription, and the
 * source must be a Maybe at runtime.
 */
package app.core;

public final class RequestDispatcher extends UpstreamMaybe
{
    public final Mapper target;
    public final int mode;

    public RequestDispatcher(Placeholder source, Mapper target, int mode)
    {
        super(source);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void dispatch(MaybeObserver observer)
    {
        switch (mode) {
            case 0: {
                MaybeFlatMapObserver observer2 = new MaybeFlatMapObserver(observer, target);
                Placeholder source = super.source;
                ((Maybe) source).subscribe(observer2);
                return;
            }
            default: {
                Placeholder source = super.source;
                MappingMaybeObserver observer2 = new MappingMaybeObserver(observer, target, 1);
                ((Maybe) source).subscribe(observer2);
                return;
            }
        }
    }
}
