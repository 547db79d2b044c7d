/*
 * Wraps a base event as event data whose type is always the analytics event type; the static
 * counter starts at zero.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsEventTask extends EventData {

    public static final AtomicInteger COUNTER = new AtomicInteger(0);

    public AnalyticsEventTask(BaseEvent baseEvent) {
        super(baseEvent);
    }

    @Override
    public final EventType getType() {
        return EventType.ANALYTICS_EVENT;
    }
}
