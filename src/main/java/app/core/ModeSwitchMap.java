/*
 * Builds a static table from Mode ordinal positions to case numbers 1 to 5. The table's length
 * matches the number of Mode constants.
 */
package app.core;

public abstract class ModeSwitchMap {
    /**
     * Indices 0, 2, 3, 1 and 5 receive 1, 2, 3, 4 and 5. Any other slot keeps 0.
     */
    public static final int[] $SwitchMap$app$core$Mode = new int[Mode.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError in one leaves the other entries
        // in place.
        try {
            $SwitchMap$app$core$Mode[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$core$Mode[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$core$Mode[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$core$Mode[1] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$core$Mode[5] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
