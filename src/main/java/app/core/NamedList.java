/*
 * Pairs a name with a raw list; both fields stay public and mutable.
 */
package app.core;

import java.util.List;

public final class NamedList {
    public String name;
    public List items;
    
    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
