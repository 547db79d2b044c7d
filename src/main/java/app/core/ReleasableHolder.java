/*
 * Mutable pair of a Format and a ResultListener2 source; reset clears both to null.
 */
package app.core;

import com.google.android.exoplayer2.Format;

public final class ReleasableHolder {
  public Format format;
  public ResultListener2 source;

  public void reset() {
    this.source = null;
    this.format = null;
  }
}
