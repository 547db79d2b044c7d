package app.core

/** The parameters of a product-details query (type and ids), under the name the app uses. */
typealias SkuQueryParams = com.android.billingclient.api.SkuDetailsParams
