package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the default extras used when creating view models.
 */
public interface CreationExtrasOwner {
    /**
     * @return default view model creation extras
     */
    default CreationExtras getDefaultViewModelCreationExtras() {
        // Implementers that don't override this get the shared empty extras instance.
        return CreationExtras.Empty.INSTANCE;
    }
}
