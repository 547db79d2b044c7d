/*
 * Runnable that puts the given service into the foreground with the stored notification and id.
 * The foreground service type is passed only where the platform accepts it.
 */
package app.core;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public class StartForegroundRunnable implements Runnable {

  public final SystemForegroundService service;

  public final int notificationId;
  public final Notification notification;
  public final int foregroundServiceType;

  public StartForegroundRunnable(SystemForegroundService service,
      int notificationId,
      Notification notification,
      int foregroundServiceType) {
    this.service = service;
    this.notificationId = notificationId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }

  @Override
  public void run() {
    // API 29 added the startForeground overload that takes a service type; older versions use the
    // two-argument form and drop the type.
    if (Build.VERSION.SDK_INT >= 29) {
      service.startForeground(notificationId, notification, foregroundServiceType);
    } else {
      service.startForeground(notificationId, notification);
    }
  }
}
