/*
 * Tracked event whose type is always the analytics-error type; the payload goes unchanged to the
 * parent, and a static atomic counter starts at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Event reporting an analytics error.
 */
public final class AnalyticsErrorEvent extends TrackedEvent {

    public static final AtomicInteger errorCounter = new AtomicInteger(0);

    public AnalyticsErrorEvent(EventPayload analyticsParameters) {
        super(analyticsParameters);
    }

    @Override
    public final EventType getType() {
        return EventType.ANALYTICS_ERROR;
    }
}
