/*
 * Holds the single Room database for ad data and hands out its DAO. The static getInstance passes
 * to Companion, which builds the database on the first call and caches it in a volatile static
 * field, so every later call reuses the same object.
 */
package com.meltato.sdk.common.sdk_ads.model.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CommonAdsDatabase extends RoomDatabase {
    /**
     * volatile so that a database built and stored by one thread is seen fully built by other
     * threads without taking the lock.
     */
    private static volatile CommonAdsDatabase instance;
    public static final Companion Companion = new Companion();

    public abstract CommonAdsDao commonAdsDao();

    public static CommonAdsDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        private Companion() {}

        // Double-checked locking so all callers share one database
        public final CommonAdsDatabase getInstance(Context context) {
            // Copying the field into a local means the usual already-built path reads the volatile
            // field only once.
            CommonAdsDatabase database = CommonAdsDatabase.instance;
            if (database == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have built the database
                    // while this one waited.
                    database = CommonAdsDatabase.instance;
                    if (database == null) {
                        RoomDatabase.Builder<CommonAdsDatabase> databaseBuilder = Room.databaseBuilder(
                                context,
                                CommonAdsDatabase.class,
                                "acme_common_ads_database.db"
                        );
                        // When the schema version changes, Room drops and recreates the tables
                        // instead of migrating, so stored ad data is lost.
                        databaseBuilder.fallbackToDestructiveMigration();
                        database = databaseBuilder.build();
                        CommonAdsDatabase.instance = database;
                    }
                }
            }
            return database;
        }
    }
}
