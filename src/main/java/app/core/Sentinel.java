/*
 * Interface whose only member is a shared DEFAULT constant, built as new AnalyticsTracker(1).
 */
package app.core;

public interface Sentinel {
    Sentinel DEFAULT = new AnalyticsTracker(1);
}
