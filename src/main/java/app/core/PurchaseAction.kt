/*
 * Runs on demand and calls onPurchasesRefreshed on every entry of owner.skus, in that collection's
 * iteration order.
 */
package app.core

/** Run once the owner's billing has reloaded the owned purchases: its listeners hear of the refresh. */
class PurchaseAction(private val owner: PurchaseManager) : Runnable {
    override fun run() {
        for (listener in owner.skus) {
            listener.onPurchasesRefreshed()
        }
    }
}
