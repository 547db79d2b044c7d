/*
 * Maps each ReportField ordinal to a case number: USER_APP_START_DATE to 1, USER_CRASH_DATE to 2,
 * and every other field to 0.
 */
package app.core;

import org.acra.ReportField;

// Ordinal lookup table for switches over ReportField
public abstract class ReportFieldMapping {
    public static final int[] $SwitchMap$org$acra$ReportField;

    static {
        int[] table = new int[ReportField.values().length];
        table[ReportField.USER_APP_START_DATE.ordinal()] = 1;
        table[ReportField.USER_CRASH_DATE.ordinal()] = 2;
        $SwitchMap$org$acra$ReportField = table;
    }
}
