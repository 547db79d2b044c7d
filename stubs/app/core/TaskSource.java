// Stand-in for the Play review client's task source (app.core copy): the task a service call
// completes.
package app.core;

public final class TaskSource {
    public final ReviewTask task = new ReviewTask();
}
