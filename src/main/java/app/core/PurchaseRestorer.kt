/*
 * Restores paid status by running two loaders in turn, each filling its own BoolFlag, and saving
 * their OR to preferences. Each SKU then refreshes its remove-ads state and queries purchases, and
 * a billing load starts without being awaited.
 */
package app.core

import ads.core.internal.AdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseRestorer(
    private val manager: PurchaseManager,
    private val notifyOnFinish: Boolean,
    private val onDone: () -> Unit
) {

    suspend fun restore() {
        val purchaseFlag = BoolFlag()
        val subscriptionFlag = BoolFlag()
        withContext(Dispatchers.Default) {
            PurchaseFlagLoader(
                resultHolder = purchaseFlag,
                manager = manager
            ).load()
        }

        withContext(Dispatchers.Default) {
            SubscriptionFlagLoader(
                resultHolder = subscriptionFlag,
                manager = manager
            ).load()
        }

        // Purchase false and subscription true stores true.
        val hasAny = purchaseFlag.value || subscriptionFlag.value
        AppPrefs.getPrefs().putBoolean("KEY_APP_PURCHASE", hasAny)

        for (entry in manager.skus) {
            PurchaseManager.updateRemoveAdsState(entry.billing, entry.onAdsRemoved)
            val owner = entry.billing
            owner.billing?.queryPurchases(PurchaseAction(owner))
        }

        val productIds = listOf("android.test.purchased", "android.test.purchased1", "android.test.purchased1")
        val inAppIds = listOf("android.test.purchased1")
        val subsIds = listOf("android.test.purchased1")
        val controller = AdController.getInstance()
        val request = ProductRequest(inAppIds, subsIds, productIds, manager)
        // Launched in the controller's scope, so restore() does not wait for it and onDone may run
        // first.
        controller.scope.launch {
            controller.loadBilling(request)
        }

        // With both flags false and notifyOnFinish false, onDone is skipped.
        if (notifyOnFinish || purchaseFlag.value || subscriptionFlag.value) {
            onDone()
        }
    }
}
