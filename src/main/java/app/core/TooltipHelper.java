/*
 * Sets a view's tooltip text through View.setTooltipText, which needs API level 26 or higher.
 */
package app.core;

import android.view.View;

public abstract class TooltipHelper {

    public static void setTooltip(View setTooltipText, CharSequence tooltipText) {
        setTooltipText.setTooltipText(tooltipText);
    }
}
