/*
 * Runs a ContentResolver query with a cancellation signal supplied as a plain Object.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

public abstract class CursorQuery {

   public static Cursor queryWithSignal(
           final ContentResolver res, final Uri uri,
           final String[] projection, final String selection,
           final String[] selectionArgs, final String sortOrder,
           final Object signal
   ) {
       // A non-null argument that is not a CancellationSignal throws ClassCastException here; null
       // passes the cast and reaches the query as is.
       CancellationSignal cancellationSignal = (CancellationSignal) signal;
       return res.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
   }
}
