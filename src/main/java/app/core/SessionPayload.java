/*
 * An immutable bundle of source info, track format latches, init data and flags; the arrays are
 * stored by reference.
 */
package app.core;

public final class SessionPayload {
  public final SourceInfo sourceInfo;
  public final OneShotLatch[] trackFormats;
  public final byte[] initData;
  public final int flags;

  public SessionPayload(
      SourceInfo sourceInfo,
      SessionHeader routeInfo,
      byte[] initData,
      OneShotLatch[] trackFormats,
      int flags) {
    this.sourceInfo = sourceInfo;
    this.initData = initData;
    this.trackFormats = trackFormats;
    this.flags = flags;
  }
}
