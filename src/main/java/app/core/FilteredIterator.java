/*
 * Lazily yields the items of the parent's sequence whose predicate result equals the parent's
 * sendWhen flag, so it can keep either matching or non-matching items. hasNext and next share
 * computeNext, which advances the source only as far as the next accepted item.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, Sized {
    public final Iterator iterator;
    public final FilterSequence parent;
    public Object nextItem;
    /**
     * -1 means the next item is not yet known, 1 means nextItem holds it, and 0 means the source
     * is exhausted.
     */
    public int state;

    public FilteredIterator(FilterSequence filterSequence) {
        this.parent = filterSequence;
        this.iterator = filterSequence.sequence.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        Iterator it = this.iterator;
        while (it.hasNext()) {
            Object next = it.next();
            Object apply = this.parent.predicate.invoke(next);
            if (((Boolean) apply).booleanValue() == this.parent.sendWhen) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Clearing the item and resetting the state to -1 makes the next call look ahead again.
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
