/*
 * Coroutine body that finds an icon for a posted notification and stores it in iconTarget.value.
 * It first looks up the posting app. It prefers the notification's small icon, loaded in that
 * package's context, and falls back to the app icon. If the package cannot be resolved, it reads
 * the application info carried in the notification extras and fetches drawables by resource id. If
 * that also throws, it loads the small icon with this app's own context. The body has no
 * suspension points, so it finishes in one pass.
 */
package app.core;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.welnoren.dynamic.smart.service.MyIslandService;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MyIslandService service;
  
  public final StatusBarNotification notification;
  
  public final AdSource iconTarget;
  
  public NotificationIconLoader(MyIslandService paramMyIslandService, StatusBarNotification paramStatusBarNotification, AdSource paramAdSource, Continuation paramContinuation2) {
    super(2, paramContinuation2);
    this.service = paramMyIslandService;
    this.notification = paramStatusBarNotification;
    this.iconTarget = paramAdSource;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation2) {
    return new NotificationIconLoader(this.service, this.notification, this.iconTarget, paramContinuation2);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    // If the coroutine was resumed with a failure, that failure is rethrown here before any work
    // starts.
    ResultKt.throwOnFailure(paramObject);
    int i = 0;
    Object result = null;
    try {
      PackageManager packageManager = this.service.getPackageManager();
      if (packageManager != null) {
        // Flag 128 is PackageManager.GET_META_DATA. An unknown package throws
        // NameNotFoundException, which the catch below handles.
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.notification.getPackageName(), 128);
        if (applicationInfo != null) {
          AccessibilityService accessibilityService = this.service;
          StatusBarNotification statusBarNotification = this.notification;
          AdSource adSource = this.iconTarget;
          PackageManager packageManager2 = accessibilityService.getPackageManager();
          Drawable appIcon = (packageManager2 != null) ? packageManager2.getApplicationIcon(applicationInfo) : null;
          Notification notification = statusBarNotification.getNotification();
          Icon icon;
          Drawable smallIconDrawable;
          if (notification != null && (icon = notification.getSmallIcon()) != null) {
            // The small icon is loaded through a context for the posting package, so its resource
            // id resolves against that package. createPackageContext can throw
            // NameNotFoundException as well, which reaches the same fallback.
            smallIconDrawable = icon.loadDrawable(accessibilityService.createPackageContext(statusBarNotification.getPackageName(), 0));
          } else {
            smallIconDrawable = null;
          } 
          // The small icon wins when it loads. Otherwise the app icon is used, which may itself be
          // null.
          adSource.value = (smallIconDrawable != null) ? smallIconDrawable : appIcon;
          // If the package manager or the app info is null, nothing is stored and the result stays
          // null.
          result = Unit.INSTANCE;
        } 
      } 
    } catch (PackageManager.NameNotFoundException packageNameNotFoundException) {
      packageNameNotFoundException.printStackTrace();
      try {
        // Fall back to the application info carried in the notification extras
        Object object = this.notification.getNotification().extras.get("android.appInfo");
        ApplicationInfo applicationInfo;
        if (object instanceof ApplicationInfo) {
          applicationInfo = (ApplicationInfo)object;
        } else {
          applicationInfo = null;
        } 
        if (applicationInfo != null) {
          AccessibilityService accessibilityService = this.service;
          StatusBarNotification statusBarNotification = this.notification;
          AdSource adSource = this.iconTarget;
          PackageManager packageManager = accessibilityService.getPackageManager();
          Drawable drawable;
          if (packageManager != null) {
            String str = statusBarNotification.getPackageName();
            Notification notification = statusBarNotification.getNotification();
            // This is the first candidate: the notification's icon resource id, or 0 when there is
            // no notification.
            drawable = packageManager.getDrawable(str, (notification != null) ? notification.icon : 0, applicationInfo);
          } else {
            drawable = null;
          } 
          Drawable drawable3;
          try {
            // On API 28 and above the resource id comes from the small Icon. getResId throws for
            // an Icon that is not a resource, and the Throwable catch below handles that case.
            if (Build.VERSION.SDK_INT >= 28) {
              PackageManager packageManager1 = accessibilityService.getPackageManager();
              if (packageManager1 != null) {
                String str = statusBarNotification.getPackageName();
                Notification notification = statusBarNotification.getNotification();
                if (notification != null) {
                  Icon icon = notification.getSmallIcon();
                  if (icon != null)
                    i = icon.getResId(); 
                } 
                drawable3 = packageManager1.getDrawable(str, i, applicationInfo);
              } else {
                drawable3 = null;
              } 
            } else {
              PackageManager packageManager2 = accessibilityService.getPackageManager();
              if (packageManager2 != null) {
                String str = statusBarNotification.getPackageName();
                Notification notification = statusBarNotification.getNotification();
                // Here i is still 0, so the id is the notification's icon field, or 0 without a
                // notification.
                drawable3 = packageManager2.getDrawable(str, (notification != null) ? notification.icon : i, applicationInfo);
              } else {
                drawable3 = null;
              } 
            } 
          } catch (Throwable throwable) {
            // The failure object is discarded, and drawable3 becomes null so that the first
            // candidate is used instead.
            ResultKt.createFailure(throwable);
            drawable3 = null;
          } 
          // The id-based drawable from this block is preferred. If it is null, the first candidate
          // is stored, even if that is null too.
          adSource.value = (drawable3 != null) ? drawable3 : drawable;
          result = Unit.INSTANCE;
        } 
      } catch (Exception exception) {
        exception.printStackTrace();
        // This is the last fallback, reached when reading the extras or building either drawable
        // throws.
        AdSource adSource = this.iconTarget;
        StatusBarNotification statusBarNotification = this.notification;
        AccessibilityService accessibilityService = this.service;
        Object object2;
        try {
          Notification notification = statusBarNotification.getNotification();
          if (notification != null) {
            Icon icon = notification.getSmallIcon();
            if (icon != null)
              result = icon.loadDrawable(accessibilityService.getApplicationContext()); 
          } 
          // result is still null here unless the small icon loaded, so the stored value may be
          // null and overwrites any earlier value.
          adSource.value = result;
          object2 = Unit.INSTANCE;
        } catch (Throwable throwable) {
          // A failure is returned as the result object rather than thrown.
          object2 = ResultKt.createFailure(throwable);
        } 
        result = object2;
      } 
    } 
    return result;
  }
  
  @Override
  public Object invoke(Object paramObject1, Object paramObject2) {
    CoroutineScope coroutineScope = (CoroutineScope)paramObject1;
    Continuation continuation2 = (Continuation)paramObject2;
    // A new instance is built and its body runs directly with Unit. That body never suspends, so
    // its return value is the final result.
    return new NotificationIconLoader(this.service, this.notification, this.iconTarget, continuation2).invokeSuspend(Unit.INSTANCE);
  }
}
