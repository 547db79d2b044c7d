/*
 * A Runnable bound to a CameraTypeSheet and a SettingsAdapter. It reads the row at position from
 * the adapter's items, passes it to the sheet's listener, then dismisses the sheet.
 */
package app.core;

import java.util.List;

/**
 * The pick in a CameraTypeSheet. Posted after a row click (kind 9), it hands the row at position
 * to the sheet's listener and closes the sheet; a listener gets the row in onItemPicked.
 */
public class SheetCallback implements Runnable {
    public final Object target;
    public final Object source;
    public final int position;
    public final int kind;

    public SheetCallback(Object target, Object source, int position, int kind, Object tag) {
        this.target = target;
        this.source = source;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraTypeSheet sheet = (CameraTypeSheet) target;
        // The adapter's items are cast to a list of OptionItem. A position outside that list
        // throws IndexOutOfBoundsException.
        OptionItem item = ((List<OptionItem>) ((SettingsAdapter) source).items).get(position);
        sheet.listener.onItemPicked(item);
        sheet.dismiss();
    }

    public void onItemPicked(OptionItem item) {
    }
}
