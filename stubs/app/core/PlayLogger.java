// Stand-in for the Play client libraries' logger (app.core copy): writes to the Android log under
// "PlayCore", with the tag as a prefix.
package app.core;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    private final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + ": " + String.format(Locale.US, format, args));
    }

    public void error(String message) {
        Log.e("PlayCore", tag + ": " + message);
    }
}
