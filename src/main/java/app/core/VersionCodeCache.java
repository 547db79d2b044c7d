/*
 * Lazily reads the app's version code from the package manager and caches it.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionCodeCache {
    /**
     * -1 means not read yet, and it stays -1 after a failed lookup, so the next call tries again.
     */
    public int versionCode = -1;
    public final Context context;
    public static final TaggedLogger LOGGER = new TaggedLogger("PackageStateCache", 2);

    public VersionCodeCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls do not both query the package manager.
     */
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // After this failure the method returns -1.
                LOGGER.log("The current version of the app could not be retrieved");
            }
        }
        return this.versionCode;
    }
}
