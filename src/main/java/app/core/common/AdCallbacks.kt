package app.core.common

typealias AdCallbackGroup = app.core.AdCallback2

typealias AdLoadCallback = app.core.AdLoadCallback
