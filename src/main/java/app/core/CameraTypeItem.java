/*
 * It adds no state or behaviour of its own; id, text and icon pass straight to OptionItem.
 */
package app.core;

/**
 * A camera cutout type in CameraTypeSheet; its id is the type stored in IslandSettings.
 */
public class CameraTypeItem extends OptionItem {
    public CameraTypeItem(int id, String text, int iconResId) {
        super(id, text, iconResId);
    }
}
