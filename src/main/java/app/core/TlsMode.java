/*
 * Lists three TLS setup modes; the constants carry no data or behavior.
 */
package app.core;

public enum TlsMode {
    FAKE, MTLS, CUSTOM_MANAGERS;

    TlsMode() {
    }
}
