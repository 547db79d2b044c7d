/*
 * Immutable once built: all three fields are final and set only by the constructor, which
 * CameraTypeItem also uses.
 */
package app.core;

/**
 * A row of a settings list (list_option): its id, text and icon.
 */
public class OptionItem {
    public final int id;
    public final String text;
    public final int iconResId;

    public OptionItem(int id, String text, int iconResId) {
        this.id = id;
        this.text = text;
        this.iconResId = iconResId;
    }
}
