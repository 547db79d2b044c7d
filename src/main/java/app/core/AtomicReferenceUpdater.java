/*
 * Implements the compare-and-set operations of CurveBase with monitor locks and plain field writes
 * rather than atomic instructions. Each cas on a FutureHolder locks that holder, compares the
 * field and writes the update only on a match. The waiter link and thread setters write directly
 * and take no lock.
 */
package app.core;

public final class AtomicReferenceUpdater extends CurveBase {
    public AtomicReferenceUpdater() {
        super(null);
    }

    @Override
    public void casNext(LayoutHelper2 waiter, LayoutHelper2 next) {
        waiter.next = next;
    }

    @Override
    public void casOwner(LayoutHelper2 waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public boolean casState(FutureHolder futureHolder, StateBox expect, StateBox update) {
        // The comparison is by identity, so an equal but distinct object counts as a mismatch and
        // returns false.
        synchronized (futureHolder) {
            if (futureHolder.state != expect) {
                return false;
            }
            futureHolder.state = update;
            return true;
        }
    }

    @Override
    public boolean casValue(FutureHolder futureHolder, Object expect, Object update) {
        synchronized (futureHolder) {
            if (futureHolder.value != expect) {
                return false;
            }
            futureHolder.value = update;
            return true;
        }
    }

    @Override
    public boolean casWaiter(FutureHolder futureHolder, LayoutHelper2 expect, LayoutHelper2 update) {
        synchronized (futureHolder) {
            if (futureHolder.waiters != expect) {
                return false;
            }
            futureHolder.waiters = update;
            return true;
        }
    }
}
