/*
 * Wraps a notification action as a one-argument callback: invoke(Object) casts its argument to
 * View, then the no-argument invoke() sends the action's PendingIntent if there is one. The kind
 * value picks a switch branch, and every branch runs the same steps.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.view.View;

import kotlin.jvm.internal.Lambda;

public final class NotificationActionClick extends Lambda<Object> implements UnaryFunction {
    public final Notification.Action action;
    public final int kind;

    public NotificationActionClick(Notification.Action action, int kind) {
        // The 1 passed to Lambda is the callback's arity, matching the single View argument.
        super(1);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not a View fails the cast with ClassCastException before any
        // intent is sent; every branch returns UnitValue.INSTANCE.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                invoke();
                return UnitValue.INSTANCE;
            case 1:
                View view2 = (View) obj;
                invoke();
                return UnitValue.INSTANCE;
            default:
                View view3 = (View) obj;
                invoke();
                return UnitValue.INSTANCE;
        }
    }

    public final void invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    PendingIntent pendingIntent = this.action.actionIntent;
                    // An action without an intent is a silent no-op.
                    if (pendingIntent != null) {
                        pendingIntent.send();
                    }
                    return;
                }
                case 1: {
                    PendingIntent pendingIntent = this.action.actionIntent;
                    if (pendingIntent != null) {
                        pendingIntent.send();
                    }
                    return;
                }
                default: {
                    PendingIntent pendingIntent = this.action.actionIntent;
                    if (pendingIntent != null) {
                        pendingIntent.send();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // send() can throw the checked PendingIntent.CanceledException; sneakyThrow rethrows
            // it unchanged without the method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
