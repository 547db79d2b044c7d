/*
 * Maps a Uri to a LoadTask3 instance.
 */
package app.core;

import android.net.Uri;

public interface UriMapper {
    LoadTask3 map(Uri uri);
}
