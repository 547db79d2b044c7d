package app.core;

/**
 * Switch table that maps {@link CxMode} ordinals to case labels.
 */
public abstract class CxModeMapping {

    /**
     * Indexed by CxMode ordinal. Ordinals not assigned below stay 0, and CxMode needs at least
     * three constants.
     */
    public static final int[] $SwitchMap$ax$bx$cx$CxMode;

    static {
        int[] map = new int[CxMode.values().length];
        map[1] = 1;
        map[0] = 2;
        map[2] = 3;
        $SwitchMap$ax$bx$cx$CxMode = map;
    }
}
