/*
 * Forces a fresh read of the stored in-app purchases, then mirrors whether any exist into a shared
 * flag.
 */
package app.core

/** Sets resultHolder when the stored in-app purchases hold any purchase. */
class PurchaseFlagLoader(private val resultHolder: BoolFlag, private val manager: PurchaseManager) {
    fun load() {
        // Without billing or its in-app state, resultHolder keeps its previous value.
        val state = manager.billing?.inAppState ?: return
        state.load()
        resultHolder.value = state.purchases.isNotEmpty()
    }
}
