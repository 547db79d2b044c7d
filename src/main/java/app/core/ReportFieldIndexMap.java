/*
 * Lookup table giving switch case numbers 1 to 3 for the ACRA LOGCAT, EVENTSLOG and RADIOLOG
 * report fields; every other field maps to 0.
 */
package app.core;

import org.acra.ReportField;

public abstract class ReportFieldIndexMap {
    public static final int[] $SwitchMap$org$acra$ReportField;

    // Switch indices for the log report fields.
    static {
        int[] map = new int[ReportField.values().length];
        map[ReportField.LOGCAT.ordinal()] = 1;
        map[ReportField.EVENTSLOG.ordinal()] = 2;
        map[ReportField.RADIOLOG.ordinal()] = 3;
        $SwitchMap$org$acra$ReportField = map;
    }
}
