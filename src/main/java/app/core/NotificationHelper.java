/*
 * Static helpers for a notification UI. They resolve drawables with fallbacks, and they map
 * broadcast Intent actions (battery, charging, ringer mode, Bluetooth) to an icon, a title and a
 * status text. They also append event batches to EventStore under the class lock. The three action
 * mappers share one set of action strings, so a new action needs a case in each. Subclasses supply
 * reset and the event and message handlers.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Bundle;

import com.inmobi.ads.R;

import java.util.Set;

public abstract class NotificationHelper {

   /**
    * Turned off for good once the primary loader throws NoClassDefFoundError, after which every
    * call goes straight to the Resources fallback; it is volatile so other threads see the change.
    */
   public static volatile boolean enabled = true;

   public static final ConfigKey HEALTH_CHECK_STORE = new ConfigKey("health-checking-config");
   public static final int[] RECYCLER_VIEW_ATTRS = new int[]{android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
   public static Context appContext;
   /**
    * Tries DrawableLoader first, with a themed context when a theme is given. An
    * IllegalStateException for a foreign package switches to ContextDrawables. A missing resource
    * or a disabled loader falls through to resourceContext's Resources, using the given theme or
    * that context's own.
    */
   public static Drawable getDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
      try {
         if (enabled) {
            Context themedContext = resourceContext;
            if (theme != null) {
               // The theme is applied by wrapping the context, not by passing it to the loader.
               themedContext = new ThemedContext(resourceContext, theme);
            }

            return DrawableLoader.loadDrawable(themedContext, resId);
         }
      } catch (NoClassDefFoundError e) {
         enabled = false;
      } catch (IllegalStateException e) {
         // Rethrown when both contexts share a package name; only a foreign resourceContext gets
         // the ContextDrawables retry.
         if (context.getPackageName().equals(resourceContext.getPackageName())) {
            throw e;
         }

         Object lock = ContextLock.lock;
         return ContextDrawables.getDrawable(resourceContext, resId);
      } catch (Resources.NotFoundException e) {
         // fall back to loading from the resources below
      }

      Resources.Theme resolvedTheme = theme;
      if (theme == null) {
         resolvedTheme = resourceContext.getTheme();
      }

      Resources resources = resourceContext.getResources();
      ThreadLocal cache = ResourcesCache.threadLocal;
      return ResourcesDrawables.getDrawable(resources, resId, resolvedTheme);
   }


   public static final int getIconResForAction(Intent intent) {
      String action = intent.getAction();
      int iconRes = com.dynamic.island.notify.android.R.drawable.ic_notify_ic_island;
      if (action != null) {
         // Switches on hashCode and then confirms with equals, so another string with a colliding
         // hash keeps the default icon.
         switch (action.hashCode()) {
            case -1088899941:
               // BATTERY_CURRENT has no break: it falls into the next case, whose POWER_CONNECTED
               // check fails, so it keeps the default island icon.
               if (!action.equals("com.welnoren.dynamic.smart.BATTERY_CURRENT")) {
                  break;
               }
            case 1019184907:
               if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                  iconRes = com.dynamic.island.notify.android.R.drawable.ic_notify_battery_charge;
               }
               break;
            case 490310653:
               if (action.equals("android.intent.action.BATTERY_LOW")) {
                  iconRes = com.dynamic.island.notify.android.R.drawable.ic_notify_battery_low;
               }
               break;
            case 2070024785:
               if (action.equals("android.media.RINGER_MODE_CHANGED")) {
                  Bundle extras = intent.getExtras();
                  if (extras != null) {
                     if (!extras.containsKey("android.media.EXTRA_RINGER_MODE")) {
                        break;
                     }

                     // Values follow the AudioManager ringer modes: 0 (silent) gives bell-off, 1
                     // gives vibrate and 2 (normal) gives the bell; any other value or a missing
                     // key keeps the default.
                     int ringerMode = extras.getInt("android.media.EXTRA_RINGER_MODE");
                     if (ringerMode != 0) {
                        if (ringerMode != 1) {
                           if (ringerMode == 2) {
                              iconRes = com.dynamic.island.notify.android.R.drawable.ic_notify_bell;
                           }
                        } else {
                           iconRes = com.dynamic.island.notify.android.R.drawable.ic_notify_vibrate;
                        }
                     } else {
                        iconRes = com.dynamic.island.notify.android.R.drawable.ic_notify_bell_off;
                     }
                  }
               }
               break;
            case -301431627:
               if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
                  iconRes = com.dynamic.island.notify.android.R.drawable.ic_notify_bluetooth;
               }
         }
      }

      return iconRes;
   }

   /**
    * Covers the same actions as getIconResForAction but switches on the string directly; unmatched
    * or null actions give app_name, as does a ringer intent without the mode extra.
    */
   public static final int getTitleResForAction(Intent intent) {
      String action = intent.getAction();
      int titleRes = com.inmobi.ads.R.string.app_name;
      if (action != null) {
         switch (action) {
            case "com.welnoren.dynamic.smart.BATTERY_CURRENT":
               titleRes = com.dynamic.island.notify.android.R.string.battery_current;
               break;
            case "android.bluetooth.device.action.ACL_CONNECTED":
               titleRes = com.dynamic.island.notify.android.R.string.bluetooth_connected;
               break;
            case "android.intent.action.BATTERY_LOW":
               titleRes = com.dynamic.island.notify.android.R.string.battery_low;
               break;
            case "android.intent.action.ACTION_POWER_CONNECTED":
               titleRes = com.dynamic.island.notify.android.R.string.battery_charging;
               break;
            case "android.media.RINGER_MODE_CHANGED":
               Bundle extras = intent.getExtras();
               if (extras != null) {
                  if (!extras.containsKey("android.media.EXTRA_RINGER_MODE")) {
                     break;
                  }

                  int ringerMode = extras.getInt("android.media.EXTRA_RINGER_MODE");
                  if (ringerMode != 0) {
                     if (ringerMode != 1) {
                        if (ringerMode == 2) {
                           titleRes = com.dynamic.island.notify.android.R.string.volume_normal;
                        }
                     } else {
                        titleRes = com.dynamic.island.notify.android.R.string.volume_vibrate;
                     }
                  } else {
                     titleRes = com.dynamic.island.notify.android.R.string.volume_silent;
                  }
               }
            // The ringer case falls through into this empty default, leaving titleRes unchanged.
            default:
         }
      }

      return titleRes;
   }

   /**
    * Returns the Bluetooth title string, the ring volume as a percentage, the battery capacity
    * with a percent sign for the three battery actions, or app_name for anything else.
    */
   public static final String getActionText(Context context, Intent intent) {
      String action = intent.getAction();
      String text;
      if (action != null) {
         AudioManager audioManager = null;
         Object fallback = null;
         switch (action) {
            // The three battery actions break out of the switch to the battery lookup that follows
            // it.
            case "com.welnoren.dynamic.smart.BATTERY_CURRENT":
               break;
            case "android.bluetooth.device.action.ACL_CONNECTED":
               text = context.getString(com.dynamic.island.notify.android.R.string.bluetooth_connected);
               return text;
            case "android.intent.action.BATTERY_LOW":
               break;
            case "android.intent.action.ACTION_POWER_CONNECTED":
               break;
            case "android.media.RINGER_MODE_CHANGED": {
               Object audioService = context.getSystemService("audio");
               if (audioService instanceof AudioManager) {
                  audioManager = (AudioManager) audioService;
                  fallback = audioManager;
               }

               // Example: ring volume 5 of a maximum 7 gives 5/7*100 = 71.4, which the int cast
               // truncates to "71%"; without an AudioManager the text is a bare "0" with no
               // percent sign.
               if (fallback == null) {
                  return "0";
               }

               // current ring-stream volume relative to the ring-stream maximum
               return (int) ((float) audioManager.getStreamVolume(AudioManager.STREAM_RING) / audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) * 100.0F) + "%";
            }
            default:
               text = context.getString(R.string.app_name);
               return text;
         }

         // battery actions show the battery capacity in percent
         Object batteryService = context.getSystemService("batterymanager");
         BatteryManager batteryManager;
         if (batteryService instanceof BatteryManager) {
            batteryManager = (BatteryManager) batteryService;
         } else {
            batteryManager = null;
         }

         return String.valueOf(batteryManager != null ? Integer.valueOf(batteryManager.getIntProperty(4)) : fallback) + "%";
      }

      text = context.getString(R.string.app_name);
      return text;
   }

   /**
    * Reads, updates and saves the persisted events under the class lock, so logEvent and
    * persistEvents never interleave their read and save. It is skipped entirely while CrashGuard
    * has disabled this class, and any failure goes to CrashGuard instead of reaching the caller.
    */
   public static final synchronized void logEvent(EventKey key, EventBatch batch) {
      if (CrashGuard.isDisabled(NotificationHelper.class)) {
         return;
      }

      try {
         EventStore store = EventStore.INSTANCE;
         PersistedEvents persisted = EventStore.readEvents();
         persisted.addEvents(key, batch.getEvents());
         EventStore.saveEvents(persisted);
      } catch (Throwable e) {
         CrashGuard.handleThrowable(e, NotificationHelper.class);
      }
   }

   public static final synchronized void persistEvents(EventCollection eventsToPersist) {
      if (CrashGuard.isDisabled(NotificationHelper.class)) {
         return;
      }

      try {
         EventStore store = EventStore.INSTANCE;
         PersistedEvents persisted = EventStore.readEvents();
         for (EventKey key : (Set<EventKey>) eventsToPersist.keySet()) {
            EventBatch batch = eventsToPersist.get(key);
            // A key with no batch aborts the whole update: the exception is caught below and
            // saveEvents is never reached, so none of the earlier keys are saved either.
            if (batch == null) {
               throw new IllegalStateException("Required value was null.".toString());
            }

            persisted.addEvents(key, batch.getEvents());
         }

         EventStore storeAfterUpdate = EventStore.INSTANCE;
         EventStore.saveEvents(persisted);
      } catch (Throwable e) {
         CrashGuard.handleThrowable(e, NotificationHelper.class);
      }
   }


   public abstract void reset();
   public abstract void handleEvent(IncomingEvent event);
   public abstract void handleMessage(IncomingMessage message);
}
