/*
 * Builds the case table that a switch over ConsentStatus reads: EXPLICIT_YES gets 1, EXPLICIT_NO
 * gets 2, and any other status stays 0. Each store is guarded, so an enum constant missing at
 * runtime leaves its slot at 0 and class loading still succeeds.
 */
package app.core;

import com.mopub.common.privacy.ConsentStatus;

// Lookup table mapping ConsentStatus ordinals to switch case indices.
public abstract class ConsentStatusMapping {
    public static final int[] $SwitchMap$com$mopub$common$privacy$ConsentStatus = new int[ConsentStatus.values().length];

    static {
        try {
            $SwitchMap$com$mopub$common$privacy$ConsentStatus[ConsentStatus.EXPLICIT_YES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mopub$common$privacy$ConsentStatus[ConsentStatus.EXPLICIT_NO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
