package app.core.common

/** The ads code's task executor under the name the native loaders use. */
typealias AdsRegistry = app.core.TaskExecutor
