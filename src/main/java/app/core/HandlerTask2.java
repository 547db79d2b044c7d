/*
 * Abstract base holding a Runnable and an Android Handler as public mutable fields.
 */
package app.core;

import android.os.Handler;

public abstract class HandlerTask2 {
     public Runnable task;
     public Handler handler;
}
