/*
 * Status bar controller whose light setting also clears the translucent status flag and turns on
 * drawing of system bar backgrounds before setting the light status bar UI flag.
 */
package app.core;

import android.view.View;
import android.view.Window;

public class TranslucentStatusBarController extends StatusBarController {
   public TranslucentStatusBarController(Window window, View view) {
      super(window, view);
   }

   @Override
   public void setLightStatusBar(boolean light) {
      if (light) {
         // Drop FLAG_TRANSLUCENT_STATUS and draw the system bar backgrounds instead
         this.window.clearFlags(67108864);
         this.window.addFlags(Integer.MIN_VALUE);
         this.setSystemUiFlag(8192);
      } else {
         // Only the UI flag is cleared here; the window flags changed by a light call stay as they
         // are.
         this.clearSystemUiFlag(8192);
      }

   }
}
