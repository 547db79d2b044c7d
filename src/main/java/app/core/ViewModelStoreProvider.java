package app.core;

/**
 * Single-method interface for anything able to hand out its ModelStore.
 */
public interface ViewModelStoreProvider {
    ModelStore getViewModelStore();

}
