package app.core;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockUtil {


  /**
   * Checks if user is unlocked.
   *
   * @return true if user is unlocked, otherwise false
   */
  public static boolean isUserUnlocked(final Context context) {
    // Needs API level 24, where UserManager.isUserUnlocked was added.
    return context.getSystemService(UserManager.class).isUserUnlocked();
  }
}
