/*
 * Coordinates billing queries and the remove-ads flag around an optional BillingClientWrapper.
 * querySkuDetails sends a single subscription SKU lookup through the wrapper and routes results or
 * errors to the caller's callback through CallbackBridge. updateRemoveAdsState checks one stored
 * purchase key, saves the result in AppPrefs, and starts PurchaseRestorer on the main thread. When
 * billing is null, the query does nothing and the remove-ads flag is stored as false.
 */
package app.core

import android.util.Log
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PurchaseManager {
    @JvmField var billing: BillingClientWrapper? = null
    @JvmField var skus = ArrayList<BillingListener>()


    /**
     * The query runs only when billing is set and ready. Otherwise the error goes to the bridge,
     * so callback receives it through SkuDetailsCallback.
     */
    fun querySkuDetails(sku: String, callback: UnaryFunction) {
        billing?.let {
            val skuDetailsLoadedListener = SkuDetailsCallback(callback)
            val products = ArrayList<String?>()
            products.add(sku)
            val bridge = CallbackBridge(it, skuDetailsLoadedListener)
            if (it.isReady()) {
                if (products.isEmpty()) {
                    it.reportError("Empty products list", bridge)
                    return
                }
                try {
                    // The query params get a copy of the list, while SkuDetailsLoader keeps the
                    // original products list.
                    val productsCopy = ArrayList(products)
                    val params = SkuQueryParams()
                    params.type = "subs"
                    params.skuList = productsCopy
                    val purchaseInfoList = ArrayList<PurchaseInfo?>()
                    it.client!!.querySkuDetailsAsync(
                        params,
                        SkuDetailsLoader(
                            it,
                            purchaseInfoList,
                            bridge,
                            products
                        )
                    )
                } catch (e: Exception) {
                    Log.e("iabv3", "Failed to call getSkuDetails", e)
                    // The numeric code and the message are reported separately, both through the
                    // wrapper.
                    it.reportErrorCode(112, e)
                    it.reportError(e.localizedMessage, bridge)
                }
            } else {
                it.reportError(
                    "Failed to call getSkuDetails. Service may not be connected",
                    bridge
                )
            }
        }
    }

    companion object {
        var instance: PurchaseManager? = null
        val placeholder = Any()

        fun updateRemoveAdsState(purchaseManager: PurchaseManager, callback: Action2) {
            val billing = purchaseManager.billing
            val purchased = if (billing != null) {
                // The non-null assertion requires purchaseState to be set whenever billing is set.
                // load() refreshes it before the key is checked.
                val purchaseState = billing.purchaseState!!
                purchaseState.load()
                purchaseState.purchases.containsKey("android.test.purchased1")
            } else false

            AppPrefs.instance.putBoolean("KEY_APP_REMOVE_ADS", purchased)

            // The restore is launched on the main thread and runs after this method returns.
            // callback is passed on to PurchaseRestorer wrapped in a lambda.
            GlobalScope.launch(Dispatchers.Main) {
                PurchaseRestorer(
                    purchaseManager,
                    purchased,
                    { callback.invoke() }
                ).restore()
            }
        }
    }
}
