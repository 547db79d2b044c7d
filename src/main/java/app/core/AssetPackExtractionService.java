/*
 * Holds what an asset-pack extraction service works with: a logger tagged with the class name, the
 * application context, pack storage, a state updater and an update listener. The constructor only
 * stores them and looks up the system NotificationManager; any behaviour comes from the
 * ExtractionServiceStub base.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

public final class AssetPackExtractionService extends ExtractionServiceStub {
    public final PlayLogger logger = new PlayLogger("AssetPackExtractionService");
    public final Context context;
    public final NotificationManager notificationManager;
    public final PackStorage packStorage;
    public final RawValue updateListener;
    public final PackStateUpdater stateUpdater;

    public AssetPackExtractionService(Context applicationContext,
                                      RawValue updateListener,
                                      PackStorage packStorage,
                                      PackStateUpdater stateUpdater) {
        this.context = applicationContext;
        this.updateListener = updateListener;
        this.packStorage = packStorage;
        this.stateUpdater = stateUpdater;
        // getSystemService returns Object, so the result is cast. The lookup happens once, so
        // every later use shares this one manager.
        this.notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
