/*
 * Maps ACRA ReportField ordinals to case numbers: INITIAL_CONFIGURATION to 1, CRASH_CONFIGURATION
 * to 2, and every other field to 0.
 */
package app.core;

import org.acra.ReportField;

public abstract class ReportFieldMapHolder {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] is = new int[ReportField.values().length];
        is[ReportField.INITIAL_CONFIGURATION.ordinal()] = 1;
        is[ReportField.CRASH_CONFIGURATION.ordinal()] = 2;
        $SwitchMap$org$acra$ReportField = is;
    }
}
