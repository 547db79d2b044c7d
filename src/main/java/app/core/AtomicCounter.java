/*
 * Counter whose total lives in an AtomicLong, so add needs no lock.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicCounter implements LongCounter {

    public final AtomicLong value;

    public AtomicCounter(int type) {
        // Both branches create the same zero-valued AtomicLong.
        switch (type) {
            case 1:
                value = new AtomicLong();
                break;
            default:
                value = new AtomicLong();
        }
    }

    @Override
    public void add(long value) {
        this.value.getAndAdd(value);
    }
}
