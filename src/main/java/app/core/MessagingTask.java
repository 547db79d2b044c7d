/*
 * Runs one of two FirebaseMessaging static helpers on the given instance as a Runnable, chosen by
 * the action code: 0 calls h, and any other value calls c.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final int action;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.action = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FirebaseMessaging.h(this.messaging);
                return;
            default:
                FirebaseMessaging.c(this.messaging);
                return;
        }
    }
}
