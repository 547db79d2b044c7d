/*
 * Declares shared CacheHolder results, one per DropCode, that implementations of resolve can
 * return for an event, together with a flush operation.
 */
package app.core;

public interface DropReasons {
    /**
     * Interface fields are implicitly public static final, so each result is a single shared
     * instance; all of them pass null and the same trailing value and differ only in DropCode.
     */
    CacheHolder doNotDrop = new CacheHolder(DropCode.DO_NOT_DROP, null, 28);
    CacheHolder dropUniqueNameExceeded = new CacheHolder(DropCode.DROP_EVENTS_UNIQUE_NAME_EXCEEDED, null, 28);
    CacheHolder dropNameInvalid = new CacheHolder(DropCode.DROP_EVENTS_NAME_INVALID, null, 28);
    CacheHolder dropCountExceeded = new CacheHolder(DropCode.DROP_EVENTS_COUNT_EXCEEDED, null, 28);
    CacheHolder dropStandardCountExceeded = new CacheHolder(DropCode.DROP_STANDARD_EVENTS_COUNT_EXCEEDED, null, 28);
    CacheHolder dropTimedStartNotFound = new CacheHolder(DropCode.DROP_TIMED_EVENTS_START_NOT_FOUND, null, 28);
    CacheHolder dropErrorCountExceeded = new CacheHolder(DropCode.DROP_ERROR_COUNT_EXCEEDED, null, 28);
    CacheHolder dropOriginsCountExceeded = new CacheHolder(DropCode.DROP_ORIGINS_COUNT_EXCEEDED, null, 28);

    CacheHolder resolve(EventData session);

    void flush();
}
