package com.welnoren.dynamic.smart.db;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DataRepository {

    private final CommonFileDao commonFileDao;

    // Singleton instance for the repository
    private static volatile DataRepository instance;

    public static final Companion Companion = new Companion(null);

    // Constructor for DataRepository
    public DataRepository(CommonFileDao commonFileDao) {
        Intrinsics.checkNotNullParameter(commonFileDao, "commonFileDao");
        this.commonFileDao = commonFileDao;
    }

    // Companion object for handling singleton logic
    public static final class Companion {

        private Companion() {
        }

        // Get an instance of the DataRepository
        public final DataRepository getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // Check if instance already exists (thread-safe singleton)
            DataRepository localInstance = instance;
            if (localInstance == null) {
                synchronized (this) {
                    // Double-checked locking for thread safety
                    if (instance == null) {
                        // The repository wraps the database singleton, so both share the context
                        // of the first caller.
                        CommonFileDatabase database = CommonFileDatabase.Companion.getInstance(context);
                        instance = new DataRepository(database.fileFavoriteDao());
                    }
                    // Reads the field, not localInstance, so a thread that waited on the lock
                    // returns the repository another thread built.
                    return instance;
                }
            }
            return localInstance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
