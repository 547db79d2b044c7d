/*
 * Static helper that calls rebase on the given Resources.Theme.
 */
package app.core;

import android.content.res.Resources;

public abstract class ThemeRebaser {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
