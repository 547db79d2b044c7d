/*
 * Data fetcher for a MediaStore Uri that builds its real fetcher at load time. Under legacy
 * external storage it looks up the file path in the DATA column and hands it to the file loader
 * factory. Otherwise it passes the Uri to the Uri factory, marked to require the original when
 * media location permission is granted. loadData keeps the built fetcher in a volatile field so
 * that cancel and cleanup, even from another thread, reach it. A cancel that arrives before that
 * fetcher exists is held in a flag and applied right after building.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A fetcher that wraps underlying fetchers and adapts a MediaStore Uri to a file path when legacy external storage is in use.
 */
public final class MediaStoreFetcher implements DataFetcher {
    public final Context appContext;
    public final ModelLoaderFactory fileFactory;
    public final ModelLoaderFactory uriFactory;

    public final Uri uri;

    public final int width;
    public final int height;
    public final LoadOptions options;
    public final Class dataClass;

    public volatile DataFetcher delegate;

    public volatile boolean cancelled;

    public MediaStoreFetcher(Context context, ModelLoaderFactory fileFactory, ModelLoaderFactory uriFactory, Uri uri, int width, int height, LoadOptions options, Class dataClass) {
        // Keeping the application context rather than the passed one avoids holding a
        // shorter-lived context for the fetcher's lifetime.
        appContext = context.getApplicationContext();
        this.fileFactory = fileFactory;
        this.uriFactory = uriFactory;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    /**
     * Only the file path column is requested, since queryForPath reads nothing else.
     */
    public static final String[] PROJECTION = new String[] { MediaStore.MediaColumns.DATA };

    /**
     * Returns null when the chosen factory yields no LoadData; loadData turns that into a load
     * failure reported to the callback.
     */
    public final DataFetcher buildFetcher() throws FileNotFoundException {
        final LoadData result;
        if (Environment.isExternalStorageLegacy()) {
            result = fileFactory.buildLoadData(queryForPath(uri), width, height, options);
        } else {
            result = uriFactory.buildLoadData(getMediaStoreOriginalUriFromLocal(), width, height, options);
        }

        return result != null ? result.fetcher : null;
    }

    private File queryForPath(Uri uri) throws FileNotFoundException {
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(uri, PROJECTION, null, null, null);
            // A null cursor and an empty result both mean there is no entry, and both are reported
            // as FileNotFoundException so that loadData can pass the error to the callback.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            if (TextUtils.isEmpty(path)) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private Uri getMediaStoreOriginalUriFromLocal() {
        Uri result = uri;
        // With ACCESS_MEDIA_LOCATION granted, the Uri is marked with setRequireOriginal; without
        // it, the stored Uri is returned unchanged.
        boolean canAccessMediaLocation = appContext.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (canAccessMediaLocation) {
            result = MediaStore.setRequireOriginal(result);
        }
        return result;
    }

    @Override
    public void loadData(Priority priority, final DataCallback callback) {
        final DataFetcher localFetcher;
        try {
            localFetcher = buildFetcher();
            if (localFetcher == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            // The delegate is published before the cancelled check. A cancel racing with this call
            // then either sees the delegate and cancels it, or is caught by the check below.
            delegate = localFetcher;

            // An earlier cancel only set the flag because there was no delegate yet; calling
            // cancel now forwards it to the delegate, and no load is started.
            if (cancelled) {
                cancel();
            } else {
                localFetcher.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Copying the volatile field into a local reads it once, so the null check and the call
        // act on the same fetcher.
        final DataFetcher temp = delegate;
        if (temp != null) {
            temp.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        final DataFetcher temp = delegate;
        if (temp != null) {
            temp.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        // Reported as local data whichever factory built the delegate.
        return DataSource.LOCAL;
    }
}
