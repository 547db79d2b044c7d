/*
 * Immutable holder pairing a media Uri and its Format with a label and the user agent, cookie and
 * referer strings kept for that item.
 */
package app.core;

import android.net.Uri;

import androidx.media2.exoplayer.external.Format;

public final class MediaItemInfo {
  public final Uri uri;
  public final Format format;
  public final String label;

  public final String userAgent;
  public final String cookie;
  public final String referer;

  public MediaItemInfo(Uri uri, Format format, String label, String userAgent,
      String cookie, String referer) {
    this.uri = uri;
    this.format = format;
    this.label = label;
    this.userAgent = userAgent;
    this.cookie = cookie;
    this.referer = referer;
  }
}
