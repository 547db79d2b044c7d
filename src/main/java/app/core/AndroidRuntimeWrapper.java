/*
 * An unchecked Android runtime exception that carries only a message string.
 */
package app.core;

import android.util.AndroidRuntimeException;

public final class AndroidRuntimeWrapper extends AndroidRuntimeException {
    public AndroidRuntimeWrapper(String str) {
        super(str);
    }
}
