package app.core;

/**
 *  A pair combining a value with an associated timestamp.
 */
public final class ScheduledItem {
    public final NamedCounter entry;
    public final long timestamp;

    /**
     * Both fields are final, so an item never changes after construction.
     */
    public ScheduledItem(NamedCounter entry, long timestamp, AbstractMessageStream aMessageStream) {
        this.entry = entry;
        this.timestamp = timestamp;
    }
}
