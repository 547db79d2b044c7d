/*
 * Reloads the stored subscriptions and records in resultHolder whether any exist. Without billing
 * or subs state, the flag stays as it was.
 */
package app.core

/** Sets resultHolder when the stored subscriptions hold any subscription. */
class SubscriptionFlagLoader(private val resultHolder: BoolFlag, private val manager: PurchaseManager) {
    fun load() {
        val state = manager.billing?.subsState ?: return
        state.load()
        resultHolder.value = state.purchases.isNotEmpty()
    }
}
