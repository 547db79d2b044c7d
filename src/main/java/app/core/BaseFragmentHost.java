/*
 * Abstract base for fragment hosts that keeps the hosting activity, the same object again as its
 * context, a Handler and a HostFragmentManager for subclasses.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentHost extends FragmentContainerBase {
    public final Activity hostActivity;
    public final Context hostContext;
    public final Handler mainHandler;
    public final androidx.fragment.app.c callbackRegistry = new HostFragmentManager();

    public BaseFragmentHost(FragmentActivity fragmentActivity) {
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one, such as the main thread, or the Handler constructor
        // throws.
        Handler handler = new Handler();
        this.hostActivity = fragmentActivity;
        Checks.checkNotNull(fragmentActivity, "context == null");
        this.hostContext = fragmentActivity;
        this.mainHandler = handler;
    }
}
