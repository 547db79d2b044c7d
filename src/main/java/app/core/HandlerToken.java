/*
 * Pairs an Android Handler with a token object and a mutable released flag.
 */
package app.core;

import android.os.Handler;

public final class HandlerToken {
    public boolean released;
    public final Handler handler;
    public final Object lock;

    public HandlerToken(Handler handler, Object token) {
        this.handler = handler;
        this.lock = token;
    }
}
