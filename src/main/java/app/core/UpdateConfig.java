/*
 * Holds a map of update settings and a loaded flag. isAssetOnlyUpdates reads the assetOnlyUpdates
 * setting as a boolean under the object's monitor.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateConfig {
    public final Map values = new HashMap();
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public final boolean isAssetOnlyUpdates() {
        synchronized (this) {
            // While loaded is false, each call stores FALSE first and overwrites any earlier
            // value, so the answer stays false until loaded is set.
            if (!this.loaded.get()) {
                synchronized (this) {
                    this.values.put("assetOnlyUpdates", Boolean.FALSE);
                }
            }
            Object obj = this.values.get("assetOnlyUpdates");
            // A missing key or a non-Boolean value reads as false.
            if (!(obj instanceof Boolean)) {
                try {
                    return false;
                } catch (Throwable th) {
                    throw new IllegalMonitorStateException();
                }
            } else {
                return ((Boolean) obj).booleanValue();
            }
        }
    }
}
