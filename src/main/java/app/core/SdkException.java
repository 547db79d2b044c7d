/*
 * Unchecked exception that carries only a message, with no cause.
 */
package app.core;

public final class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
