/*
 * Content model that holds a named list of child shapes and a hidden flag, builds a ContentGroup
 * renderer from itself, and lists its children in toString.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
    public final boolean hidden;
    public final String name;
    public final List<ContentModel> shapes;

    public ShapeGroup(String name, List<ContentModel> list, boolean hidden) {
        this.name = name;
        this.shapes = list;
        this.hidden = hidden;
    }

    @Override
    public Content createRenderer(RenderHost host, RenderLayer layer) {
        return new ContentGroup(host, layer, this);
    }

    @Override
    public String toString() {
        // The list is copied to an array so that each child's own toString appears; a null list
        // throws here.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
