/*
 * Runs as a Kotlin coroutine body that asks the notification service controller for its active
 * notifications and keeps only those NotificationFilter allows. create and invoke each build a
 * fresh instance bound to the same controller, and invokeSuspend does the work in one pass without
 * suspending, returning the filtered list as the coroutine's result.
 */
package app.core;

import android.service.notification.StatusBarNotification;

import com.welnoren.dynamic.smart.service.NotificationServiceController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Collects the active notifications that pass the notification filter.
public final class ActiveNotificationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationServiceController controller;

    public ActiveNotificationsLoader(NotificationServiceController notificationServiceController, Continuation continuation) {
        super(2, continuation);
        this.controller = notificationServiceController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActiveNotificationsLoader(this.controller, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke ignores its first argument and starts a new instance with Unit, so repeated calls
        // never share state.
        return new ActiveNotificationsLoader(this.controller, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusBarNotification[] statusBarNotificationArr;
        // Rethrows at once if the coroutine was resumed with a failure, before any notifications
        // are read.
        ResultKt.throwOnFailure(obj);
        Collection notifications;
        try {
            NotificationServiceController controller = this.controller;
            statusBarNotificationArr = controller.getActiveNotifications();
            ArrayList arrayList = new ArrayList();
            for (StatusBarNotification it : statusBarNotificationArr) {
                if (NotificationFilter.INSTANCE.isAllowed(it)) {
                    arrayList.add(it);
                }
            }
            notifications = arrayList;
        } catch (Exception e) {
            notifications = Collections.emptyList();
        }
        return notifications;
    }
}
