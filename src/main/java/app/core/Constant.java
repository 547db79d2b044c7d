/*
 * IslandSettings reads these keys with the defaults 120, 35, 80, 10 and 0, in the order listed.
 * Renaming a key leaves the values stored under the old key unread.
 */
package app.core;

/**
 * Keys of the island's display settings in IslandSettings; the values are dp.
 */
public final class Constant {
    public static final String KEY_CUTOUT_ISLAND_WIDTH = "cutout.width";
    public static final String KEY_CUTOUT_ISLAND_HEIGHT = "cutout.height";
    public static final String KEY_CUTOUT_ISLAND_TOAST_HEIGHT = "island.toast.height";
    public static final String KEY_CUTOUT_ISLAND_TOP = "cutout.margin.top";
    public static final String KEY_CUTOUT_ISLAND_H_MARGIN = "cutout.margin.start";

    private Constant() {
    }
}
