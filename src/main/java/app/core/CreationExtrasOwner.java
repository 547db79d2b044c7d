package app.core;

/**
 * Supplies the default extras used when creating view models.
 */
public interface CreationExtrasOwner {
    /**
     * @return default view model creation extras
     */
    default ViewModelExtras getDefaultViewModelCreationExtras() {
        // Implementers that don't override this get the shared empty extras instance.
        return EmptyViewModelExtras.INSTANCE;
    }
}
