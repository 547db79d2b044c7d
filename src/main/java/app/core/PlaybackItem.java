/*
 * Holds a URI, its format and its MIME type for one item to play; the label argument is not
 * stored.
 */
package app.core;

import android.net.Uri;

import androidx.media2.exoplayer.external.Format;

public final class PlaybackItem {
   public final Uri uri;
   public final Format format;
   public final String mimeType;

   public PlaybackItem(Uri u, Format f, String label, String mime) {
      this.uri = u;
      this.format = f;
      this.mimeType = mime;
   }
}
