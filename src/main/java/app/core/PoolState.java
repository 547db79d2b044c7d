/*
 * Mutable holder of an item list, with capacity starting at 5 and timestamp and position at 0.
 */
package app.core;

import java.util.ArrayList;

public class PoolState {
    public final ArrayList items;
    public int capacity;
    public long timestamp;
    public long position;

    public PoolState() {
        items = new ArrayList<>();
        capacity = 5;
        timestamp = 0;
        position = 0;
    }
}
