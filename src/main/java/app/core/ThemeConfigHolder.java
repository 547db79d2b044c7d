/*
 * Immutable holder of a color list, a configuration and the theme's hash code.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ThemeConfigHolder {

    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeConfigHolder(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        // A null theme is stored as 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
