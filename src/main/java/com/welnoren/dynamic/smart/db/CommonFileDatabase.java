/*
 * Room database declaration exposing one DAO, with a companion that builds and caches a single
 * process-wide instance on the first request.
 */
package com.welnoren.dynamic.smart.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommonFileDatabase extends RoomDatabase {

    /**
     * Volatile, so a thread that reads a non-null value sees the fully built database written
     * under the lock.
     */
    private static volatile CommonFileDatabase instance;

    public static final Companion Companion = new Companion(null);

    public abstract CommonFileDao fileFavoriteDao();


    public static final class Companion  {

        private Companion() {
        }


        public final CommonFileDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Double-checked locking to ensure thread-safe singleton
            CommonFileDatabase localInstance = instance;
            if (localInstance == null) {
                synchronized (this) {
                    // Rereads the field inside the lock, because another thread may have built the
                    // database between the first check and taking the lock.
                    localInstance = instance;
                    if (localInstance == null) {
                        // Initialize the database if it doesn't exist
                        RoomDatabase.Builder<CommonFileDatabase> builder =
                                Room.databaseBuilder(context, CommonFileDatabase.class, "dynamic-smart-database.db");
                        // When a schema version change has no migration, Room drops and recreates
                        // the tables, and the stored rows are lost.
                        builder.fallbackToDestructiveMigration();
                        localInstance = builder.build();
                        instance = localInstance;
                    }
                }
            }
            return localInstance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
