/*
 * Applies one of two analytics state updates chosen by kind. Kind 0 dispatches a StateEvent with
 * code 2 when flag is set and 1 otherwise. Any other kind stores flag as the app state's
 * foreground value. When flag is true it first copies start and end times from a Timing payload
 * and, if listeners exist, posts a NotifyTask to the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class StateUpdateTask2 extends BaseTask
{

    public final int kind;
    public final Object payload;
    public final boolean flag;

    public StateUpdateTask2(Object obj, boolean flag1, int i)
    {
        kind = i;
        payload = obj;
        flag = flag1;
    }

    @Override
    public final void execute()
    {
        switch (kind) {
            case 0:
                BaseComponent basecomponent = Analytics.getInstance().component;
                boolean flag1 = flag;
                basecomponent.dispatch(new StateEvent(flag1 ? 2 : 1));
                break;

            default:
                if(flag) {
                    AppState2 appstate = Analytics.getInstance().appState;
                    // The payload is read as a Timing only on this branch, so it must be one
                    // whenever flag is true.
                    long l = ((Timing) payload).startTime;
                    long l1 = ((Timing) payload).endTime;
                    appstate.lastStart.set(l);
                    appstate.lastEnd.set(l1);
                    if (!appstate.listeners.isEmpty()) {
                        // Listeners are copied into a snapshot here, so the task posted to the
                        // main thread gets the listeners present now, not later changes.
                        ArrayList arraylist = new ArrayList(appstate.listeners);
                        (new Handler(Looper.getMainLooper())).post(new NotifyTask(appstate, arraylist, 8));
                    }
                }
                AppState2 appstate1 = Analytics.getInstance().appState;
                boolean flag2 = flag;
                // The foreground value is written for both true and false, after any timing
                // update.
                appstate1.foreground.set(flag2);
                break;
        }
    }
}
