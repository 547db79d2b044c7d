/*
 * Returns the layout direction for a locale by delegating to
 * TextUtils.getLayoutDirectionFromLocale.
 */
package app.core;

import android.text.TextUtils;

import java.util.Locale;

public abstract class TextDirectionUtils {
   public static int getLayoutDirection(Locale locale) {
      return TextUtils.getLayoutDirectionFromLocale(locale);
   }
}
