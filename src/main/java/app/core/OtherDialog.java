package app.core;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialogs (BaseBindingDialog and what extends it); listeners that only close a dialog
 * take it as this type.
 */
public abstract class OtherDialog extends DialogFragment {
}
