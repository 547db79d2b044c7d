package app.core

class OpenAdsFetcher(
    private val callback: (com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails?) -> Unit,
    private val owner: AdsManager
) {
    // Passes the stored open-ads details to the callback, or null when no repository is available.
    suspend fun fetch() {
        // The callback runs once per fetch, even when given null.
        callback.invoke(owner.getDataRepository()?.getOpenAdsDto())
    }
}
