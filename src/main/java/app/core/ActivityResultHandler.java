/*
 * Handles an activity result code and Intent, returning a boolean.
 */
package app.core;

import android.content.Intent;

public interface ActivityResultHandler {
   boolean onActivityResult(int code, Intent data);
}
