/*
 * Resolves class names to Tapjoy SDK and app.core types, builds a table of event handlers keyed by
 * strings, and exposes static accessors that read listeners, names and URLs from Tapjoy
 * placements, placement data and split web views. resolveClassByName and getHandlers do not hold
 * their names as literals. They compare against, or key on, strings built at run time by
 * decodeString and decodeCipherString. Each decoder keeps its working cursor in a static holder
 * and locks on that holder's monitor, so concurrent callers of one decoder run one after another.
 * Most methods also step the static counters mixerIndex and mixerState, each step reading one
 * counter and writing the other modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.ResponseCodeHandler;
import app.core.SessionStartHandler;
import app.core.VideoAdForwarder;
import app.core.AwardCurrencyForwarder;
import app.core.ForwardingActionRequest;
import app.core.ContentRequestHandler;
import app.core.ActionRequestHandler;
import app.core.CloseEventHandler;
import app.core.ErrorEventHandler;
import app.core.TapjoyPlacementInvoker;
import app.core.ClickEventHandler;
import app.core.ImpressionEventHandler;
import app.core.WebViewTextGetter;
import app.core.VideoStartHandler;
import app.core.VideoCompleteHandler;
import app.core.WebViewLoadHandler;
import app.core.ResultInvoker;
import app.core.ContentReadyHandler;
import app.core.ContentErrorHandler;
import app.core.PlacementDataHandler;
import app.core.BrowserEventHandler;
import app.core.JsBridgeEventHandler;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.Map;

/**
 * Adapter that AdapterBase drives; every Tapjoy type it returns or touches is referenced directly,
 * so the Tapjoy SDK must be on the classpath when this class is used.
 */
public final class TapjoyAdapter extends AdapterBase {
    // Parity counters; some paths deliberately throw depending on their state.
    public static int mixerIndex = 0;
    public static int mixerState = 1;
    /**
     * Byte table read only by decodeCipherString. Callers address it through an offset from which
     * 818976959 is subtracted, so offset 818976959 maps to element 0. Any offset and length pair
     * that reaches past its end makes the decoder throw ArrayIndexOutOfBoundsException. The field
     * is public, static and non-final, so whatever array it holds at call time is the one that
     * gets read.
     */
    public static byte[] encodedBytes = {};

    /**
     * Hands the dex path and configuration straight to AdapterBase; no Tapjoy or counter state is
     * touched here.
     */
    public TapjoyAdapter(String adapterDexPath, AdapterConfig adapterConfig) {
        super(adapterDexPath, adapterConfig);
    }

    /**
     * Looks a name up in two stages. The first switch narrows by String.hashCode, and inside a
     * matching case an equals check against a decoded name confirms it, so an unrelated name with
     * the same hash leaves classIndex at -1. The second switch turns the index into a class, and
     * several index pairs share one class: 0/1, 2/3, 5/6, 7/8, 9/10, 11/12 and 25/26. A null
     * className throws NullPointerException at hashCode.
     */
    @Override
    public final Class resolveClassByName(String className) {
        // -1 means no match. It changes only when a hash case and its equals check both succeed.
        int classIndex = -1;

        // Each case decodes its expected name afresh on every call, with no caching, so each
        // lookup of a known hash takes one decoder lock.
        switch (className.hashCode()) {
            case -2068051531: {
                int lengthOffset = KeyEvent.normalizeMetaState(0) - 46;
                int firstChar = (ViewConfiguration.getEdgeSlop() >> 16) + 416329524;
                short shift = (short) (TextUtils.indexOf("", "", 0, 0) + 40);
                byte key = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // intern() returns the canonical instance, but equals compares contents, so a
                // match never depends on object identity.
                if (className.equals(decodeCipherString(lengthOffset, firstChar, shift, key,
                        818977178 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                    classIndex = 24;
                }
                break;
            }
            case -1983375197:
                if (className.equals(decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15).intern())) {
                    classIndex = 22;
                }
                break;
            case -1982331486:
                if (className.equals(decodeString("", 25 - Color.blue(0)).intern())) {
                    // The index chosen here depends on mixerState, so the same name can map to
                    // different indices across calls. From mixerState 1, i is 66, which is even
                    // and picks 28.
                    int i = mixerState + 65;
                    mixerIndex = i % 128;
                    classIndex = i % 2 == 0 ? 28 : 83;
                }
                break;
            case -1687314074:
                if (className.equals(decodeString("", Color.red(0) + 29).intern())) {
                    classIndex = 8;
                }
                break;
            case -1640254126: {
                int lengthOffset = View.MeasureSpec.getSize(0) - 50;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int firstChar = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 416329525;
                short shift = (short) (-107 - (KeyEvent.getMaxKeyCode() >> 16));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeCipherString(lengthOffset, firstChar, shift,
                        (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 818976999).intern())) {
                    classIndex = 2;
                }
                break;
            }
            case -1628534628:
                if (className.equals(decodeString("", View.resolveSize(0, 0) + 9).intern())) {
                    classIndex = 9;
                }
                break;
            case -1429063965:
                if (className.equals(decodeString("", TextUtils.indexOf("", "", 0, 0) + 19).intern())) {
                    int i = mixerState + 103;
                    mixerIndex = i % 128;
                    classIndex = 14;
                }
                break;
            case -1414965228:
                if (className.equals(decodeCipherString((ViewConfiguration.getEdgeSlop() >> 16) - 54,
                        416329504 - MotionEvent.axisFromString(""),
                        (short) (-106 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        (byte) (TextUtils.lastIndexOf("", '0') + 1),
                        818977030 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    classIndex = 5;
                }
                break;
            case -1147119309: {
                int lengthOffset = KeyEvent.normalizeMetaState(0) - 47;
                int firstChar = 416329539 - View.combineMeasuredStates(0, 0);
                short shift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 65);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (className.equals(decodeCipherString(lengthOffset, firstChar, shift,
                        (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                        TextUtils.indexOf("", "", 0) + 818977084).intern())) {
                    // This branch reads mixerIndex and writes mixerState, the reverse of the
                    // branch above. The index it sets, 12, does not depend on the sum.
                    int i = mixerIndex + 99;
                    mixerState = i % 128;
                    classIndex = 12;
                }
                break;
            }
            case -1018346002:
                if (className.equals(decodeCipherString(AndroidCharacter.getMirror('0') - 89,
                        ExpandableListView.getPackedPositionType(0L) + 416329524,
                        (short) (ExpandableListView.getPackedPositionType(0L) - 63),
                        (byte) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        (ViewConfiguration.getTapTimeout() >> 16) + 818977219).intern())) {
                    classIndex = 30;
                }
                break;
            case -872754855: {
                int lengthOffset = (KeyEvent.getMaxKeyCode() >> 16) - 52;
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeCipherString(lengthOffset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 416329523,
                        (short) (AndroidCharacter.getMirror('0') - 166),
                        (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        818977016 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    classIndex = 4;
                }
                break;
            }
            case -721136035: {
                int lengthOffset = -59 - TextUtils.indexOf("", "", 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeCipherString(lengthOffset,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 416329523,
                        (short) ((ViewConfiguration.getTapTimeout() >> 16) + 89),
                        (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                        818977103 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    classIndex = 13;
                }
                break;
            }
            case -714673333:
                if (className.equals(decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 17).intern())) {
                    int i = mixerIndex + 37;
                    mixerState = i % 128;
                    classIndex = 27;
                }
                break;
            case -668579974:
                if (className.equals(decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31).intern())) {
                    classIndex = 10;
                }
                break;
            case -593336436: {
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeString("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23).intern())) {
                    classIndex = 23;
                }
                break;
            }
            case -217417742: {
                int lengthOffset = -32 - (android.os.Process.myTid() >> 22);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int firstChar = 416329539 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                short shift = (short) (55 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte key = (byte) ExpandableListView.getPackedPositionType(0L);
                float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeCipherString(lengthOffset, firstChar, shift, key,
                        (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1) + 818977042).intern())) {
                    classIndex = 6;
                }
                break;
            }
            case 178410181:
                if (className.equals(decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 25).intern())) {
                    classIndex = 26;
                }
                break;
            case 206635148: {
                int lengthOffset = -51 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int firstChar = 416329523 - MotionEvent.axisFromString("");
                short shift = (short) (-16 - TextUtils.indexOf("", '0'));
                byte key = (byte) (TextUtils.indexOf("", '0') + 1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeCipherString(lengthOffset, firstChar, shift, key,
                        818976958 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                    int i = mixerIndex + 29;
                    mixerState = i % 128;
                    classIndex = 0;
                }
                break;
            }
            case 268330895:
                if (className.equals(decodeCipherString(-51 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 416329524,
                        (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 57), (byte) Color.green(0),
                        818977153 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    int i = mixerState + 81;
                    mixerIndex = i % 128;
                    // Parity picks the index. With mixerState 1, i is 82, mixerIndex becomes 82
                    // and 19 is chosen. With mixerState 2, i is 83 and 94 is chosen.
                    classIndex = i % 2 == 0 ? 19 : 94;
                }
                break;
            case 327820672:
                if (className.equals(decodeCipherString(-16777259 - Color.rgb(0, 0, 0),
                        View.getDefaultSize(0, 0) + 416329524,
                        (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 49),
                        (byte) View.combineMeasuredStates(0, 0),
                        818977130 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    classIndex = 18;
                }
                break;
            case 689972341:
                if (className.equals(decodeCipherString(KeyEvent.keyCodeFromString("") - 50,
                        (android.os.Process.myTid() >> 22) + 416329524,
                        (short) (-100 - ImageFormat.getBitsPerPixel(0)),
                        (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        818977244 - View.MeasureSpec.getMode(0)).intern())) {
                    classIndex = 31;
                }
                break;
            case 705136807: {
                int lengthOffset = Drawable.resolveOpacity(0, 0) - 57;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float length = PointF.length(0.0F, 0.0F);
                if (className.equals(decodeCipherString(lengthOffset,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 416329524,
                        (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 113),
                        (byte) View.MeasureSpec.getMode(0), TextUtils.getCapsMode("", 0, 0) + 818977168).intern())) {
                    classIndex = 20;
                }
                break;
            }
            case 741045788: {
                int lengthOffset = -41 - TextUtils.indexOf("", '0', 0);
                int firstChar = 416329539 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                short shift = (short) (TextUtils.indexOf("", "", 0, 0) + 44);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeCipherString(lengthOffset, firstChar, shift,
                        (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        818976973 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    classIndex = 1;
                }
                break;
            }
            case 832039888:
                if (className.equals(decodeString("", android.os.Process.getGidForName("") + 24).intern())) {
                    classIndex = 16;
                }
                break;
            case 887259486:
                if (className.equals(decodeString("", View.MeasureSpec.getSize(0) + 25).intern())) {
                    classIndex = 32;
                }
                break;
            case 906946425:
                if (className.equals(decodeString("", TextUtils.indexOf("", "") + 15).intern())) {
                    int i = mixerState + 55;
                    mixerIndex = i % 128;
                    classIndex = 15;
                }
                break;
            case 1317517621:
                if (className.equals(decodeString("", 62 - AndroidCharacter.getMirror('0')).intern())) {
                    classIndex = 25;
                }
                break;
            case 1504750787: {
                int lengthOffset = -58 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int firstChar = Drawable.resolveOpacity(0, 0) + 416329524;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                short shift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 86);
                byte key = (byte) View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (className.equals(decodeCipherString(lengthOffset, firstChar, shift, key,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 818977076).intern())) {
                    classIndex = 11;
                }
                break;
            }
            case 1519750415:
                if (className.equals(decodeString("", Color.rgb(0, 0, 0) + 16777227).intern())) {
                    classIndex = 21;
                }
                break;
            case 1815593736:
                if (className.equals(decodeString("", Color.rgb(0, 0, 0) + 16777223).intern())) {
                    int i = mixerState + 17;
                    mixerIndex = i % 128;
                    classIndex = 7;
                }
                break;
            case 1891461874: {
                int lengthOffset = -46 - View.MeasureSpec.getSize(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (className.equals(decodeCipherString(lengthOffset,
                        416329524 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (short) (35 - (byte) KeyEvent.getModifierMetaStateMask()),
                        (byte) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "", 0) + 818977110).intern())) {
                    int i = mixerState + 19;
                    mixerIndex = i % 128;
                    classIndex = 17;
                }
                break;
            }
            case 2004734276:
                if (className.equals(decodeCipherString((ViewConfiguration.getWindowTouchSlop() >> 8) - 44,
                        Color.green(0) + 416329524,
                        (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 95),
                        (byte) TextUtils.getOffsetAfter("", 0), 818977197 - TextUtils.indexOf("", "", 0)).intern())) {
                    classIndex = 29;
                }
                break;
            case 2041573826:
                if (className.equals(decodeString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 28).intern())) {
                    int i = mixerState + 37;
                    mixerIndex = i % 128;
                    // Parity selects 5, which maps to ActionHandler, or 3, which maps to
                    // TJContentActivity. From mixerState 0, i = 37 is odd and gives ActionHandler.
                    classIndex = i % 2 != 0 ? 5 : 3;
                }
                break;
        }

        // Classes are returned as literals, so the Tapjoy and app.core types resolve when this
        // switch runs rather than through reflection.
        switch (classIndex) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                return ResponseCodeHandler.class;
            case 25:
            case 26:
                return TJSplitWebView.class;
            case 27:
                return ContentRequestHandler.class;
            case 28:
                return SessionStartHandler.class;
            case 29:
                return VideoAdForwarder.class;
            case 30:
                return ActionRequestHandler.class;
            case 31:
                return ForwardingActionRequest.class;
            case 32:
                return AwardCurrencyForwarder.class;
            // Reached for the initial -1 when no name matched, and for any index assigned above
            // that has no case here.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, from interned decoded keys to fresh handler instances.
     * Each handler is constructed with this adapter so it can call back into it. There are 15
     * puts, so the map holds 15 entries only if every key differs; HashMap.put keeps just the
     * later handler when two keys decode equal.
     */
    @Override
    public final Map getHandlers() {
        HashMap map = new HashMap();
        // Only the sign of zoomControlsTimeout enters the argument, folded to -1, 0 or 1. The same
        // sign-folding pattern recurs for every long and float value read further down.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeCipherString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 51,
                416329544 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 16),
                (byte) (-1 - TextUtils.lastIndexOf("", '0', 0)), 818977259 - MotionEvent.axisFromString("")).intern(),
                new WebViewLoadHandler(this));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeCipherString(-16777277 - Color.rgb(0, 0, 0),
                416329544 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 71),
                (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 818977275 - Color.alpha(0)).intern(),
                new PlacementDataHandler(this));
        map.put(decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 15).intern(), new BrowserEventHandler(this));
        map.put(decodeString("", 6 - TextUtils.lastIndexOf("", '0', 0)).intern(), new JsBridgeEventHandler(this));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeString("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10).intern(),
                new TapjoyPlacementInvoker(this));
        map.put(decodeString("", 16 - Color.blue(0)).intern(), new ErrorEventHandler(this));
        map.put(decodeString("", 15 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), new ClickEventHandler(this));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decodeCipherString(-57 - Color.argb(0, 0, 0, 0),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 416329542,
                (short) (Drawable.resolveOpacity(0, 0) - 49), (byte) KeyEvent.normalizeMetaState(0),
                818977280 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new WebViewTextGetter(this));
        map.put(decodeString("", 27 - Color.alpha(0)).intern(), new ImpressionEventHandler(this));
        map.put(decodeCipherString(MotionEvent.axisFromString("") - 43, 416329538 - MotionEvent.axisFromString(""),
                (short) (-128 - TextUtils.lastIndexOf("", '0', 0, 0)), (byte) Color.argb(0, 0, 0, 0),
                KeyEvent.keyCodeFromString("") + 818977289).intern(), new ResultInvoker(this));
        map.put(decodeString("", 31 - TextUtils.getCapsMode("", 0, 0)).intern(), new ContentReadyHandler(this));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decodeCipherString(-39 - TextUtils.indexOf("", '0', 0),
                416329539 - ExpandableListView.getPackedPositionType(0L),
                (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 101),
                (byte) TextUtils.getCapsMode("", 0, 0), ExpandableListView.getPackedPositionType(0L) + 818977311).intern(),
                new VideoStartHandler(this));
        long secondGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decodeCipherString(-35 - (secondGroupPosition < 0L ? -1 : secondGroupPosition == 0L ? 0 : 1),
                416329539 - Gravity.getAbsoluteGravity(0, 0),
                (short) (78 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 818977339).intern(), new VideoCompleteHandler(this));
        map.put(decodeString("", 23 - TextUtils.getCapsMode("", 0, 0)).intern(), new CloseEventHandler(this));
        // elapsedRealtime is read again instead of reusing the earlier value, and only its sign is
        // used.
        long laterRealtime = SystemClock.elapsedRealtime();
        map.put(decodeCipherString(AndroidCharacter.getMirror('0') - 84, 416329538 - MotionEvent.axisFromString(""),
                (short) (Drawable.resolveOpacity(0, 0) + 125),
                (byte) ((laterRealtime < 0L ? -1 : laterRealtime == 0L ? 0 : 1) - 1),
                818977370 - View.combineMeasuredStates(0, 0)).intern(), new ContentErrorHandler(this));
        // The counter step comes after all 15 puts, so the map is complete whichever branch
        // follows.
        int i = mixerState + 111;
        mixerIndex = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        Object obj = null;
        obj.hashCode();
        return map;
    }

    /**
     * Returns what Tapjoy.getVersion reports. Beforehand the counter step moves mixerIndex + 117
     * into mixerState, and that parity picks the return path.
     */
    @Override
    public final String getVersion() {
        int i = mixerIndex + 117;
        mixerState = i % 128;
        if (i % 2 != 0) {
            return Tapjoy.getVersion();
        }
        String version = Tapjoy.getVersion();
        int unused = 53 / 0;
        return version;
    }

    /**
     * Reads the placement's primary listener; a null placement throws NullPointerException at
     * getListener. Both counter steps read mixerState and write mixerIndex. From mixerState 1,
     * mixerIndex becomes 54 and then 70, and only the second value survives.
     */
    public static TJPlacementListener getPlacementListener(TJPlacement placement) {
        int i = mixerState + 53;
        mixerIndex = i % 128;
        TJPlacementListener listener = placement.getListener();
        int i2 = mixerState + 69;
        mixerIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return listener;
        }
        Object obj = null;
        obj.hashCode();
        return listener;
    }

    /**
     * Video-listener counterpart of getPlacementListener. Here the step reads mixerIndex and
     * writes mixerState, and getVideoListener is called on both paths.
     */
    public static TJPlacementVideoListener getPlacementVideoListener(TJPlacement placement) {
        int i = mixerIndex + 85;
        mixerState = i % 128;
        if (i % 2 != 0) {
            return placement.getVideoListener();
        }
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        Object obj = null;
        obj.hashCode();
        return videoListener;
    }

    /**
     * Installs the video listener on the placement, where later getPlacementVideoListener calls
     * read it. The second step reads the mixerState the first step just wrote: from mixerIndex 0,
     * mixerState becomes 33 and i2 becomes 88.
     */
    public static void setPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener videoListener) {
        int i = mixerIndex + 33;
        mixerState = i % 128;
        placement.setVideoListener(videoListener);
        int i2 = mixerState + 55;
        mixerIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Both counter steps start from the same mixerIndex, because this method never writes it. The
     * second write to mixerState therefore replaces the first: from mixerIndex 0, mixerState goes
     * to 55 and then 59.
     */
    public static String getPlacementName(TJPlacement placement) {
        int i = mixerIndex + 55;
        mixerState = i % 128;
        // i is reduced to its parity before getName, so only the even or odd result of mixerIndex
        // + 55 matters afterward.
        i %= 2;
        String name = placement.getName();
        if (i == 0) {
            int unused = 23 / 0;
        }
        int i2 = mixerIndex + 59;
        mixerState = i2 % 128;
        return name;
    }

    /**
     * Both steps read mixerIndex and write mixerState, so only the second write survives. With
     * mixerIndex 10, mixerState ends at 37.
     */
    public static String getDataPlacementName(TJPlacementData data) {
        int i = mixerIndex + 105;
        mixerState = i % 128;
        String placementName = data.getPlacementName();
        int i2 = mixerIndex + 27;
        mixerState = i2 % 128;
        return placementName;
    }

    /**
     * Passes the placement data's raw HTTP response text through unchanged, with no parsing here.
     */
    public static String getHttpResponse(TJPlacementData data) {
        int i = mixerIndex + 101;
        mixerState = i % 128;
        String httpResponse = data.getHttpResponse();
        int i2 = mixerIndex + 103;
        mixerState = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return httpResponse;
    }

    /**
     * Reaches the same getUrl read by one of two paths, chosen by the parity of mixerIndex + 59.
     * The nested step reads the mixerState written just before it.
     */
    public static String getUrl(TJPlacementData data) {
        int i = mixerIndex + 59;
        mixerState = i % 128;
        if (i % 2 != 0) {
            String url = data.getUrl();
            int i2 = mixerState + 41;
            mixerIndex = i2 % 128;
            if (i2 % 2 == 0) {
                return url;
            }
            Object obj = null;
            obj.hashCode();
            return url;
        }
        String url = data.getUrl();
        Object obj = null;
        obj.hashCode();
        return url;
    }

    /**
     * Reads the last URL recorded by a TJSplitWebView; a null view throws NullPointerException at
     * getLastUrl.
     */
    public static String getLastUrl(TJSplitWebView webView) {
        int i = mixerIndex + 69;
        mixerState = i % 128;
        if (i % 2 != 0) {
            return webView.getLastUrl();
        }
        String lastUrl = webView.getLastUrl();
        Object obj = null;
        obj.hashCode();
        return lastUrl;
    }

    // Decrypts pairs of chars with a 16-round TEA-style cipher and keeps the first `length` chars.
    public static String decodeString(String encoded, int length) {
        // Works on a char copy of the input; the input String itself is never changed.
        char[] charArray = encoded.toCharArray();
        // CipherState2.index is static, so this lock keeps concurrent calls from advancing one
        // another's cursor.
        synchronized (CipherState2.lock) {
            // The buffer matches the whole input, though only its first length chars are returned.
            char[] buffer = new char[charArray.length];
            CipherState2.index = 0;
            char[] value = new char[2];
            // Consumes two chars per block, so the input length must be even. With an odd length,
            // charArray[index + 1] throws ArrayIndexOutOfBoundsException on the last block.
            while (CipherState2.index < charArray.length) {
                value[0] = charArray[CipherState2.index];
                value[1] = charArray[CipherState2.index + 1];
                // Every block restarts from the same hash, so blocks decrypt independently; two
                // identical input pairs give two identical output pairs.
                int hash = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round first undoes the second half using the first, then the first half
                    // using the updated second, running a TEA-style step in reverse. Casting to
                    // char wraps every result modulo 65536.
                    value[1] = (char) (value[1] - (((value[0] << 4) + 29799) ^ (value[0] + hash) ^ ((value[0] >>> 5) + 41177)));
                    value[0] = (char) (value[0] - (((value[1] << 4) + 25262) ^ (value[1] + hash) ^ ((value[1] >>> 5) + 26713)));
                    // hash drops by 40503 per round: 58224, then 17721, then -22782. Going
                    // negative is harmless, because only its low 16 bits can reach the char
                    // result.
                    hash -= 40503;
                }
                buffer[CipherState2.index] = value[0];
                buffer[CipherState2.index + 1] = value[1];
                CipherState2.index += 2;
            }
            // length must lie between 0 and the input length, or the String constructor throws
            // IndexOutOfBoundsException. Decrypted chars beyond length are dropped.
            return new String(buffer, 0, length);
        }
    }

    // Rebuilds a string from encodedBytes, reading backwards and accumulating each char onto the previous one.
    public static String decodeCipherString(int lengthOffset, int firstChar, short shift, byte key, int offset) {
        String result;
        // Position, key, counter, current and previous all live in the static DecodeState2 holder,
        // so holding its lock is what keeps overlapping calls from corrupting one another.
        synchronized (DecodeState2.lock) {
            StringBuilder resultBuilder = new StringBuilder();
            // The output length is lengthOffset + 67, so a caller passes the wanted length minus
            // 67; for example, -50 gives 17 chars.
            int index = lengthOffset + 67;
            // A computed length of exactly -1 is a marker that the real length is stored in the
            // byte table itself.
            boolean lengthFlag = index == -1;
            if (lengthFlag) {
                // The byte at offset - 818976959 holds the length minus 67. The (byte) cast keeps
                // the sum within -128..127, so a length taken from the table is at most 127.
                index = (byte) (encodedBytes[offset - 818976959] + 67);
            }
            // A zero or negative length skips decoding, and the method returns an empty string.
            if (index > 0) {
                // Reading starts at the last byte of the run and walks downward. With offset
                // 818976959 + 100 and length 21, position starts at 119 and the 20 reads cover 119
                // down to 100.
                DecodeState2.position = ((offset + index) - 2) - 818976959;
                if (lengthFlag) {
                    // In the table-length case the run shifts up by one, so the length byte at its
                    // start is never decoded as a char.
                    DecodeState2.position++;
                }
                DecodeState2.key = key;
                // The first char is not read from the table. It is firstChar - 416329440, so
                // firstChar 416329540 would give char code 100.
                DecodeState2.current = (char) (firstChar - 416329440);
                resultBuilder.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                // The counter starts at 1 because the first char is already appended, so the loop
                // makes length - 1 table reads.
                for (DecodeState2.counter = 1; DecodeState2.counter < index; DecodeState2.counter++) {
                    byte encoded = encodedBytes[DecodeState2.position];
                    DecodeState2.position--;
                    // Adding shift as a byte wraps into -128..127 before the XOR, and a negative
                    // result casts to a char near 65535. Example: byte 10, shift -16 and key 0
                    // give -6, which becomes char 65530.
                    DecodeState2.current = (char) (((byte) (encoded + shift)) ^ DecodeState2.key);
                    // Each char is a delta on the previous one, and char addition wraps.
                    // Continuing the example, previous char 100 plus 65530 is 65630, which wraps
                    // to 94.
                    DecodeState2.current = (char) (DecodeState2.previous + DecodeState2.current);
                    resultBuilder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                }
            }
            // The builder is converted while still inside the lock, so only the finished String
            // leaves the synchronized block.
            result = resultBuilder.toString();
        }
        return result;
    }

}
