/*
 * Returns an iterator for the stored source, chosen by type: 0 treats the source as an Iterable, 1
 * as a builder block driven by a new SequenceBuilderIterator, and any other value as an Iterator.
 */
package app.core;

import java.util.Iterator;

/**
 * Sequence backed by an iterable, a builder block or an iterator, chosen by {@code type}.
 */
public final class SequenceWrapper implements Sequence {
    public final Object source;
    public final int type;

    public SequenceWrapper(Object x, int type) {
        this.type = type;
        this.source = x;
    }

    @Override
    public Iterator iterator() {
        switch (type) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                SuspendFunction2 block = (SuspendFunction2) source;
                Checks2.checkNotNullParameter(block, "block");
                // createNextStep receives the iterator twice, and its result is stored on the
                // iterator before the iterator is returned.
                SequenceBuilderIterator iterator = new SequenceBuilderIterator();
                Continuation nextStep = SessionConfig.createNextStep(block, iterator, iterator);
                iterator.nextStep = nextStep;
                return iterator;
            default:
                // The same iterator object is returned on every call, so a second iteration
                // continues where the first one stopped.
                return (Iterator) source;
        }
    }
}
