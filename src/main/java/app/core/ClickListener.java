/*
 * Routes a single click to a callback chosen by kind: kinds 0 and 1 run the optional callback of a
 * CommonAction target, and any other kind passes the clicked view to a UnaryFunction target.
 */
package app.core;

import android.view.View;

import com.welnoren.dynamic.smart.utils.CommonAction;

import kotlin.jvm.functions.Function0;

public final class ClickListener extends SingleClickListener {

    public final int kind;

    public final Object target;

    public ClickListener(Object target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSingleClick(View view) {
        // The cast in each branch must match the target type given with the kind, or the click
        // throws a ClassCastException; a null callback is simply skipped.
        switch (kind) {
            case 0: {
                Function0 positiveCallback = ((CommonAction) target).callback;
                if (positiveCallback != null) {
                    positiveCallback.invoke();
                }
                return;
            }
            case 1: {
                Function0 onCancelCallback = ((CommonAction) target).callback;
                if (onCancelCallback != null) {
                    onCancelCallback.invoke();
                }
                return;
            }
            default: {
                ((UnaryFunction) target).invoke(view);
                return;
            }
        }
    }
}
