/*
 * Binder proxy that adds nothing of its own; it passes the Play asset-module service interface
 * descriptor to BaseBinderProxy.
 */
package app.core;

import android.os.IBinder;

public final class AssetModuleServiceProxy extends BaseBinderProxy implements AssetModuleServiceApi {
    public AssetModuleServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
