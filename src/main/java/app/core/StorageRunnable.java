/*
 * Task that passes its client and callback to one of two static ImpressionStorageClient methods.
 * Action 0 calls d, and any other value calls e. The last constructor argument picks the branch,
 * so one class serves both calls.
 */
package app.core;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;

public final class StorageRunnable implements Action3 {
    public final int action;
    public final ImpressionStorageClient client;
    public final ImpressionCallback callback;

    public StorageRunnable(ImpressionStorageClient client, ImpressionCallback callback, int i) {
        this.action = i;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ImpressionStorageClient impressionStorageClient = this.client;

                ImpressionCallback impressionCallback = this.callback;
                ImpressionStorageClient.d(impressionStorageClient, impressionCallback);
                return;
            default:
                ImpressionStorageClient impressionStorageClient2 = this.client;
                ImpressionCallback impressionCallback2 = this.callback;
                ImpressionStorageClient.e(impressionStorageClient2, impressionCallback2);
        }
    }
}
