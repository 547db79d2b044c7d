package app.core.common

/** The ads engine under the name the native loaders use. */
typealias AdController = app.core.AdsManager
