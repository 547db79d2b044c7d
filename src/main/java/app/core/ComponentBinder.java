/*
 * Declares setComponent, taking a component and a descriptor source, and insertChild, taking a
 * container, an index, a group list and a node.
 */
package app.core;

import java.util.List;

public interface ComponentBinder {
    void setComponent(Object component, FileDescriptorSource descriptor);

    void insertChild(Node2 container, int index, List allGroups, Node2 componentNode);

}
