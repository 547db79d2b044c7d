/*
 * Records a named, categorized trace. It keeps a start time from System.nanoTime, an attribute
 * map, counters for active time and samples, and an ended flag.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class TraceSession {
    public final Map attributes;
    public final String category;
    public boolean ended;
    public final String name;
    public final long startNanos;
    public long activeNanos;
    public long sampleCount;

    public TraceSession(String str, String str2) {
        this.name = str;
        this.category = str2;
        // nanoTime values are only meaningful as differences, so startNanos must be compared with
        // later nanoTime reads, not with wall-clock time.
        this.startNanos = System.nanoTime();
        this.attributes = new HashMap();
        this.ended = false;
        this.activeNanos = 0;
        this.sampleCount = 0;
    }
}
