/*
 * Maps lookup names to classes and helper function objects of the Vungle ad SDK, in three
 * variants: RepositoryMapping and ApiClientMapping for the com.vungle.warren packages, and
 * PubMapping for the com.vungle.publisher API. A caller asks findClass for a class by name. Each
 * findClass first filters by String.hashCode, then confirms with equals against a name decoded at
 * call time, and a second switch turns the resulting target number into a class. VungleAdapter
 * builds getClassMap from its subclass's createMappings, and caches computeKey's result for
 * getKeyName and getValuePart. Each class keeps static modulo-128 counters, advanced as methods
 * run, whose parity picks branches; they are shared by all instances and threads without
 * synchronization.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.shared.LegacyVungleType;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Subclasses supply createMappings and computeKey. This class turns them into the class map and
 * the cached key that the AdapterBase overrides return.
 */
public abstract class VungleAdapter extends AdapterBase {
    /**
     * Rolling counters, each kept in 0..127 by % 128. Methods add a constant to one and store the
     * result in the other, and the low bit of the sum picks the branch. Because they are static,
     * every instance and thread moves the same sequence.
     */
    public static int lastIndex;
    public static int index = 1;
    /**
     * Lookup table for decodeChars. Each input byte plus the caller's offset must index inside it,
     * or the read throws ArrayIndexOutOfBoundsException.
     */
    public static char[] keyChars = {'\u0146'};
    /**
     * Filled by getKeyName from computeKey. It stays null while computeKey returns null, so
     * computeKey runs again on each later call until it yields a value.
     */
    public String cachedKey;

    public VungleAdapter(String s, AdapterConfig adapterConfig) {
        super(s, adapterConfig);
    }

    // Decodes an obfuscated string by reading the byte table backwards.
    public static String decodeChars(int[] is, int i1, String s, String s1) {
        try {
            byte[] bytes = s1.getBytes("");
            String s2;
            synchronized (ByteTableDecoder.lock) {
                char[] chars = keyChars;
                // The shared length field also sizes the output, giving one output char per input
                // byte.
                char[] cs = new char[ByteTableDecoder.length = bytes.length];
                ByteTableDecoder.position = 0;
                while (ByteTableDecoder.position < ByteTableDecoder.length) {
                    int i2 = ByteTableDecoder.position;
                    int i3 = ByteTableDecoder.length - 1;
                    int i4 = ByteTableDecoder.position;
                    // The byte value plus offset i1 indexes keyChars, and 279 is subtracted from
                    // the entry. For a 3-byte input, position 0 reads bytes[2] and position 2
                    // reads bytes[0].
                    cs[i2] = (char) (chars[bytes[i3 - i4] + i1] - 279);
                    ByteTableDecoder.position = i4 + 1;
                }
                s2 = new String(cs);
            }
            return s2;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow unwrapped, so the method needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Map getClassMap() {
        // The sum's parity decides the branch. From the initial index of 1 the sum is 106, which
        // is even, so the ternary gives 44 and the mappings are returned.
        int i1 = index + 105;
        lastIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 30 : 44) == 44) {
            // createMappings runs on every call, so the map is rebuilt each time rather than
            // cached here.
            Map map = createMappings();
            int i2 = lastIndex + 55;
            // Advancing index from lastIndex means the next call starts from a different sum.
            index = i2 % 128;
            int i3 = i2 % 2;
            return map;
        }
        createMappings();
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    @Override
    public final String getKeyName() {
        // From index 1 the sum is 24, which is even, so the ternary gives 34, which isn't 75, and
        // the key path runs.
        int i1 = index + 23;
        lastIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 75 : 34) != 75) {
            // True only while cachedKey is null. Then the key is computed, cached and passed to
            // storeKey in one expression, so storeKey receives each newly computed value, null
            // included.
            if ((this.cachedKey == null ? 0 : 1) != 1) {
                storeKey(this.cachedKey = computeKey());
            }
            // A non-null cached value is returned without calling computeKey again.
            String keyName = this.cachedKey;
            int i2 = lastIndex + 3;
            index = i2 % 128;
            int i3 = i2 % 2;
            return keyName;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    @Override
    public final String getValuePart() {
        // This method steps from lastIndex into index, the reverse of getKeyName. From lastIndex 0
        // the sum is 95, which is odd, so the else branch runs.
        int i1 = lastIndex + 95;
        index = i1 % 128;
        String s;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            s = getKeyName();
            try {
                int i2 = 59 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
            if (s == null) {
                return null;
            }
        } else {
            // getKeyName may compute and store the key here, so the first call to this method can
            // trigger computeKey.
            s = getKeyName();
            // A null key returns null before any split is tried.
            if ((s != null ? 56 : 41) == 41) {
                return null;
            }
        }
        // Both arms split the key on a decoded separator and return element 1, the text after the
        // first match. String.split treats the separator as a regular expression, and a key
        // without it gives a one-element array, so [1] throws ArrayIndexOutOfBoundsException.
        int i2 = lastIndex + 41;
        index = i2 % 128;
        return i2 % 2 == 0 ? s.split(decodeChars(null, 64 % TextUtils.indexOf("", "", 0), null, "").intern())[1]
                : s.split(decodeChars(null, 127 - TextUtils.indexOf("", "", 0), null, "").intern())[1];
    }

    /**
     * Called by getClassMap on every call, with no caching in between.
     */
    public abstract Map createMappings();

    /**
     * Called by getKeyName only while cachedKey is null. May return null, which leaves the cache
     * empty.
     */
    public abstract String computeKey();

    /**
     * Casting to a generic Throwable type lets a checked exception escape undeclared and
     * unwrapped. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Covers the com.vungle.warren SDK. buildMappings registers four function objects under
     * decoded keys, and findClass resolves twenty target slots to warren and bridge classes.
     */
    public static final class RepositoryMapping extends MappedClassAdapter {
        public static int tempIndex;
        public static int nextIndex = 1;
        /**
         * Lookup table read by decodeIndexed; its entries sit 156 above the output chars.
         */
        public static char[] charTable = {};

        public RepositoryMapping(String s, AdapterConfig adapterConfig) {
            super(s, adapterConfig);
        }

        // Decodes an obfuscated string with a long key mixed into every char after the four-char header.
        public static String decryptString(String s, int i1) {
            char[] cs = s.toCharArray();
            synchronized (LongKeyDecoder.lock) {
                char[] cs1 = LongKeyDecoder.processBlock(5746655434007406650L, cs, i1);
                // Starting at 4 keeps the header chars unchanged, so they can still act as the XOR
                // key for later positions.
                LongKeyDecoder.index = 4;
                while (true) {
                    int i2 = LongKeyDecoder.index;
                    if (i2 >= cs1.length) {
                        return new String(cs1, 4, cs1.length - 4);
                    }
                    i2 -= 4;
                    LongKeyDecoder.shift = i2;
                    int i3 = LongKeyDecoder.index;
                    // The cast through int keeps only the low 16 bits of the long XOR.
                    cs1[i3] = (char) (int) (cs1[i3] ^ cs1[i3 % 4] ^ LongKeyDecoder.shift * 5746655434007406650L);
                    LongKeyDecoder.index++;
                }
            }
        }

        // Decodes an obfuscated string by reading the byte table backwards.
        public static String decodeIndexed(int[] is, int i1, String s, String s1) {
            try {
                byte[] bytes = s1.getBytes("");
                String s2;
                synchronized (ByteTableDecoder.lock) {
                    char[] table = charTable;
                    char[] cs = new char[ByteTableDecoder.length = bytes.length];
                    ByteTableDecoder.position = 0;
                    while (ByteTableDecoder.position < ByteTableDecoder.length) {
                        int i2 = ByteTableDecoder.position;
                        int i3 = ByteTableDecoder.length - 1;
                        int i4 = ByteTableDecoder.position;
                        cs[i2] = (char) (table[bytes[i3 - i4] + i1] - 156);
                        ByteTableDecoder.position = i4 + 1;
                    }
                    s2 = new String(cs);
                }
                return s2;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Loads the object stored under id s as a Placement and calls get() on what load returns.
         */
        public static Placement loadPlacement(Repository repository, String s) {
            int i1 = nextIndex + 45;
            int i2 = i1 % 128;
            tempIndex = i2;
            int i3 = i1 % 2;
            // True when repository is null. From nextIndex 1, tempIndex becomes 46, then 59, which
            // is odd, so the ternary gives 27 and null is returned.
            if ((repository != null ? 1 : 0) != 1) {
                i2 += 13;
                nextIndex = i2 % 128;
                if ((i2 % 2 == 0 ? 54 : 27) == 27) {
                    return null;
                }
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // The cast fails with ClassCastException if load's result holds another type.
            return (Placement) repository.load(s, Placement.class).get();
        }

        @Override
        public final Map buildMappings() {
            // Every value is built with this adapter, so the function objects can call back into
            // it.
            HashMap map = new HashMap<>();
            map.put(decodeIndexed(null, View.MeasureSpec.getSize(0) + 127, null,
                    "").intern(), new PlacementLookupAction(this));
            map.put(decryptString("",
                    KeyEvent.keyCodeFromString("")).intern(), new LocalPresenterFunction(this));
            map.put(decryptString("",
                    -1 - TextUtils.lastIndexOf("", '0', 0)).intern(), new AdPresenterFunction(this));
            map.put(decryptString("",
                    TextUtils.indexOf("", '0') + 1).intern(), new MraidDelegateFunction(this));
            // The map is returned when tempIndex + 115 is odd; from tempIndex 0 the sum is 115.
            int i1 = tempIndex + 115;
            nextIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) == 1) {
                return map;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final Class getApiClientClass() {
            int current = nextIndex;
            int i1 = current + 67;
            tempIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = current + 7;
            tempIndex = i3 % 128;
            int i4 = i3 % 2;
            return VungleApiClient.class;
        }

        @Override
        public final Class findClass(String s) {
            int hashCode = s.hashCode();
            int i1 = 1;
            int i2 = 0;
            int target;
            switch (hashCode) {
                case -2075872274:
                    if ((s.equals(decodeIndexed(null, 127 - KeyEvent.normalizeMetaState(0), null,
                            "")
                            .intern()) ? 1 : i2) != 1) {
                        target = -1;
                        break;
                    }
                    target = 7;
                    break;
                case -1836618638:
                    if (s.equals(decryptString("",
                            ViewConfiguration.getMinimumFlingVelocity() >> 16).intern())) {
                        target = 19;
                        break;
                    }
                    target = -1;
                    break;
                case -1740904301:
                    if (s.equals(decodeIndexed(null, 126 - TextUtils.lastIndexOf("", '0'), null,
                            "").intern())) {
                        target = 3;
                        break;
                    }
                    target = -1;
                    break;
                case -1645989810:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (s.equals(decryptString("",
                                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                            target = 17;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case -1057659822:
                    if (s.equals(decryptString("",
                            ViewConfiguration.getWindowTouchSlop() >> 8).intern())) {
                        target = 18;
                        break;
                    }
                    target = -1;
                    break;
                case -965507231:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if ((s.equals(decodeIndexed(null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, null,
                                "").intern()) ? 12 : 72)
                                != 12) {
                            target = -1;
                            break;
                        }
                        target = 13;
                        break;
                    }
                case -828205665:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (s.equals(decryptString("",
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern())) {
                            // On a match the class depends on counter parity: an odd sum gives
                            // 107, which falls to super.findClass, and an even sum gives 15,
                            // MRAIDAdView.
                            int i4 = nextIndex + 81;
                            tempIndex = i4 % 128;
                            target = (i4 % 2 == 0 ? 0 : i1) != 0 ? 107 : 15;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case -747599243:
                    if (s.equals(decryptString("",
                            -1 - TextUtils.lastIndexOf("", '0')).intern())) {
                        target = 1;
                        break;
                    }
                    target = -1;
                    break;
                case -350701718:
                    {
                        if ((s.equals(decryptString("",
                                (byte) KeyEvent.getModifierMetaStateMask() + 1).intern()) ? 0 : 1) != 1) {
                            int i4 = nextIndex + 29;
                            tempIndex = i4 % 128;
                            int i5 = i4 % 2;
                            target = 0;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case 332396988:
                    if (s.equals(decryptString("",
                            Color.alpha(0)).intern())) {
                        target = 11;
                        break;
                    }
                    target = -1;
                    break;
                case 746354589:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if ((s.equals(decryptString("",
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern()) ? 1 : i2)
                                != 1) {
                            target = -1;
                            break;
                        }
                        // On a match, an odd sum gives 4 (LocalAdContract.LocalView) and an even
                        // sum gives 5 (LocalPresenter), so the same name can resolve differently
                        // from call to call.
                        int i4 = nextIndex + 51;
                        tempIndex = i4 % 128;
                        if (i4 % 2 != 0) {
                            target = 4;
                            break;
                        }
                        target = 5;
                        break;
                    }
                case 798818448:
                    if (s.equals(decryptString("",
                            ViewConfiguration.getMaximumFlingVelocity() >> 16).intern())) {
                        // Target 4 is also reached from the case above, so two names can lead to
                        // LocalView.
                        target = 4;
                        break;
                    }
                    target = -1;
                    break;
                case 1110462460:
                    if (s.equals(decryptString("",
                            -16777216 - Color.rgb(0, 0, 0)).intern())) {
                        target = 16;
                        break;
                    }
                    target = -1;
                    break;
                case 1208038126:
                    if ((s.equals(decryptString("",
                            ExpandableListView.getPackedPositionType(0L)).intern()) ? 89 : 7) != 7) {
                        target = 14;
                        break;
                    }
                    target = -1;
                    break;
                case 1230133745:
                    {
                        if ((!s.equals(decodeIndexed(null, ExpandableListView.getPackedPositionChild(0L) + 128, null,
                                "")
                                .intern()) ? 0 : i1) != 0) {
                            int i4 = tempIndex + 29;
                            nextIndex = i4 % 128;
                            int i5 = i4 % 2;
                            target = 12;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case 1461477995:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (s.equals(decryptString("",
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern())) {
                            target = 9;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case 1525328267:
                    if (s.equals(decodeIndexed(null, ExpandableListView.getPackedPositionType(0L) + 127, null,
                            "")
                            .intern())) {
                        target = 10;
                        break;
                    }
                    target = -1;
                    break;
                case 1611471226:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        if ((s.equals(decodeIndexed(null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127, null,
                                "")
                                .intern()) ? 43 : 9) != 9) {
                            int i4 = tempIndex + 49;
                            nextIndex = i4 % 128;
                            int i5 = i4 % 2;
                            target = 6;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case 1731532800:
                    if (s.equals(decodeIndexed(null, 127 - Drawable.resolveOpacity(0, 0), null,
                            "")
                            .intern())) {
                        target = 2;
                        break;
                    }
                    target = -1;
                    break;
                case 1861686093:
                    if (s.equals(decryptString("",
                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                        target = 8;
                        break;
                    }
                    target = -1;
                    break;
                default:
                    target = -1;
                    break;
            }
            // Maps each target to its class. Targets with no case, including -1 and 107, go to the
            // default.
            switch (target) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;
                case 4:
                    {
                        // Only this branch moves nextIndex from tempIndex inside the second
                        // switch.
                        int i4 = tempIndex + 7;
                        nextIndex = i4 % 128;
                        int i5 = i4 % 2;
                        return LocalAdContract.LocalView.class;
                    }
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return LocalAdPresenter.class;
                case 7:
                    return MRAIDAdPresenter.class;
                case 8:
                    return AdContract.AdvertisementPresenter.class;
                case 9:
                    return AdvertisementPresentationFactory.class;
                case 10:
                    return PresenterAdapter.class;
                case 11:
                    return WebAdContract.WebAdView.class;
                case 12:
                    return WebAdContract.WebAdPresenter.class;
                case 13:
                    return WebViewAPI.class;
                case 14:
                    return VungleWebClient.class;
                case 15:
                    return MRAIDAdView.class;
                case 16:
                    return WebViewAPI.MRAIDDelegate.class;
                case 17:
                    return MraidAdapter.class;
                case 18:
                    return AdContract.AdvertisementPresenter.EventListener.class;
                case 19:
                    return AdActivity.class;
                default:
                    // Names this adapter doesn't know are left to the parent resolver.
                    return super.findClass(s);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Covers the SDK whose VungleApiClient is in com.vungle.warren.network. It registers no
     * function mappings and resolves a single name itself.
     */
    public static final class ApiClientMapping extends MappedClassAdapter {
        public static int nextIndex;
        public static int tempIndex = 1;

        public ApiClientMapping(String s, AdapterConfig adapterConfig) {
            super(s, adapterConfig);
        }

        @Override
        public final Map buildMappings() {
            HashMap map = new HashMap<>();
            int i1 = nextIndex + 97;
            tempIndex = i1 % 128;
            // The empty map is returned when nextIndex + 97 is odd; from nextIndex 0 the sum is
            // 97.
            if ((i1 % 2 == 0 ? 80 : 43) != 80) {
                return map;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final Class getApiClientClass() {
            int current = tempIndex;
            int i1 = current + 73;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            Class<com.vungle.warren.network.VungleApiClient> apiClientClass = com.vungle.warren.network.VungleApiClient.class;
            int i3 = current + 69;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            return apiClientClass;
        }

        @Override
        public final Class findClass(String s) {
            // Only one hash value gets checked. The candidate name is decoded inline, and target
            // becomes 0 only on an exact equals.
            int i1 = tempIndex + 101;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            int target = -1;
            if (s.hashCode() == -1807437245) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 124;
                int i5 = Color.argb(0, 0, 0, 0) + 22;
                int i6 = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char[] cs = ""
                        .toCharArray();
                String s1;
                // Shifts every char, then rotates the result left by i6 places.
                synchronized (ShiftDecoder.lock) {
                    // The output length is i5, which comes from the argb call plus 22 and not from
                    // the input's length.
                    char[] cs1 = new char[i5];
                    ShiftDecoder.index = 0;
                    while (true) {
                        int i7 = ShiftDecoder.index;
                        if (i7 >= i5) {
                            break;
                        }
                        ShiftDecoder.current = cs[i7];
                        // Each output char is the input char plus i4, then minus 19, done as two
                        // writes at the shared index.
                        cs1[ShiftDecoder.index] = (char) (ShiftDecoder.current
                                + i4);
                        int i8 = ShiftDecoder.index;
                        cs1[i8] -= 19;
                        ShiftDecoder.index = i8 + 1;
                    }
                    // Rotation happens only when i6 is positive and moves the first i6 chars to
                    // the end. With abcde and i6 of 2, the result is cdeab.
                    if (i6 > 0) {
                        ShiftDecoder.rotation = i6;
                        char[] cs2 = new char[i5];
                        // Rotation reads from a full copy, so the two arraycopy calls into cs1
                        // don't overwrite chars still to be moved.
                        System.arraycopy(cs1, 0, cs2, 0, i5);
                        int i7 = ShiftDecoder.rotation;
                        System.arraycopy(cs2, 0, cs1, i5 - i7, i7);
                        int i8 = ShiftDecoder.rotation;
                        System.arraycopy(cs2, i8, cs1, 0, i5 - i8);
                    }
                    s1 = new String(cs1);
                }
                if ((s.equals(s1.intern()) ? 0 : 1) != 1) {
                    int i7 = nextIndex + 121;
                    tempIndex = i7 % 128;
                    int i8 = i7 % 2;
                    target = 0;
                }
            }
            // Any result other than an exact match, hash collisions included, goes to
            // super.findClass.
            if (target != 0) {
                return super.findClass(s);
            }
            return AdvertisementPresenter.class;
        }
    }

    /**
     * Covers the com.vungle.publisher API. It registers three function objects and reads its key
     * from a static String field on VunglePub. Its findClass maps names to the publisher
     * activities, EventListener and LegacyVungleType, and returns null for anything else.
     */
    public static final class PubMapping extends VungleAdapter {
        public static int tempIndex;
        public static int nextIndex = 1;
        /**
         * Round keys for decodeBlocks. Each call works on a clone, so whatever expandKey does to
         * its argument stays in the copy.
         */
        public static int[] hashKeys = {};

        public PubMapping(String s, AdapterConfig adapterConfig) {
            super(s, adapterConfig);
        }

        public static VunglePub getPubInstance() {
            int i1 = tempIndex + 119;
            nextIndex = i1 % 128;
            // From tempIndex 0 the sum is 119, which is odd, so the ternary gives 38 and the
            // singleton is returned.
            if ((i1 % 2 == 0 ? 73 : 38) != 73) {
                return VunglePub.getInstance();
            }
            VunglePub.getInstance();
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an obfuscated string with a 16-round Feistel block cipher.
        public static String decodeBlocks(int[] is, int i1) {
            synchronized (BlockCipher.lock) {
                char[] cs = new char[4];
                char[] cs1 = new char[is.length << 1];
                int[] is1 = (int[]) hashKeys.clone();
                BlockCipher.index = 0;
                while (true) {
                    int i2 = BlockCipher.index;
                    if (i2 >= is.length) {
                        return new String(cs1, 0, i1);
                    }
                    cs[0] = (char) (is[i2] >> 16);
                    cs[1] = (char) is[i2];
                    i2++;
                    cs[2] = (char) (is[i2] >> 16);
                    cs[3] = (char) is[i2];
                    BlockCipher.left = (cs[0] << 16) + cs[1];
                    BlockCipher.right = (cs[2] << 16) + cs[3];
                    BlockCipher.expandKey(is1);
                    for (int i3 = 0; i3 < 16; i3++) {
                        // Each round XORs left with round key i3, mixes it into right through
                        // mixRound, then swaps the halves, using key words 0 to 15 in order.
                        BlockCipher.right = BlockCipher.mixRound(BlockCipher.left ^= is1[i3]) ^ BlockCipher.right;
                        int i4 = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = i4;
                    }
                    // Undoes the final round's swap, then whitens right with key word 16 and left
                    // with key word 17.
                    int i3 = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = i3;
                    BlockCipher.right = i3 ^ is1[16];
                    BlockCipher.left ^= is1[17];
                    int rightBlock = BlockCipher.right;
                    int i4 = BlockCipher.left;
                    // Splits left and right back into four chars with unsigned shifts, so sign
                    // bits don't leak into the high char.
                    cs[0] = (char) (i4 >>> 16);
                    cs[1] = (char) i4;
                    int rightWord = BlockCipher.right;
                    cs[2] = (char) (rightWord >>> 16);
                    cs[3] = (char) rightWord;
                    BlockCipher.expandKey(is1);
                    int i5 = BlockCipher.index;
                    // index counts ints, and each block consumes two ints and writes four chars.
                    // So the block at ints 2 and 3 writes chars 4 to 7.
                    int i6 = i5 << 1;
                    cs1[i6] = cs[0];
                    cs1[i6 + 1] = cs[1];
                    cs1[i6 + 2] = cs[2];
                    cs1[i6 + 3] = cs[3];
                    BlockCipher.index = i5 + 2;
                }
            }
        }

        // Decodes an obfuscated string with a linear congruential keystream.
        public static String decryptMixed(String s, String s1, char c1, int i1, String s2) {
            // s seeds a four-char state and s1 a four-char carry. Indexes up to 3 are read from
            // both, so each needs at least four chars.
            char[] cs = s2.toCharArray();
            char[] cs1 = s1.toCharArray();
            char[] cs2 = s.toCharArray();
            synchronized (CipherCursor.lock) {
                char[] cs3 = (char[]) cs2.clone();
                char[] cs4 = (char[]) cs1.clone();
                // c1 XORs into the first state char and i1 is added to the third carry char, so
                // the same seeds give different streams for different c1 and i1.
                cs3[0] = (char) (c1 ^ cs3[0]);
                cs4[2] += (char) i1;
                int length = cs.length;
                char[] cs5 = new char[length];
                CipherCursor.index = 0;
                while (true) {
                    int i2 = CipherCursor.index;
                    if (i2 >= length) {
                        return new String(cs5);
                    }
                    int i3 = (i2 + 2) % 4;
                    int i4 = (i2 + 3) % 4;
                    // Step i: the new char is (state[i % 4] * 32718 + carry[(i + 2) % 4]) mod
                    // 65535. For i = 0 it reads state 0 and carry 2, and writes slot 3.
                    char c2 = CipherCursor.lastChar = (char) ((cs3[i2 % 4] * 32718 + cs4[i3]) % 65535);
                    // The carry is worked out from the old state slot (i + 3) % 4 before the next
                    // line overwrites that slot, so swapping these lines would change the stream.
                    cs4[i4] = (char) ((cs3[i4] * 32718 + cs4[i3]) / 65535);
                    cs3[i4] = c2;
                    int i5 = CipherCursor.index;
                    long l = cs[i5] ^ cs3[i4] ^ 0xfe70172df385765L;
                    long l1 = 0;
                    // The output char is the input char XORed with the new state char and with the
                    // low 16 bits of the long constant.
                    cs5[i5] = (char) (int) (l ^ l1 ^ l1);
                    CipherCursor.index = i5 + 1;
                }
            }
        }

        /**
         * Wraps the forwarder in a one-element array for addEventListeners.
         */
        public static void addListener(VunglePub vunglePub, EventForwarder eventForwarder) {
            int i1 = nextIndex + 83;
            tempIndex = i1 % 128;
            int i2 = i1 % 2;
            vunglePub.addEventListeners(new EventListener[]{eventForwarder});
            int i3 = nextIndex + 59;
            tempIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public final Map createMappings() {
            // Each of the three function objects gets this adapter. The map is returned when
            // tempIndex + 101 is odd; from tempIndex 0 the sum is 101.
            HashMap map = new HashMap<>();
            char c1 = (char) Color.blue(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            map.put(decryptMixed("", "", c1,
                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                    "")
                    .intern(), new VunglePubFunction(this));
            map.put(decryptMixed("", "",
                    (char) (TextUtils.getTrimmedLength("") + 33635), ExpandableListView.getPackedPositionChild(0L) + 1,
                    "")
                    .intern(), new VungleSendFunction(this));
            int[] is = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decodeBlocks(is, 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                    new EventListenerFunction(this));
            int i1 = tempIndex + 101;
            nextIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 66 : 37) == 37) {
                return map;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final String computeKey() {
            int i1 = nextIndex + 67;
            tempIndex = i1 % 128;
            int i2 = i1 % 2 != 0 ? 0 : 1;
            try {
                if (i2 == 0) {
                    String key = (String) getReflector().getStaticField(VunglePub.class, String.class).get(null);
                    Objects.requireNonNull(null);
                    throw null;
                }
                return (String) getReflector().getStaticField(VunglePub.class, String.class).get(null);
            } catch (Throwable e1) {
                return null;
            }
        }

        public final Class findClass(String s) {
            int hashCode = s.hashCode();
            // target starts at 7 because one case below leaves it unchanged on a match.
            int target = 7;
            int i2 = 0;
            switch (hashCode) {
                case -1586594172:
                    {
                        // On a match, an even tempIndex + 3 gives 4 (VideoFullScreenAdActivity)
                        // and an odd one gives 2 (MraidFullScreenAdActivity).
                        if (s.equals(decodeBlocks(new int[]{}, 25 - Color.red(0)).intern())) {
                            int i3 = tempIndex + 3;
                            nextIndex = i3 % 128;
                            if (i3 % 2 == 0) {
                                target = 4;
                                break;
                            }
                            target = 2;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case -1179092756:
                    if (s.equals(decryptMixed("", "",
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                            -1665498628 - MotionEvent.axisFromString(""),
                            "").intern())) {
                        target = 1;
                        break;
                    }
                    target = -1;
                    break;
                case -1172071544:
                    if (s.equals(decryptMixed("", "",
                            (char) View.MeasureSpec.getSize(0),
                            1270142834 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            "")
                            .intern())) {
                        target = 4;
                        break;
                    }
                    target = -1;
                    break;
                case -994784974:
                    // A match breaks with target still 7, so this name resolves to
                    // FlexViewAdActivity; a mismatch sets -1.
                    if ((!s.equals(decodeBlocks(new int[]{},
                            View.resolveSize(0, 0) + 39).intern()) ? 1 : i2) != 1) {
                        break;
                    }
                    target = -1;
                    break;
                case 236294478:
                    {
                        int[] is = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (s.equals(decodeBlocks(is,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14).intern())) {
                            target = 8;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case 572770538:
                    {
                        if (s.equals(decodeBlocks(new int[]{},
                                TextUtils.getCapsMode("", 0, 0) + 7).intern())) {
                            int i3 = nextIndex + 103;
                            tempIndex = i3 % 128;
                            int i4 = i3 % 2;
                            target = 0;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case 1555624034:
                    {
                        char c1 = (char) TextUtils.getCapsMode("", 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if ((s.equals(decryptMixed("", "", c1,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                "")
                                .intern()) ? 59 : 75) != 75) {
                            int i3 = tempIndex + 51;
                            nextIndex = i3 % 128;
                            int i4 = i3 % 2;
                            target = 3;
                            break;
                        }
                        target = -1;
                        break;
                    }
                case 1797258576:
                    {
                        if ((s.equals(decodeBlocks(new int[]{},
                                AndroidCharacter.getMirror('0') - 30).intern()) ? 39 : 58) != 39) {
                            target = -1;
                            break;
                        }
                        target = 6;
                        int i3 = tempIndex + 21;
                        nextIndex = i3 % 128;
                        int i4 = i3 % 2;
                        break;
                    }
                case 1970146662:
                    {
                        if (s.equals(decryptMixed("", "",
                                (char) (-1 - TextUtils.indexOf("", '0', 0)), -1 - TextUtils.lastIndexOf("", '0'),
                                "")
                                .intern())) {
                            // On a match, an even sum gives 2 (MraidFullScreenAdActivity) and an
                            // odd sum gives 5 (VideoFullScreenAdActivity).
                            int i3 = tempIndex + 109;
                            nextIndex = i3 % 128;
                            if (i3 % 2 == 0) {
                                target = 2;
                                break;
                            }
                            target = 5;
                            break;
                        }
                        target = -1;
                        break;
                    }
                default:
                    target = -1;
                    break;
            }
            // Targets 2/3, 4/5 and 6/7 share classes, so the parity-dependent choices above land
            // in a fixed set. Unlike the warren variants, unknown names return null here and
            // aren't passed to a parent.
            switch (target) {
                case 0:
                    return LegacyVungleType.class;
                case 1:
                    return VunglePub.class;
                case 2:
                case 3:
                    return MraidFullScreenAdActivity.class;
                case 4:
                case 5:
                    return VideoFullScreenAdActivity.class;
                case 6:
                case 7:
                    return FlexViewAdActivity.class;
                case 8:
                    return EventListener.class;
                default:
                    return null;
            }
        }
    }
}
