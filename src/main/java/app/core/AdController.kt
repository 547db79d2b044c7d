package app.core

/** The ads engine under the name the app/core loaders use. */
typealias AdController = AdsManager
