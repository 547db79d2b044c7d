/*
 * Wraps a single ArrayUtils value. The owner argument is accepted but not stored.
 */
package app.core;

public class ResourceHolder {

    public final ArrayUtils resource;

    public ResourceHolder(ResourceOwner owner, ArrayUtils resource) {
        this.resource = resource;
    }

}
