/*
 * Pairs an AdRequest2 with fresh TrackingOptions, a set of tags and a typed set of items, plus a
 * ready flag. Both sets are HashSets, so adding an equal item twice keeps one copy. The getters
 * hand out the live sets and options rather than copies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class TrackingSession<T> {
    public TrackingOptions options;
    public AdRequest2 adRequest;
    public Set<Object> tags;
    public Set<T> items;
    public boolean ready;

    public TrackingSession(AdRequest2 request) {
        adRequest = request;
        options = new TrackingOptions();
        tags = new HashSet<>();
        items = new HashSet<>();
    }

    public final AdRequest2 getAdRequest() {
        return adRequest;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void addItem(T item) {
        items.add(item);
    }

    public final Set<T> getItems() {
        return items;
    }

    /**
     * Sets the flag and returns this for chaining; nothing in this class sets it back to false.
     */
    public final TrackingSession markReady() {
        ready = true;
        return this;
    }

    public final TrackingOptions getOptions() {
        return options;
    }

    public final Set<Object> getTags() {
        return tags;
    }
}
