/*
 * Static lookup tables keyed by review error code. Codes -1 and -2 each map to a readable message
 * and to a constant-style error name. Both maps are filled once in the static initializer, and get
 * returns null for any other code.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public abstract class ReviewErrorMessages {

    public static final Map messages = new HashMap<>();
    public static final Map errorNames = new HashMap<>();

    static {
        Integer playStoreNotFound = -1;
        messages.put(playStoreNotFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = -2;
        messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        errorNames.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
        errorNames.put(invalidRequest, "INVALID_REQUEST");
    }
}
