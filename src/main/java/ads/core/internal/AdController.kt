package ads.core.internal

/** The ads engine under the name the rewarded ads use. */
typealias AdController = app.core.AdsManager
