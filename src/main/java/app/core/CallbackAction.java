/*
 * Operator that, when run, subscribes its source with a ResumeObserver built from the downstream
 * observer, the payload mapper and true.
 */
package app.core;

public final class CallbackAction extends SourceOperator {
    public final Mapper payload;

    public CallbackAction(Placeholder source, Mapper payload, boolean unusedFlag) {
        super(source);
        this.payload = payload;
    }

    @Override
    public void run(ValueObserver observer) {
        ((SubscribableSource) this.source).subscribe(new ResumeObserver(observer, this.payload, true));
    }
}
