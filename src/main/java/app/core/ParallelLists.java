/*
 * Keeps a source list plus two lists built from it. For each ConfigHolder4 element, titles gets
 * primary.create() and bodies gets secondary.create(), so index i refers to the same element in
 * all three lists. The second constructor stores lists that are already built.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ParallelLists {
    public List sourceList;
    public List titles;
    public List bodies;

    public ParallelLists(List source) {
        this.sourceList = source;
        this.titles = new ArrayList<>(source.size());
        this.bodies = new ArrayList<>(source.size());

        for (int idx=0; idx<source.size(); idx++){
            // Each element must be a ConfigHolder4; any other type throws ClassCastException.
            titles.add(((ConfigHolder4) source.get(idx)).primary.create());
            bodies.add(((ConfigHolder4) source.get(idx)).secondary.create());
        }
    }

    public ParallelLists(List titles, List bodies, List source){
        this.titles = titles;
        this.bodies = bodies;
        this.sourceList = source;
    }
}
