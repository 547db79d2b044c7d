package app.core;

import android.service.notification.StatusBarNotification;

import com.welnoren.dynamic.smart.service.NotificationServiceController;

import java.util.ArrayList;
import java.util.Collection;

// Collects the active notifications that pass the notification filter.
public final class ActiveNotificationsLoader extends CoroutineLambda implements BinaryFunction {
    public final NotificationServiceController controller;

    public ActiveNotificationsLoader(NotificationServiceController notificationServiceController, CoroutineContinuation continuation) {
        super(2, continuation);
        this.controller = notificationServiceController;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new ActiveNotificationsLoader(this.controller, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, so continuation state is never shared between
        // invocations.
        return new ActiveNotificationsLoader(this.controller, (CoroutineContinuation) obj2).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusBarNotification[] statusBarNotificationArr;
        // Rethrows if the value passed in is a failure result, before any notification is read.
        ResultUtils.throwOnFailure(obj);
        Collection notifications;
        try {
            NotificationServiceController controller = this.controller;
            statusBarNotificationArr = controller.getActiveNotifications();
            ArrayList arrayList = new ArrayList();
            // Keeps the controller's order, dropping entries the filter rejects.
            for (StatusBarNotification it : statusBarNotificationArr) {
                if (NotificationFilter.INSTANCE.isAllowed(it)) {
                    arrayList.add(it);
                }
            }
            notifications = arrayList;
        } catch (Exception e) {
            notifications = EmptyListValue.INSTANCE;
        }
        return notifications;
    }
}
