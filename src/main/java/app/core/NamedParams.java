/*
 * Mutable public holder that pairs a name with a map of attributes.
 */
package app.core;

import java.util.Map;

public final class NamedParams {
    public String name;
    public Map attributes;

    public NamedParams(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
