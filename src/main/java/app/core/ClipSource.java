/*
 * Exposes a clip's content and link URIs, its data and ClipDescription, plus release.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource {

    void release();

    Uri getContentUri();

    Uri getLinkUri();

    Object getData();

    ClipDescription getDescription();
}
