/*
 * Writes the exception's message, prefixed with "Interrupted: ", as a warning; a null message
 * appears as the text null.
 */
package app.core;

import android.util.Log;

/**
 * Logs an interruption under the ANRHandler tag.
 */
public final class InterruptLogger implements InterruptListener {

    @Override
    public final void onInterrupted(final InterruptedException interruptedException) {
        StringBuilder sb = new StringBuilder();
        Log.w("ANRHandler", sb.append("Interrupted: ").append(interruptedException.getMessage()).toString());
    }
}
