/*
 * Helpers that recognise MediaDrm state exceptions and pull a numeric error code out of their
 * diagnostic text.
 */
package app.core;

import android.media.MediaDrm;

import java.util.Objects;

public abstract class MediaDrmErrors {
    public static boolean isMediaDrmStateError(Throwable error) {
        return error instanceof MediaDrm.MediaDrmStateException;
    }

    public static int toDrmErrorCode(Throwable error) {
        int parseInt = 0;
        // Precondition: error must be a MediaDrmStateException, as checked by
        // isMediaDrmStateError, or this cast throws.
        String diagnosticInfo = ((MediaDrm.MediaDrmStateException) error).getDiagnosticInfo();
        int i = AndroidUtil.sdkInt;
        if (diagnosticInfo != null) {
            // The code is the last underscore-separated part, negated when the part before it is
            // neg; for example, text ending in _neg_2 gives -2 and text ending in _7 gives 7.
            String[] split = diagnosticInfo.split("_", -1);
            int length = split.length;
            // With fewer than two parts, or a last part that is not an integer, the code stays 0.
            if (length >= 2) {
                String str = split[length - 1];
                boolean negative = length >= 3 && "neg".equals(split[length - 2]);
                try {
                    Objects.requireNonNull(str);
                    parseInt = Integer.parseInt(str);
                    if (negative) {
                        parseInt = -parseInt;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // The parsed code, or 0, goes through TimeConverter.normalize before it is returned.
        return TimeConverter.normalize(parseInt);
    }
}
