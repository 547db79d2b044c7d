/*
 * Handles a single click on an exit-dialog button according to its action code. Code 0 runs the
 * dialog's router if one is set and leaves the dialog open; any other code dismisses the dialog,
 * allowing state loss.
 */
package app.core;

import android.view.View;

final public class DialogClickListener extends SingleClickListener {

    public final int action;

    public final ExitAppDialog dialog;

    public DialogClickListener(ExitAppDialog dialog, int type) {
        this.action = type;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {

        switch (action) {
            case 0:
                Action2 router = dialog.router;
                if(router != null) {
                    router.invoke();
                }
            break;
            default:
                dialog.dismissAllowingStateLoss();
            break;
        }
    }
}
