/*
 * Callback that feeds a keyed value into a MessageDigest that is being built.
 */
package app.core;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
