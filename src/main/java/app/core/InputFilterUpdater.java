/*
 * Runs emoji processing on a TextView's text again, once per execution. This happens only while
 * the view and the filter are both still reachable and the filter is still installed on the view.
 * Both are held weakly, so a pending task does not keep them alive. When processing returns a
 * different sequence, the view's text is replaced and the selection read from the new sequence is
 * applied again.
 */
package app.core;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * A {@link TaskCallback} that reprocesses the text of the bound {@link TextView} while the given filter is attached to it.
 */
public class InputFilterUpdater extends TaskCallback {
    public final Reference<TextView> viewRef;
    public final Reference<InputFilter> filterRef;

    public InputFilterUpdater(TextView textView, EmojiTextFilter filter) {
        viewRef = new WeakReference<>(textView);
        filterRef = new WeakReference<>(filter);
    }

    @Override
    public void execute() {
        final TextView textView = viewRef.get();
        final InputFilter filter = filterRef.get();
        boolean containsFilter = false;
        // If either weak reference has been cleared, containsFilter stays false and the method
        // returns without touching anything.
        if (filter != null && textView != null) {
            InputFilter[] currentFilters = textView.getFilters();
            if (currentFilters != null) {
                for (int i = 0; i < currentFilters.length; i++) {
                    // The comparison is by identity, so an equal but distinct filter instance does
                    // not count as installed.
                    if (currentFilters[i] == filter) {
                        containsFilter = true;
                        break;
                    }
                }
            }
        }
        if (!containsFilter) {
            return;
        }
        // A view that is not attached to a window keeps its current text.
        if (textView.isAttachedToWindow()) {
            //process and update
            final CharSequence charSequence = textView.getText();
            final CharSequence processedCharSequence = EmojiCompat.get().process(charSequence);
            // Getting back the same instance means nothing changed, so setText and the selection
            // work are skipped.
            if (charSequence == processedCharSequence) {
                return;
            }
            // The selection is read from the new sequence before setText. Either end is -1 when
            // the sequence carries no selection.
            int selectionStart = Selection.getSelectionStart(processedCharSequence);
            int selectionEnd = Selection.getSelectionEnd(processedCharSequence);
            textView.setText(processedCharSequence);
            if (processedCharSequence instanceof Spannable) {
                Spannable spannable = (Spannable) processedCharSequence;
                // With both ends valid, the range is restored. With only one valid end, a cursor
                // is placed there. With neither, no selection is set.
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                } else if (selectionStart >= 0) {
                    Selection.setSelection(spannable, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(spannable, selectionEnd);
                }
            }
        }
    }
}
