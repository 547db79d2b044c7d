package app.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    static {
        // Reads rx2.scheduler.drift-tolerance with a default of 15, taken as minutes and converted
        // to nanoseconds.
        TimeUnit unit = TimeUnit.MINUTES;

        unit.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15).longValue());
    }

    /**
     * Schedules the given task without delay.
     *
     * @param runnable
     *            the task to execute
     * @return the scheduled task
     */
    public Disposable schedule(Runnable runnable) {
        // A zero delay runs the task as soon as its worker allows.
        return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the given task on a newly created worker.
     *
     * @param run
     *            the task to execute
     * @param delay
     *            the delay amount
     * @param unit
     *            the unit of measure of the delay amount
     * @return the scheduled task
     */
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Every call creates a fresh worker. The returned task wraps both run and that worker.
        ScheduleWorker w = createWorker();

        // A null run throws a NullPointerException with the message "run is null".
        Objects.requireNonNull(run, "run is null");

        ScheduledTask task = new ScheduledTask(run, w);

        w.schedule(task, delay, unit);

        return task;
    }

    /**
     * Creates a worker associated with this scheduler.
     *
     * @return the worker that runs the scheduled tasks
     */
    public abstract ScheduleWorker createWorker();

}
