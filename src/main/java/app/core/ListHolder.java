/*
 * Holds the list reference passed to its constructor in a final field.
 */
package app.core;

import java.util.List;

public class ListHolder {
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
