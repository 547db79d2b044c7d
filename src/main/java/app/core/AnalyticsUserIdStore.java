/*
 * Loads the stored user id from the default shared preferences into a static field, once per
 * process.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Reads the stored User ID from SharedPreferences.
 *
 */

public abstract class AnalyticsUserIdStore {
  /**
   * Final and null; all state here is static.
   */
  public static final AnalyticsUserIdStore INSTANCE = null;

  public static String userId;
  public static volatile boolean loaded;
  public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

  public static final void loadUserId() {
    // The fast path reads the volatile flag without locking, and the flag is checked again under
    // the write lock so concurrent callers load only once.
    if (loaded) {
      return;
    }
    lock.writeLock().lock();
    try {
      if (!loaded) {

        SdkContext sdkContext = SdkContext.INSTANCE;
        Context context = SdkContext.getApplicationContext();
        SharedPreferences sharedPreferences =
          PreferenceManager.getDefaultSharedPreferences(context);
        // Stores null when the key is absent.
        AnalyticsUserIdStore.userId =
          sharedPreferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
        loaded = true;
      }
    } finally {
      lock.writeLock().unlock();
    }
  }
}
