/*
 * Invoked as a function with the ignore list. It reads the owned purchases from the manager's
 * billing state and can only clear the two purchase flags, never set them.
 */
package app.core

import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail
import org.json.JSONObject

/**
 * The answer to loadBilling: the orders that remote config lists in purchase_user_ignore. An owned
 * product (in-app among inAppIds, subscription among subsIds) whose order is listed does not count;
 * when every owned product of productIds is listed, both purchase flags go back to false.
 */
class ProductRequest(
    private val inAppIds: List<String>,
    private val subsIds: List<String>,
    private val productIds: List<String>,
    private val manager: PurchaseManager
) : (List<Any>) -> Unit {
    override fun invoke(orders: List<Any>) {
        val ignored = orders.filterIsInstance<UserBillingDetail>().map { it.orderId }.toSet()
        // Without billing data nothing changes.
        val billing = manager.billing ?: return
        // Duplicate ids are checked once. In-app state is tried first, then subscriptions, and ids
        // not owned are dropped.
        val owned = productIds.distinct().mapNotNull { id ->
            (if (id in inAppIds) billing.inAppState.purchases[id] else null)
                ?: (if (id in subsIds) billing.subsState.purchases[id] else null)
        }
        // An empty owned list keeps the flags. With owned orders X and Y, an ignore list of {X}
        // keeps the flags, while {X, Y} clears both.
        if (owned.isNotEmpty() && owned.all { JSONObject(it.responseData).optString("orderId") in ignored }) {
            AppPrefs.getPrefs().putBoolean("KEY_APP_PURCHASE", false)
            AppPrefs.getPrefs().putBoolean("KEY_APP_REMOVE_ADS", false)
        }
    }
}
