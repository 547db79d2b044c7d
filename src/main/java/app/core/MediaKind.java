/*
 * Two media kinds, photo and video, with no extra state.
 */
package app.core;

public enum MediaKind {
   PHOTO,
   VIDEO;

   private MediaKind() {
   }
}
