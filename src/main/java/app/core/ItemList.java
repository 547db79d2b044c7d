/*
 * Wraps a list created with room for two items, exposing emptiness and iteration; callers add
 * through the public items field.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList implements Iterable {

    public final List items;

    public ItemList() {
        this.items = new ArrayList(2);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return this.items.iterator();
    }
}
