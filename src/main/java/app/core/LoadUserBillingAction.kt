/*
 * Passes every stored billing entry to the callback, or an empty list when there is no repository.
 */
package app.core

suspend fun loadUserBillingAction(adsManager: AdsManager, callback: ((List<Any>) -> Unit)?) {
    val item = adsManager.repository?.getAllUserBilling() ?: ArrayList()
    callback?.invoke(item)
}
