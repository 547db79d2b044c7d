/*
 * Result consumer that passes each value to one of two static handlers on the impression storage
 * client, chosen by the kind given at construction.
 */
package app.core;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;

public final class ImpressionConsumer implements ResultConsumer {
    public final ImpressionStorageClient client;

    public ImpressionConsumer(ImpressionStorageClient impressionStorageClient, int i) {
        this.kind = i;
        this.client = impressionStorageClient;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the value to ImpressionCallback and any other kind casts it to Throwable,
        // so the argument type must match the kind or the cast fails.
        switch (this.kind) {
            case 0:
                ImpressionStorageClient.c(this.client, (ImpressionCallback) obj);
                return;
            default:
                ImpressionStorageClient.b(this.client, (Throwable) obj);
                return;
        }
    }

    public final int kind;
}
