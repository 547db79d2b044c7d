/*
 * Creates a ThemedDialog using the fragment's theme and, in setupDialog, configures that dialog by
 * style code; other Dialog types are passed to the base class.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Dialog fragment that shows a {@link ThemedDialog} built with the fragment's theme.
 */
public class ThemedDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ThemedDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof ThemedDialog) {
            ThemedDialog appCompatDialog = (ThemedDialog) dialog;
            // Styles 1 to 3 all request compat feature 1, and style 3 adds window flags first. Any
            // other style returns with the dialog untouched.
            switch (style) {
                case 1:
                case 2:
                    break;
                case 3:
                    // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
                    dialog.getWindow().addFlags(24);
                    break;
                default:
                    return;
            }
            appCompatDialog.requestCompatFeature(1);
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
