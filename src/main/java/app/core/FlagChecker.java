/*
 * Checks whether actual contains the expected bit flag; type is ignored.
 */
package app.core;

import com.mopub.common.util.Utils;

public class FlagChecker {
    public boolean hasFlag(Class type, int actual, int expected) {
        return Utils.bitMaskContainsFlag(actual, expected);
    }
}
