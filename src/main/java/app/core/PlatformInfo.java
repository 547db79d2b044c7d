/*
 * Reports platform code 8 when android.app.Application can be loaded through this class's loader
 * without initializing it, and 3 otherwise.
 */
package app.core;

public final class PlatformInfo extends Rankable {
   @Override
   public int getPlatform() {
      ClassLoader classLoader = PlatformInfo.class.getClassLoader();

      boolean isAndroid;
      try {
         Class.forName("android.app.Application", false, classLoader);
         isAndroid = true;
      } catch (Exception e) {
         isAndroid = false;
      }

      if (isAndroid) {
         return 8;
      } else {
         return 3;
      }
   }
}
