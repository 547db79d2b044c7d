/*
 * Activity base class that attaches a context wrapped in a stored language, sets up the window on
 * creation, and offers helpers for watching the network, hiding system bars, looking up strings,
 * showing short toasts and checking permissions. handleNetwork registers a default-network
 * callback and keeps both the callback and the ConnectivityManager in fields. onDestroy and the
 * static unregisterConnectivityCallbacks read those same fields to unregister, so cleanup only
 * reaches what handleNetwork set up. The boolean flags and the last-resume time are plain state
 * that only their getters and setters touch, and every toast and cleanup call swallows its own
 * exceptions.
 */
package com.welnoren.dynamic.smart.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.core.EmptyHolder2;
import app.shared.core.InterReference;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import app.shared.core.LocaleWrapper;
import app.core.NetworkConnectivityReceiver;
import app.core.NetworkStateCallback;
import androidx.core.content.ContextCompat;
import app.core.TrackTask;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public class BaseActivity extends AppCompatActivity {
   public static final EmptyHolder2 Companion;
   private ConnectivityManager connectivityManager;
   public ConnectivityManager.NetworkCallback networkConnectivityCallback;
   private NetworkConnectivityReceiver networkConnectivityReceiver;
   private boolean mEnableShowResumeOpenAds = true;
   private boolean mHasShowFirstAds = false;
   private long mLastTimeCallResume;
   private boolean mIsLoadingAds = false;
   public static final int STORAGE_PERMISSION = 0;
   public static final int CAMERA_PERMISSION = 1;
   /**
    * Set to 2, one past the highest of the two index constants above (0 and 1), so it fits as the
    * size of an array indexed by them.
    */
   public static final int PERMISSION_LENGTH = 2;

   @Override
   public void attachBaseContext(Context newBase) {
      // The language is looked up through newBase because the activity's own base context is not
      // attached until super.attachBaseContext runs below.
      String lang = InterReference.companion.forContext(newBase).findLanguage("en");
      Context base = newBase;
      // When a language string is stored, the attached context is the locale-wrapped context. With
      // no language, newBase is attached unchanged, and a null newBase stays null.
      if (lang != null) {
         base = newBase != null ? LocaleWrapper.instance.wrap(newBase, lang) : null;
      }
      super.attachBaseContext(base);
   }

   @Override // androidx.core.app.ComponentActivity, android.app.Activity
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // These window calls run on every creation, including recreation after a configuration
      // change, since onCreate is called again then.
      Window window = getWindow();
      window.clearFlags(67108864);
      window.addFlags(Integer.MIN_VALUE);
      window.getDecorView().setSystemUiVisibility(9216);
      window.setStatusBarColor(0);
      setRequestedOrientation(-1);
   }

   public final void handleNetwork() {
      // The service is cast only if it really is a ConnectivityManager; otherwise the field
      // becomes null and registration is skipped, though the callback is still created.
      Object systemService = getSystemService("connectivity");
      this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
      // Kept in a field so onDestroy and unregisterConnectivityCallbacks can later unregister this
      // same instance.
      this.networkConnectivityCallback = new NetworkStateCallback(this, 1);

      ConnectivityManager connectivityManager = this.connectivityManager;
      if (connectivityManager != null) {
         connectivityManager.registerDefaultNetworkCallback(this.networkConnectivityCallback);
      }

      Looper mainLooper = Looper.getMainLooper();
      Handler mainHandler = new Handler(mainLooper);
      // Runs once on the main thread 10000 ms (10 s) after this call and holds a reference to this
      // activity until then.
      mainHandler.postDelayed(new TrackTask(this, 6), 10000);
   }

   public final void hideSystemBars() {
      View decorView = getWindow().getDecorView();
      WindowInsetsControllerCompat insetsHelper;
      // Below API 30 the controller is built from the activity window found through the context
      // chain; from API 30 the compat helper gets it straight from the decor view.
      if (Build.VERSION.SDK_INT < 30) {
         // walk the context chain up to the hosting activity's window
         Context context = decorView.getContext();
         while (true) {
            if (context instanceof ContextWrapper) {
               // If the context wraps an activity, one unwrap reaches it; a context that is not a
               // ContextWrapper, or an activity with a null window, falls through to a null
               // controller.
               if (!(context instanceof Activity)) {
                  context = ((ContextWrapper) context).getBaseContext();
                  continue;
               }
               Window window = ((Activity) context).getWindow();
               if (window != null) {
                  insetsHelper = new WindowInsetsControllerCompat(window, decorView);
                  break;
               }
            }
            insetsHelper = null;
            break;
         }
      } else {
         insetsHelper = ViewCompat.getWindowInsetsController(decorView);
      }
      // With no controller the bars are left as they are and nothing is reported.
      if (insetsHelper == null) {
         return;
      }
      insetsHelper.setSystemBarsBehavior(2);
      insetsHelper.hide(7);
   }

   public final String getStringRes(int resId) {
      try {
         Resources resources;
         String string;
         Context baseContext = getBaseContext();
         // Any missing base context, resources or string gives an empty string, and the catch
         // turns a lookup failure such as an unknown id into an empty string too.
         return (baseContext == null || (resources = baseContext.getResources()) == null || (string = resources.getString(resId)) == null) ? "" : string;
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * Success and error variants show the same short toast; a null message shows an empty toast and
    * any exception is swallowed.
    */
   public final void showDialogSuccess(String content) {
      try {
         Toast.makeText(this, content == null ? "" : content, Toast.LENGTH_SHORT).show();
      } catch (Exception e2) {
      }
   }

   public final void showDialogError(String content) {
      try {
         Toast.makeText(this, content == null ? "" : content, Toast.LENGTH_SHORT).show();
      } catch (Exception e2) {
      }
   }

   /**
    * The int overloads take a string resource id; an id that cannot be resolved throws inside
    * makeText and is swallowed, so no toast appears.
    */
   public final void showDialogSuccess(int content) {
      try {
         Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
      } catch (Exception e2) {
      }
   }

   public final void showDialogError(int content) {
      try {
         Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
      } catch (Exception e2) {
      }
   }

   public final void exitApplicationAndRemoveFromRecent(Context context) {
      // A null context throws from this Kotlin null check.
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public final void setMHasShowFirstAds(boolean mHasShowFirstAds) {
      this.mHasShowFirstAds = mHasShowFirstAds;
   }

   public final void setMLastTimeCallResume(long mLastTimeCallResume) {
      this.mLastTimeCallResume = mLastTimeCallResume;
   }

   public final void setMIsLoadingAds(boolean mIsLoadingAds) {
      this.mIsLoadingAds = mIsLoadingAds;
   }

   public final void setMEnableShowResumeOpenAds(boolean mEnableShowResumeOpenAds) {
      this.mEnableShowResumeOpenAds = mEnableShowResumeOpenAds;
   }

   public final boolean getMHasShowFirstAds() {
      return this.mHasShowFirstAds;
   }

   public final long getMLastTimeCallResume() {
      return this.mLastTimeCallResume;
   }

   public final boolean getMIsLoadingAds() {
      return this.mIsLoadingAds;
   }

   public final boolean getMEnableShowResumeOpenAds() {
      return this.mEnableShowResumeOpenAds;
   }

   public final void setConnectivityManager(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Each unregister has its own try, so a failure in the first, such as a receiver that was
      // never registered, does not skip the network callback.
      try {
         unregisterReceiver(networkConnectivityReceiver);
      } catch (Exception e) {
      }
      try {
         // In this class only handleNetwork assigns the callback, so without that call this step
         // does nothing.
         if (this.networkConnectivityCallback != null && this.connectivityManager != null) {
            this.connectivityManager.unregisterNetworkCallback(this.networkConnectivityCallback);
         }
      } catch (Exception e2) {
      }
   }

   public final ConnectivityManager getConnectivityManager() {
      return this.connectivityManager;
   }

   public final boolean isGranted(int[] grantResults) {
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      // True only for exactly one result equal to 0, the granted value the check methods also
      // compare against: {0} gives true, while {0, 0} and an empty array give false.
      return grantResults.length == 1 && grantResults[0] == 0;
   }

   public final boolean checkStoragePermission() {
      return Build.VERSION.SDK_INT > 29 ? checkStoragePermissionAndroid11() : checkStoragePermissionNormal();
   }

   public final boolean checkStoragePermissionAndroid11() {
      // The repeated version guard makes a direct call on API 29 or lower return false before
      // isExternalStorageManager, which exists only from API 30, is reached.
      if (Build.VERSION.SDK_INT <= 29 || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
         return false;
      }
      return Environment.isExternalStorageManager();
   }

   public final boolean checkStoragePermissionNormal() {
      return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
   }

   public final boolean checkCameraPermission() {
      return ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0;
   }

   static {
      Companion = new EmptyHolder2(null);
   }

   public static void unregisterConnectivityCallbacks(BaseActivity activity) {
      // Same cleanup as onDestroy but for the given activity and without calling super.onDestroy;
      // a null activity throws here before anything is unregistered.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      try {
         activity.unregisterReceiver(activity.networkConnectivityReceiver);
      } catch (Exception e) {
      }
      try {
         if (activity.networkConnectivityCallback != null && activity.connectivityManager != null) {
            ConnectivityManager connectivityManager = activity.connectivityManager;
            if (connectivityManager == null) {
               return;
            }
            connectivityManager.unregisterNetworkCallback(activity.networkConnectivityCallback);
         }
      } catch (Exception e2) {
      }
   }
}
