/*
 * Static helpers used around notifications: rendering a Drawable into a Bitmap resource, computing
 * a frame size from lookup tables chosen by a sample-rate index and a layer index, and mapping
 * broadcast Intents (battery low, power connected, a custom battery action, Bluetooth connection,
 * ringer mode change) to a title string resource, a text and an icon drawable resource. The three
 * Intent mappers branch on the same set of actions, so an action added to one must be added to the
 * others to be handled the same way. Subclasses supply bind and isVisible.
 */
package app.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;

import com.dynamic.island.notify.android.R;

import java.util.concurrent.locks.Lock;

public abstract class NotifyUtils {
    public static final int[] layerIds = {1, 2, 3, 6};
    /**
     * getFrameSize indexes this by sampleRateIndex; 44100 and 32000 have their own formulas, and
     * every other rate uses 4 * bitrate.
     */
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] sampleRatesMpeg2 = {24000, 22050, 16000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * bitrates and frameSizes both hold 19 entries and are read at the same position, layerIndex /
     * 2, so the bounds check against frameSizes covers both.
     */
    public static final int[] bitrates = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] frameSizes = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /**
     * Paired with bitmaps that drawableToBitmap did not draw itself, in place of the caller's
     * pool.
     */
    public static final Logger2 emptyBitmapPool = new EmptyBitmapTarget();
    private static final String TAG = "DrawableToBitmap";
    /**
     * Custom broadcast action matched alongside the system actions by all three notification
     * mappers.
     */
    private static final String ACTION_BATTERY_CURRENT = "com.welnoren.dynamic.smart.BATTERY_CURRENT";

    public abstract void bind(SkuDetailsParams skuDetails, BindTarget viewHolder);
    public abstract boolean isVisible();
    /**
     * Works on the drawable's current state: a BitmapDrawable's own bitmap is used as is, an
     * Animatable yields a null bitmap, and any other drawable is drawn into an ARGB_8888 bitmap
     * taken from the pool.
     */
    public static Resource drawableToBitmap(Logger2 pool, Drawable drawable, int targetWidth, int targetHeight) {
        Drawable current = drawable.getCurrent();
        Bitmap result = null;
        boolean isReusable = false;
        if (current instanceof BitmapDrawable) {
            result = ((BitmapDrawable) current).getBitmap();
        } else if (current instanceof Animatable) {
            result = null;
        } else {
            // Only this branch ties the bitmap to the caller's pool; the other branches pair their
            // bitmap with emptyBitmapPool.
            isReusable = true;

            // Integer.MIN_VALUE asks for the drawable's own size, so a drawable without a positive
            // intrinsic size cannot be drawn and result stays null.
            if (targetWidth == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG,
                            "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has"
                                + " no intrinsic width");
                }
            } else if (targetHeight == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG,
                            "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has"
                                + " no intrinsic height");
                }
            } else {
                // A positive intrinsic size wins over the target; intrinsic width -1 with
                // targetWidth 100 gives width 100.
                int width = current.getIntrinsicWidth() > 0 ? current.getIntrinsicWidth() : targetWidth;
                int height = current.getIntrinsicHeight() > 0 ? current.getIntrinsicHeight() : targetHeight;

                // Drawing runs under TransformLocks.bitmapDrawableLock, so concurrent calls draw
                // one at a time; the finally block releases the lock even if drawing throws.
                Lock identifierLock = TransformLocks.bitmapDrawableLock;
                identifierLock.lock();
                result = pool.getBitmap(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(result);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // Detaches the bitmap so the Canvas keeps no reference to it.
                    canvas.setBitmap(null);
                } finally {
                    identifierLock.unlock();
                }
            }
        }

        // result is null for an Animatable or when no size could be worked out, and it is still
        // passed to BitmapResource.obtain.
        return BitmapResource.obtain(result, isReusable ? pool : emptyBitmapPool);
    }
    public static final int [] ATTRS_NAME_ID_TAG = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int [] ATTRS_NAME_TAG = {android.R.attr.name, android.R.attr.tag};

    /**
     * Returns -1 for out-of-range indices; otherwise layerIndex / 2 picks the table row, and for
     * 44100 the low bit of layerIndex adds one before doubling.
     */
    public static int getFrameSize(int sampleRateIndex, int layerIndex) {
        int layerIdIndex = layerIndex / 2;
        boolean containsSampleRate = sampleRateIndex >= 0 && sampleRateIndex < sampleRates.length;
        // Testing layerIndex rather than layerIdIndex also rejects -1, which divides to 0 and
        // would otherwise pass.
        boolean containsLayerIndex = layerIndex >= 0 && layerIdIndex < frameSizes.length;
        if (containsSampleRate && containsLayerIndex) {
            int sampleRate = sampleRates[sampleRateIndex];
            if (sampleRate == 44100) {
                // Example: sampleRateIndex 1 (44100) with layerIndex 3 uses row 1, giving (87 + 1)
                // * 2 = 176.
                return (frameSizes[layerIdIndex] + (layerIndex % 2)) * 2;
            } else {
                int bitrate = bitrates[layerIdIndex];
                if (sampleRate == 32000) {
                    // Example: sampleRateIndex 2 (32000) with layerIndex 0 gives 6 * 32 = 192; at
                    // 48000 the same row gives 4 * 32 = 128.
                    return 6 * bitrate;
                } else {
                    return 4 * bitrate;
                }
            }
        } else {
            return -1;
        }
    }

    /**
     * Maps the action to a title string resource, falling back to R.string.app_name for a null
     * action, an unknown action, or a ringer change without a known mode.
     */
    public static final int getNotificationTitle(Intent intent) {
        int stringRes = R.string.app_name;
        String action = intent.getAction();

        if (action != null) {
            switch (action) {
                case Intent.ACTION_BATTERY_LOW:
                    return R.string.battery_low;
                case Intent.ACTION_POWER_CONNECTED:
                    return R.string.battery_charging;
                case ACTION_BATTERY_CURRENT:
                    return R.string.battery_current;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    return R.string.bluetooth_connected;
                // The mode is read from the intent's extras, not from AudioManager; a missing
                // extra or any other mode breaks out to the default.
                case AudioManager.RINGER_MODE_CHANGED_ACTION: {
                    Bundle extras = intent.getExtras();
                    if (extras != null && extras.containsKey(AudioManager.EXTRA_RINGER_MODE)) {
                        int ringerMode = extras.getInt(AudioManager.EXTRA_RINGER_MODE);
                        switch (ringerMode) {
                            case AudioManager.RINGER_MODE_SILENT:
                                return R.string.volume_silent;
                            case AudioManager.RINGER_MODE_VIBRATE:
                                return R.string.volume_vibrate;
                            case AudioManager.RINGER_MODE_NORMAL:
                                return R.string.volume_normal;
                        }
                    }
                    break;
                }
            }
        }
        return stringRes;
    }
    /**
     * Battery actions give the current charge as a percent, a ringer change gives the ring volume
     * as a percent, Bluetooth gives a fixed string, and anything else gives app_name.
     */
    public static final String getNotificationText(Context context, Intent intent) {
        String action = intent.getAction();
        BatteryManager batteryManager;
        if (action == null) {
            return context.getString(R.string.app_name);
        }
        switch (action) {
            case Intent.ACTION_BATTERY_LOW:
            case Intent.ACTION_POWER_CONNECTED:
            case ACTION_BATTERY_CURRENT:
                // All three battery actions share one path that reads BATTERY_PROPERTY_CAPACITY
                // from BatteryManager instead of any data carried in the intent.
                Object batteryService = context.getSystemService(Context.BATTERY_SERVICE);
                batteryManager = batteryService instanceof BatteryManager ? (BatteryManager) batteryService : null;
                Integer currentPercent = (batteryManager != null) ? Integer.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)) : null;
                return currentPercent + "%";
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                return context.getString(R.string.bluetooth_connected);
            case AudioManager.RINGER_MODE_CHANGED_ACTION: {
                Object audioService = context.getSystemService(Context.AUDIO_SERVICE);
                AudioManager audio = audioService instanceof AudioManager ? (AudioManager) audioService : null;
                if (audio == null) {
                    return "0";
                }
                // The int cast truncates: 5 of 7 gives 71.4, shown as 71%.
                return (int) (audio.getStreamVolume(AudioManager.STREAM_RING) / (float) audio.getStreamMaxVolume(AudioManager.STREAM_RING) * 100) + "%";
            }
        }
        return context.getString(R.string.app_name);
    }
    /**
     * Same action branching as getNotificationTitle, but returning drawables; the custom battery
     * action keeps the default island icon.
     */
    public static final int getNotificationIcon(Intent intent) {
        int imgRes = R.drawable.ic_notify_ic_island;
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case Intent.ACTION_BATTERY_LOW:
                    return R.drawable.ic_notify_battery_low;
                case Intent.ACTION_POWER_CONNECTED:
                    return R.drawable.ic_notify_battery_charge;
                case ACTION_BATTERY_CURRENT:
                    return imgRes;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    return R.drawable.ic_notify_bluetooth;
                // This case has no break, but it is the last case, so an unmatched or missing mode
                // leaves the switch and returns the default icon.
                case AudioManager.RINGER_MODE_CHANGED_ACTION: {
                    Bundle extras = intent.getExtras();
                    if (extras != null && extras.containsKey(AudioManager.EXTRA_RINGER_MODE)) {
                        int ringerMode = extras.getInt(AudioManager.EXTRA_RINGER_MODE);
                        switch (ringerMode) {
                            case AudioManager.RINGER_MODE_SILENT:
                                return R.drawable.ic_notify_bell_off;
                            case AudioManager.RINGER_MODE_VIBRATE:
                                return R.drawable.ic_notify_vibrate;
                            case AudioManager.RINGER_MODE_NORMAL:
                                return R.drawable.ic_notify_bell;
                        }
                    }
                }
            }
        }
        return imgRes;
    }
}
