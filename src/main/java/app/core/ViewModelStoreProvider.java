package app.core;

import androidx.lifecycle.ViewModelStore;

/**
 * Single-method interface for anything able to hand out its ViewModelStore.
 */
public interface ViewModelStoreProvider {
    ViewModelStore getViewModelStore();

}
