/*
 * A single shared config object whose source stays null until some code assigns it.
 */
package app.core

/** The ads SDK's state that ad events report: where its config came from ("from"). */
object AdsSdkState {
    val config = Config()

    class Config {
        @JvmField
        var source: String? = null
    }
}
