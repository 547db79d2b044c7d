/*
 * Two shared EventSink instances, PRIMARY and SECONDARY, created when the class loads.
 */
package app.core;

public final class SharedInstances implements EventSink {
    public static final SharedInstances PRIMARY = new SharedInstances();

    public static final SharedInstances SECONDARY = new SharedInstances();
}
