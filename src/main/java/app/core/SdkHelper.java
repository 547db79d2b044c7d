/*
 * Bundles unrelated helpers behind one class whose int field selects behavior. That field is the
 * minimum priority for the four log methods and the case selector for what construct and
 * createInstance build. Other members compute tab indicator bounds from tab views, create,
 * configure and start MediaCodec instances with a trace section around each step, list the
 * platform's codecs, and map share content classes to dialog features. getInstance hands out one
 * lazily created shared object at level 3.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

public class SdkHelper implements RewardItem, StreamDuration, CodecAdapterFactory, CodecList, InstanceConstructor, Supplier3, ValueAdjuster {
    /**
     * Set on the first getInstance call while holding the SdkHelper.class lock.
     */
    public static SdkHelper instance;

    /**
     * Lower values log more, matching Android's priorities: debug 3, info 4, warning 5, error 6.
     * For example, level 4 lets info, warning and error through but drops debug.
     */
    public int logLevel;

    public SdkHelper(ComponentSettings componentSettings) {
        // Level 11 silences every log method, since the highest threshold checked is 6. It also
        // makes construct and createInstance fall through to their default cases.
        this.logLevel = 11;
        this.logLevel = 11;
    }

    public static RectF getViewRect(TabLayout tabLayout, View view) {
        // A null view yields an all-zero rect.
        if (view == null) {
            return new RectF();
        }
        // When the layout's b_4 flag is set, or the view is not a TabItemView, the view's full
        // frame is used.
        if (tabLayout.b_4 || !(view instanceof TabItemView)) {
            return new RectF((float) view.getLeft(), (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
        }
        TabItemView tabItemView = (TabItemView) view;
        int contentWidth = tabItemView.getContentWidth();
        int contentHeight = tabItemView.getContentHeight();
        // Content narrower than 24dp is widened to 24dp. Height is not clamped.
        int minWidth = (int) ErrorHandler.dpToPx(tabItemView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        // Despite their names, right and bottom hold the view's horizontal and vertical centers.
        // For example, left 100, right 300 and content width 60 give a centered span from 170 to
        // 230.
        int right = (tabItemView.getRight() + tabItemView.getLeft()) / 2;
        int bottom = (tabItemView.getBottom() + tabItemView.getTop()) / 2;
        int halfWidth = contentWidth / 2;
        return new RectF((float) (right - halfWidth), (float) (bottom - (contentHeight / 2)), (float) (right + halfWidth), (float) (bottom + (contentHeight / 2)));
    }

    /**
     * The synchronized method and the inner block both lock SdkHelper.class. The first caller
     * creates the instance at level 3, which enables all four log methods.
     */
    public static synchronized SdkHelper getInstance() {
        SdkHelper sdkHelper;
        synchronized (SdkHelper.class) {
            if (instance == null) {
                instance = new SdkHelper(3);
            }
            sdkHelper = instance;
        }
        return sdkHelper;
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters of the name, so a tag is never
     * longer than 23 characters. For example, a 25-character name keeps only its first 20.
     */
    public static String makeTag(String name) {
        int length = name.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(name.substring(0, 20));
        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    @Override
    public boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the "secure-playback" feature on video/avc. The capabilities argument is
        // ignored.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public CodecAdapter createAndStartCodec(CodecConfiguration configuration) throws IOException {
        // Declared outside the try so that a codec which was created but then failed in configure
        // or start is released before the exception is rethrown.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(configuration);
            NetworkUtils.beginSection("configureCodec");
            mediaCodec.configure((MediaFormat) configuration.format, (Surface) configuration.surface, (MediaCrypto) configuration.crypto, configuration.flags);
            NetworkUtils.endSection();
            NetworkUtils.beginSection("startCodec");
            mediaCodec.start();
            NetworkUtils.endSection();
            return new BasicCodecAdapter(mediaCodec, null);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override
    public Object construct() {
        // logLevel 22 to 28 select TreeSet, LinkedHashSet, ArrayDeque, ArrayList,
        // ConcurrentSkipListMap, ConcurrentHashMap and TreeMap in that order. Any other value,
        // including the 11 set by the ComponentSettings constructor, gives a LinkedHashMap.
        switch (this.logLevel) {
            case 22:
                return new TreeSet();
            case 23:
                return new LinkedHashSet();
            case 24:
                return new ArrayDeque();
            case 25:
                return new ArrayList();
            case 26:
                return new ConcurrentSkipListMap();
            case 27:
                return new ConcurrentHashMap();
            case 28:
                return new TreeMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public boolean isSecureListing() {
        return false;
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public int getCodecCount() {
        // Delegates to the platform's static codec list; valid indices for getCodecInfo run from 0
        // to this count minus 1.
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public long adjust(long value) {
        return value;
    }

    public boolean canShare(ShareContent shareContent) {
        // Decides only by the content's runtime class, and throws NullPointerException on null
        // content.
        return isShareClassSupported(shareContent.getClass());
    }

    public boolean isDialogSupported(Class<? extends ShareContent> contentClass) {
        NamedCode featureForContent = getFeatureForContent(contentClass);
        // False when the content class maps to no feature, or when ModeUtils.canPresent rejects
        // that feature.
        if (featureForContent == null || !ModeUtils.canPresent(featureForContent)) {
            return false;
        }
        return true;
    }

    public boolean isShareClassSupported(Class<? extends ShareContent> contentClass) {
        // Link content is always supported, and photo content only when AccessToken.a.r() returns
        // true. Every other content type is unsupported.
        return ShareLinkContent.class.isAssignableFrom(contentClass) || (SharePhotoContent.class.isAssignableFrom(contentClass) && AccessToken.a.r());
    }

    public MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        CodecInfo codecInfo = (CodecInfo) configuration.codecInfo;
        // A configuration without codec info fails here with NullPointerException, before any
        // trace section begins.
        Objects.requireNonNull(codecInfo);
        String codecName = codecInfo.name;
        String valueOf = String.valueOf(codecName);
        // For example, a codec named c2.android.avc.decoder produces the trace section
        // createCodec:c2.android.avc.decoder.
        NetworkUtils.beginSection(valueOf.length() != 0 ? "createCodec:".concat(valueOf) : new String("createCodec:"));
        MediaCodec createByCodecName = MediaCodec.createByCodecName(codecName);
        NetworkUtils.endSection();
        return createByCodecName;
    }

    public void logDebug(String tag, String message, Throwable... throwables) {
        // Logs at debug priority only when logLevel is 3 or lower. Only the first throwable, if
        // any, is passed on; the rest are ignored.
        if (this.logLevel <= 3) {
            if (throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    public void logError(String tag, String message, Throwable... throwables) {
        // Same pattern at error priority, with a threshold of 6.
        if (this.logLevel <= 6) {
            if (throwables.length >= 1) {
                Log.e(tag, message, throwables[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    public NamedCode getFeatureForContent(Class<? extends ShareContent> contentClass) {
        NamedCode namedCode;
        // Checks run in this order using isAssignableFrom, so a subclass maps to the first base
        // type it matches. Any unlisted class gives null.
        if (ShareLinkContent.class.isAssignableFrom(contentClass)) {
            namedCode = ShareDialogFeature.SHARE_DIALOG;
        } else if (SharePhotoContent.class.isAssignableFrom(contentClass)) {
            namedCode = ShareDialogFeature.PHOTOS;
        } else if (ShareVideoContent.class.isAssignableFrom(contentClass)) {
            namedCode = ShareDialogFeature.VIDEO;
        } else if (ShareMediaContent.class.isAssignableFrom(contentClass)) {
            namedCode = ShareDialogFeature.MULTIMEDIA;
        } else if (ShareCameraEffectContent.class.isAssignableFrom(contentClass)) {
            namedCode = CameraEffectFeature.SHARE_CAMERA_EFFECT;
        } else if (ShareStoryContent.class.isAssignableFrom(contentClass)) {
            namedCode = ShareStoryAction.SHARE_STORY_ASSET;
        } else {
            namedCode = null;
        }
        return namedCode;
    }

    public void logInfo(String tag, String message, Throwable... throwables) {
        // Same pattern at info priority, with a threshold of 4.
        if (this.logLevel <= 4) {
            if (throwables.length >= 1) {
                Log.i(tag, message, throwables[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public void setIndicatorBounds(TabLayout tabLayout, View view, View targetView, float fraction, Drawable drawable) {
        // Both rects come from getViewRect, so a null view contributes an all-zero rect.
        RectF viewRect = getViewRect(tabLayout, view);
        RectF targetRect = getViewRect(tabLayout, targetView);
        // Only the horizontal edges are blended between the two rects by fraction. The top and
        // bottom keep the drawable's current bounds.
        drawable.setBounds(Interpolators.lerp((int) viewRect.left, (int) targetRect.left, fraction), drawable.getBounds().top, Interpolators.lerp((int) viewRect.right, (int) targetRect.right, fraction), drawable.getBounds().bottom);
    }

    public void logWarning(String tag, String message, Throwable... throwables) {
        // Same pattern at warning priority, with a threshold of 5.
        if (this.logLevel <= 5) {
            if (throwables.length >= 1) {
                Log.w(tag, message, throwables[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    @Override
    public Object createInstance() {
        // Value 17 gives UpdateComponent, 18 UpdateSupport, and 19 and 20 single-thread executors
        // built with BackgroundThreadFactory or UpdateThreadFactory respectively. Any other value
        // gives an UpdateConfig.
        switch (this.logLevel) {
            case 17:
                return new UpdateComponent();
            case 18:
                return new UpdateSupport();
            case 19:
                return Objects.requireNonNull(Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE), "Cannot return null from a non-@Nullable @Provides method");
            case 20:
                return Objects.requireNonNull(Executors.newSingleThreadExecutor(UpdateThreadFactory.INSTANCE), "Cannot return null from a non-@Nullable @Provides method");
            default:
                return new UpdateConfig();
        }
    }

    public SdkHelper(int level) {
        // The level is stored exactly as given, with no range check.
        this.logLevel = level;
    }

    public SdkHelper(EventContext eventContext, int level) {
        this.logLevel = level;
        // Values 1 through 8 are kept. Any other value, including 0 and negatives, is stored as 0,
        // which lets every log method through.
        switch (level) {
            case 1:
                this.logLevel = 1;
                return;
            case 2:
                this.logLevel = 2;
                return;
            case 3:
                this.logLevel = 3;
                return;
            case 4:
                this.logLevel = 4;
                return;
            case 5:
                this.logLevel = 5;
                return;
            case 6:
                this.logLevel = 6;
                return;
            case 7:
                this.logLevel = 7;
                return;
            case 8:
                this.logLevel = 8;
                return;
            default:
                this.logLevel = 0;
                return;
        }
    }
}
