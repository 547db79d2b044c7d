/*
 * Creates one ServiceHandle from the loader's LoaderSpec on first request and caches it, so later
 * getService calls return that handle and ignore the context they are given.
 */
package app.core;

import android.content.Context;

public class ContextBoundLoader extends ConfigLoaderBase {
    public ServiceHandle cached;
    public boolean loaded;
    public boolean consent;

    public ContextBoundLoader(LoaderSpec player, CancellableTask task, boolean consent) {
        super(player, task);
        this.loaded = false;
        this.consent = consent;
    }

    public ServiceHandle getService(Context context) {
        // Once loaded is set, the cached value is returned even if it is null.
        if (this.loaded) {
            return this.cached;
        }
        LoaderSpec holder = (LoaderSpec) super.spec;
        // Spec mode 2 maps to true for the boolean argument, and every other mode maps to false.
        ServiceHandle s = this.cached = SdkUtils.createHandle(context, holder.resourceId, holder.mode == 2, this.consent);
        this.loaded = true;
        return s;
    }
}
