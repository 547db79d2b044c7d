/*
 * Handles drag-and-drop drops. Each method first requests the drop permissions for the event, then
 * wraps the event's ClipData in a content payload, using the platform builder on SDK 31 and up or
 * a compat builder before that, and passes it to ViewCompat.l with the target view. Both methods
 * always report the drop as handled.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragPermissionHelper {
    
    public static boolean handleTextDrop(DragEvent dragEvent,TextView textView,Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Character offset under the drop point; the selection is collapsed there so the cursor
        // sits where the item was dropped.
        int line = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // Batch edit groups the selection change with the content call, and the finally block
        // keeps endBatchEdit paired with beginBatchEdit even if building or passing the payload
        // throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), line);
            ClipData clip = dragEvent.getClipData();
            ViewCompat.l(textView, (Build.VERSION.SDK_INT >= 31 ? new PlatformContentBuilder(clip,3) : new CompatContentBuilder(clip,3)).build());
        } finally {
            textView.endBatchEdit();
        }
        return true;

    }

    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clip = dragEvent.getClipData();
        ViewCompat.l(view, (Build.VERSION.SDK_INT >= 31 ? new PlatformContentBuilder(clip,3) : new CompatContentBuilder(clip, 3)).build());
        return true;

    }
}
