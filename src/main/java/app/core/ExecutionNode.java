/*
 * A singly linked node that pairs a task with its executor. next can be set after creation, and
 * EMPTY is a shared node holding neither.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutionNode {
    public static final ExecutionNode EMPTY = new ExecutionNode((Runnable) null, (Executor) null);

    public final Executor executor;
    public ExecutionNode next;
    public final Runnable task;

    public ExecutionNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
