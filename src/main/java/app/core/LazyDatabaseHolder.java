/*
 * Opens a SQLite database lazily. The first caller of getDatabase builds the open helper under a
 * lock, and every later call returns that same helper. A write-ahead-logging choice made before
 * then is remembered and applied when the helper is built; one made after is passed straight to
 * the helper. A named database can be placed in the app's no-backup directory.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class LazyDatabaseHolder implements MediaPeriod {
    public final BaseEvent callback;
    public final Context context;
    public final String databaseName;
    public FrameworkOpenHelper database;
    /**
     * Guards both database and writeAheadLogging, so building the helper and changing the WAL flag
     * cannot interleave.
     */
    public final Object lock;
    public final boolean noBackupFiles;
    /**
     * Last requested WAL setting; read when the helper is first built.
     */
    public boolean writeAheadLogging;

    public LazyDatabaseHolder(Context context, String databaseName,
                              BaseEvent callback, boolean noBackupFiles) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackupFiles = noBackupFiles;
        lock = new Object();
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        return getDatabase().getWritableWrapper();
    }

    public final FrameworkOpenHelper getDatabase() {
        synchronized (lock) {
            if (database == null) {
                // A fresh one-slot holder handed to the helper, empty at creation.
                final DatabaseRef[] appDb = new DatabaseRef[1];
                // Only a named database can become a file path, so a null name is passed through
                // unchanged even when noBackupFiles is set.
                if (databaseName != null && noBackupFiles) {
                    File file = new File(context.getNoBackupFilesDir(), databaseName);
                    database = new FrameworkOpenHelper(context, file.getAbsolutePath(), appDb, callback);
                } else {
                    database = new FrameworkOpenHelper(context, databaseName, appDb, callback);
                }
                database.setWriteAheadLoggingEnabled(writeAheadLogging);
            }
            return database;
        }
    }

    @Override
    public void close() {
        // Goes through getDatabase, so closing before any open builds the helper first.
        getDatabase().close();
    }

    @Override
    public String getDatabaseName() {
        return databaseName;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (lock) {
            // If the helper is not built yet, the value only waits in writeAheadLogging until
            // getDatabase applies it.
            SQLiteOpenHelper helper = database;
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            writeAheadLogging = enabled;
        }
    }
}
