package app.core

class OpenAdsFetcher(
    private val callback: UnaryFunction,
    private val owner: AdsManager
) {
    // Passes the stored open-ads details to the callback, or null when no repository is available.
    suspend fun fetch() {
        // The callback runs once per fetch, even when given null.
        callback.invoke(owner.getRepository()?.getOpenAdsDto())
    }
}
