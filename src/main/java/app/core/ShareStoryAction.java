/*
 * A single-constant enum whose code and action string are fixed literals; the constructor's
 * argument is not stored.
 */
package app.core;

public enum ShareStoryAction implements NamedCode {
   SHARE_STORY_ASSET(20170417);

   ShareStoryAction(int code) {
   }

   @Override
   public int getCode() {
      return 20170417;
   }

   @Override
   public String getDescription() {
      return "com.facebook.platform.action.request.SHARE_STORY";
   }
}
