/*
 * Static pass-throughs to DecimalFormatSymbols and TextView methods, each of which calls a single
 * platform method and returns its result.
 */
package app.core;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextLayoutHelper {
    public static String[] digitStringsOf(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static PrecomputedText.Params textMetricsParamsOf(TextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * Sets the distance in pixels from the top of the TextView to the first line's baseline.
     */
    public static void setFirstBaselineHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }
}
