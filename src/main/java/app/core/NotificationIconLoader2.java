/*
 * Coroutine body that finds the label and icon of the app that posted a StatusBarNotification and
 * writes them to labelHolder.value and iconHolder.value for the caller to read. It tries three
 * routes in turn. First it uses the PackageManager's ApplicationInfo for the package. If that
 * package is not found, it uses an ApplicationInfo carried in the notification extras. If that
 * route throws, it loads only the notification's small icon. Each route prefers the notification's
 * own icon and falls back to the app icon. It returns Unit on success, null when no
 * ApplicationInfo is available, and a failure value when the last route throws.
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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class NotificationIconLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyIslandService service;

    public final StatusBarNotification notification;

    public final AdSource labelHolder;

    public final AdSource iconHolder;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation through create and runs it with
        // Unit as the resumed result; the scope argument is unused.
        return ((NotificationIconLoader2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows before any lookup if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        try {
            PackageManager pm = service.getPackageManager();
            // getApplicationInfo throws NameNotFoundException for a package it cannot find, which
            // sends control to the extras fallback below.
            ApplicationInfo appInfo = pm != null ? pm.getApplicationInfo(notification.getPackageName(), PackageManager.GET_META_DATA) : null;
            if (appInfo == null) {
                return null;
            }
            AccessibilityService service = this.service;
            AdSource labelHolder = this.labelHolder;
            StatusBarNotification notification = this.notification;
            AdSource iconHolder = this.iconHolder;
            PackageManager pm2 = service.getPackageManager();
            CharSequence label = pm2 != null ? pm2.getApplicationLabel(appInfo) : null;
            String string = label != null ? label.toString() : null;
            // The label is trimmed and stays null when no PackageManager or label is available.
            labelHolder.value = string != null ? StringsKt.trim((CharSequence) string).toString() : null;
            PackageManager pm3 = service.getPackageManager();
            Drawable appIcon = pm3 != null ? pm3.getApplicationIcon(appInfo) : null;
            Drawable notifIcon = null;
            
            Notification notif = notification.getNotification();
            Icon notifIconObj = notif != null ? notif.getSmallIcon() : null;
            if (notifIconObj != null) {
                // Loads the icon in a context for the posting package so that resource icons
                // resolve against that app. createPackageContext can also throw
                // NameNotFoundException and reach the fallback.
                notifIcon = notifIconObj.loadDrawable(service.createPackageContext(notification.getPackageName(), 0));
            }
            if (notifIcon == null) {
                notifIcon = appIcon;
            }
            iconHolder.value = notifIcon;
            return Unit.INSTANCE;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If getNotification returns null, reading extras throws and control moves to the
            // last-resort catch.
            try {
                // Fall back to the application info carried in the notification extras
                Object appInfo = notification.getNotification().extras.get("android.appInfo");
                ApplicationInfo info = appInfo instanceof ApplicationInfo ? (ApplicationInfo) appInfo : null;
                if (info == null) {
                    return null;
                }
                AccessibilityService service = this.service;
                AdSource labelHolder = this.labelHolder;
                StatusBarNotification notification = this.notification;
                AdSource iconHolder = this.iconHolder;
                PackageManager pm = service.getPackageManager();
                CharSequence label = pm != null ? pm.getApplicationLabel(info) : null;
                String string = label != null ? label.toString() : null;
                labelHolder.value = string != null ? StringsKt.trim((CharSequence) string).toString() : null;
                PackageManager pm2 = service.getPackageManager();
                Drawable appIconByPackage = null;
                if (pm2 != null) {
                    Notification notif = notification.getNotification();
                    // Resolves the legacy icon resource id, or 0 with no Notification, against the
                    // extras ApplicationInfo; the result is the fallback icon.
                    appIconByPackage = pm2.getDrawable(
                            notification.getPackageName(),
                            notif != null ? notif.icon : 0,
                            info);
                }
                Drawable notifIconByPackage;
                try {
                    PackageManager pm3 = service.getPackageManager();
                    if (pm3 != null) {
                        Notification notif = notification.getNotification();
                        int resId = 0;
                        // From API 28 the id comes from the small Icon, because getResId exists
                        // only from that level; older versions read the icon field.
                        if (Build.VERSION.SDK_INT >= 28) {
                            Icon smallIcon = notif != null ? notif.getSmallIcon() : null;
                            if (smallIcon != null) {
                                resId = smallIcon.getResId();
                            }
                        } else if (notif != null) {
                            resId = notif.icon;
                        }
                        notifIconByPackage = pm3.getDrawable(notification.getPackageName(), resId, info);
                    } else {
                        notifIconByPackage = null;
                    }
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                    notifIconByPackage = null;
                }
                if (notifIconByPackage == null) {
                    notifIconByPackage = appIconByPackage;
                }
                iconHolder.value = notifIconByPackage;
                return Unit.INSTANCE;
            } catch (Exception e2) {
                e2.printStackTrace();
                // Last resort: the label keeps whatever it held, and only the small icon is loaded
                // in the application context. With no small icon, iconHolder.value becomes null.
                AdSource iconHolder = this.iconHolder;
                StatusBarNotification notification = this.notification;
                AccessibilityService service = this.service;
                Object outcome;
                try {
                    Drawable drawable = null;
                    
                    Notification notif = notification.getNotification();
                    Icon icon = notif != null ? notif.getSmallIcon() : null;
                    if (icon != null) {
                        drawable = icon.loadDrawable(service.getApplicationContext());
                    }
                    iconHolder.value = drawable;
                    outcome = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    // A failure here is returned as the coroutine's result rather than thrown.
                    outcome = ResultKt.createFailure(throwable);
                }
                return outcome;
            }
        }
    }

    public NotificationIconLoader2(MyIslandService service, StatusBarNotification notification, AdSource labelHolder, AdSource iconHolder, Continuation completion) {
        // Arity 2 matches Function2; completion is resumed when the body finishes.
        super(2, completion);
        this.service = service;
        this.notification = notification;
        this.labelHolder = labelHolder;
        this.iconHolder = iconHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and reuses the captured service, notification and holders, so every run
        // writes to the same holders.
        return new NotificationIconLoader2(service, notification, labelHolder, iconHolder, completion);
    }
}
