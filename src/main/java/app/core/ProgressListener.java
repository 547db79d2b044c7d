/*
 * Callback for caption style events and for float progress updates.
 */
package app.core;

public interface ProgressListener {

  void onEvent(CaptionStyle event);

  void onProgress(float progress);
}
