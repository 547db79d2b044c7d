/*
 * A LayerBase built from two cache entries, plus a stored integer mode.
 */
package app.core;

public class ChainedLayer extends LayerBase {
    public final int mode;

    public ChainedLayer(CacheEntry2 layer, CacheEntry2 layer2, int i) {
        super(layer, layer2);
        this.mode = i;
    }
}
