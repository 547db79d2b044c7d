/*
 * A single listener for both outcomes of a Play services Task. On failure it passes the exception
 * to RemoteConfigManager.b; on success it passes the result, cast to Boolean, to
 * RemoteConfigManager.a.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {

    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception e) {
        RemoteConfigManager.b(manager, e);
    }

    @Override
    public void onSuccess(Object isSuccess) {
        // The cast requires the task result to be a Boolean or null.
        RemoteConfigManager.a(manager, (Boolean) isSuccess);
    }
}
