package app.core.common

/** The network check under the name the native loaders use. */
typealias NetworkUtils = app.core.NetworkUtils
