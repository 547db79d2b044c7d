/*
 * Holds a request, a subscription and two flags, and orders itself by the integer sub field.
 */
package app.core;

public final class PrioritizedItem implements Comparable {
    public final boolean payload;
    public final RequestInfo request;
    public final int sub;
    public final Subscription subscription;
    public final boolean sticky;

    public PrioritizedItem(RequestInfo request, int i, Subscription subscription, boolean z, boolean z2) {
        this.request = request;
        this.sub = i;
        this.subscription = subscription;
        this.sticky = z;
        this.payload = z2;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // Subtraction sorts by ascending sub; for example, 2 against 5 gives -3, so the item with
        // 2 comes first.
        return this.sub - ((PrioritizedItem) obj).sub;
    }
}
