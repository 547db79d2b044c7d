package app.shared.core;

import android.app.Activity;
import android.os.Handler;

import app.core.Action2;
import app.core.TrackTask;
import kotlin.Unit;

/**
 * The callbacks the activities hand to lifecycle observers, chosen by kind: 1 posts MainActivity's
 * resume task (TrackTask 5) 100 ms later on its main looper.
 */
public final class ObserverCallback implements Action2 {
    public final Object target;
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 1) {
            Activity main = (Activity) this.target;
            new Handler(main.getMainLooper()).postDelayed(new TrackTask(main, 5), 100);
        }
        return Unit.INSTANCE;
    }
}
