package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ThemeSnapshot {
    public final Configuration configuration;
    public final int themeHashCode;
    public final ColorStateList colorStateList;


    /**
     * Constructs a new {@code ThemeSnapshot} for the given color state list,
     * configuration and theme.
     *
     * @param colorStateList the base color state list
     * @param configuration  the configuration to keep
     * @param themeRef       the theme whose hash code is stored, or null for 0
     */
    public ThemeSnapshot(ColorStateList colorStateList, Configuration configuration,
                         Resources.Theme themeRef) {
        final int themeHashCode = themeRef == null ? 0 : themeRef.hashCode();

        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHashCode = themeHashCode;
    }

}
