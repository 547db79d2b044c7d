// Stand-in for the Play review client's call to the review service (app.core copy); only
// ReviewHelper.ServiceBinder runs it, and no binder exists here.
package app.core;

public final class RemoteCall {
    public final ReviewHelper helper;
    public final TaskSource source;
    public final int kind;

    public RemoteCall(ReviewHelper helper, TaskSource source, TaskSource result, int kind) {
        this.helper = helper;
        this.source = source;
        this.kind = kind;
    }
}
