/*
 * Gathers the collaborators that later setup code reads from public fields: a selector built from
 * the context, a load control, a process-wide shared manager, the current thread's looper and an
 * allocator built from the default parameters. The constructor sets every field in one pass, and
 * initialized starts out false. The shared manager is created lazily under a lock on its class, so
 * once it exists every later holder in the process reuses that same instance.
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import android.util.SparseArray;

import java.util.Map;

public final class AdConfigHolder {
    public final Context context;
    public final FileDescriptorSource settings;
    public BaseSelector networkInfo;
    public LoadControl clock;
    public Manager manager;
    public Looper looper;
    public Allocator allocator;
    public PlayerParams defaultParams;
    public boolean initialized;

    public AdConfigHolder(Context context, FileDescriptorSource fileDescriptorSource) {
        TrackSelector trackSelector = new TrackSelector(context);
        LoadControl loadControl = new LoadControl();
        Map defaults = SharedManager.defaults;
        SharedManager sharedManager;
        // Lazily creates the process-wide shared instance.
        synchronized (SharedManager.class) {
            // The null check sits inside the synchronized block, so two threads building holders
            // at once cannot both create a shared manager.
            if (SharedManager.instance == null) {
                SharedManagerBuilder builder = new SharedManagerBuilder(context, 0);
                SharedManager.instance = new SharedManager(builder.appContext, (SparseArray) builder.entries, builder.windowSize, (PlayerParams) builder.params, builder.autoReset);
            }
            sharedManager = SharedManager.instance;
        }
        Looper looper = Looper.myLooper();
        // A thread without its own looper, such as a plain background thread, falls back to the
        // main looper, so looper is never left null.
        Looper activeLooper = looper != null ? looper : Looper.getMainLooper();
        PlayerParams params = PlayerParams.DEFAULT;
        // The allocator and defaultParams refer to the same PlayerParams.DEFAULT object.
        Allocator allocator = new Allocator(params);
        this.context = context;
        this.settings = fileDescriptorSource;
        this.networkInfo = trackSelector;
        this.clock = loadControl;
        this.manager = sharedManager;
        this.looper = activeLooper;
        this.allocator = allocator;
        this.defaultParams = params;
    }
}
