/*
 * Gives many small adapters one shared base: each instance holds one target object and an int
 * type, and each method casts target to the kind it needs. Unsafe backs the field and array
 * accessors, a Queue backs the pool, a Set backs tracking, a List backs the items, and a Context
 * backs the preferences. If a method's cast does not match the stored target, it fails with a
 * ClassCastException, so each instance works only through the methods that fit how it was built.
 * obtain pairs with releaseEntry, and updateTracked reports empty and non-empty changes to
 * subclass hooks.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import sun.misc.Unsafe;

public abstract class BaseProxy implements ItemSource, LoaderFactory {
    /**
     * Role tag: toString gives its list form only for 6, and the int-only constructor builds an
     * identity set only for 13.
     */
    public int type;
    /**
     * The one object all methods share; which of them may be called depends on its real class.
     */
    public Object target;

    /**
     * Stores the pager as target and fixes type at 5.
     */
    public BaseProxy(ViewPager2 viewPager, PagerToken token) {
        this.type = 5;
        this.type = 5;
        this.target = viewPager;
    }

    public boolean checkSequence(CharSequence sequence, int i, int j) {
        // Requires i + j to be at most the length, written as a subtraction so large values cannot
        // overflow. With length 10 and i 4, j 6 passes (10 - 6 = 4, not below 4) but j 7 throws (3
        // < 4).
        if (i < 0 || j < 0 || sequence.length() - j < i) {
            throw new IllegalArgumentException();
        }
        SequenceChecker checker = (SequenceChecker) this.target;
        // With no checker, the subclass's shouldFallback decides the answer.
        if (checker == null) {
            return shouldFallback();
        }
        // 0 means true, 1 means false, anything else is left to the fallback.
        int result = checker.check(sequence, i, j);
        return result != 0 ? result != 1 ? shouldFallback() : false : true;
    }

    public String getStringPref(String s, String s2) {
        // When no preferences are available, the default s2 comes back unchanged.
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.getString(s, s2);
        }
        return s2;
    }

    /**
     * The returned offset is what the get and put field accessors below expect for the same field.
     */
    public long fieldOffset(Field field) {
        return ((Unsafe) this.target).objectFieldOffset(field);
    }

    public void releaseEntry(PoolKey key) {
        // Holds at most 20 returned keys; further keys are not kept, and obtain builds new ones
        // through createEntry when the queue is empty.
        if (((Queue) this.target).size() < 20) {
            ((Queue) this.target).offer(key);
        }
    }

    public String unimplementedString() {
        throw new IllegalStateException("Not implemented.");
    }

    public boolean unimplementedBoolean(int i) {
        throw new IllegalStateException("Not implemented.");
    }

    public boolean unimplementedAction(int i, Bundle bundle) {
        throw new IllegalStateException("Not implemented.");
    }

    public CharSequence unimplementedText() {
        throw new IllegalStateException("Not implemented.");
    }

    @Override
    public List getItems() {
        return (List) this.target;
    }

    /**
     * Adding index times getArrayIndexScale to this base gives an element's offset; with a base of
     * 16 and a scale of 4, index 3 sits at 28.
     */
    public int getArrayBaseOffset(Class clazz) {
        return ((Unsafe) this.target).arrayBaseOffset(clazz);
    }

    public int getArrayIndexScale(Class clazz) {
        return ((Unsafe) this.target).arrayIndexScale(clazz);
    }

    public void putIntField(Object object, long offset, int newValue) {
        ((Unsafe) this.target).putInt(object, offset, newValue);
    }

    @Override
    public boolean isStatic() {
        // True for an empty list, or for exactly one entry that is itself static; any list of two
        // or more entries is false.
        return ((List) this.target).isEmpty()
                || ((List) this.target).size() == 1 && ((ItemEntry) ((List) this.target).get(0)).isStatic();
    }

    public void putLongField(Object object, long offset, long newValue) {
        ((Unsafe) this.target).putLong(object, offset, newValue);
    }

    public boolean consume(ParsableByteArray data, long timeUs) throws ParserException {
        // The payload is parsed only when the header step returns true, thanks to the
        // short-circuit.
        return parseFlvTag(data) && parseFlvTagData(data, timeUs);
    }

    public void putObjectField(Object object, long offset, Object newValue) {
        ((Unsafe) this.target).putObject(object, offset, newValue);
    }

    public boolean consumeMedia2(ByteBufferReader data, long timeUs)
            throws androidx.media2.exoplayer.external.ParserException {
        // Same two-step order as consume, for the media2 reader and its exception type.
        return parseMedia2Tag(data) && parseMedia2TagData(data, timeUs);
    }

    public boolean putStringPref(String s, String s2) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // commit writes synchronously; true here only means preferences existed, not the
            // result of commit.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(s, s2);
            editor.commit();
            return true;
        }
        return false;
    }

    public boolean hasUnsafeAccess() {
        Unsafe unsafe = (Unsafe) this.target;
        if (unsafe == null) {
            return false;
        }
        // Looks up by reflection every accessor this class calls on Unsafe; any missing method
        // throws, is logged, and gives false.
        try {
            Class clazz = unsafe.getClass();
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("arrayBaseOffset", Class.class);
            clazz.getMethod("arrayIndexScale", Class.class);
            clazz.getMethod("getInt", Object.class, long.class);
            clazz.getMethod("putInt", Object.class, long.class, int.class);
            clazz.getMethod("getLong", Object.class, long.class);
            clazz.getMethod("putLong", Object.class, long.class, long.class);
            clazz.getMethod("getObject", Object.class, long.class);
            clazz.getMethod("putObject", Object.class, long.class, Object.class);
            return true;
        } catch (Throwable e) {
            UnsafeSupport.logFailure(e);
            return false;
        }
    }

    public boolean checkUnsafeMethods() {
        Unsafe unsafe = (Unsafe) this.target;
        if (unsafe == null) {
            return false;
        }
        Field field;
        // A narrower probe than hasUnsafeAccess: two methods plus the buffer address field, and a
        // null field also gives false.
        try {
            Class clazz = unsafe.getClass();
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("getLong", Object.class, long.class);
            field = UnsafeSupport.bufferAddressField();
        } catch (Throwable e) {
            UnsafeSupport.logFailure(e);
            return false;
        }
        return field != null;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Wraps the target LoaderSource in a DelegatingLoader with 2; the registry is not
        // consulted.
        return new DelegatingLoader((LoaderSource) this.target, 2);
    }

    public void updateTracked(Object obj, boolean z) {
        // Size is read before the change so transitions can be seen: adding at size 0 fires
        // onNonEmpty, and a successful removal at size 1 fires onEmpty. For example, {a} with
        // updateTracked(a, false) empties the set and calls onEmpty; adding a duplicate to a
        // non-empty set fires nothing.
        int size = ((Set) this.target).size();
        if (z) {
            ((Set) this.target).add(obj);
            if (size == 0) {
                onNonEmpty();
            }
        } else if (((Set) this.target).remove(obj) && size == 1) {
            onEmpty();
        }
    }

    public PoolKey obtain() {
        // Reuses a pooled key when one is queued, otherwise asks the subclass for a new one.
        PoolKey key = (PoolKey) ((Queue) this.target).poll();
        return key == null ? createEntry() : key;
    }

    public int getIntField(Object object, long offset) {
        return ((Unsafe) this.target).getInt(object, offset);
    }

    public long getLongField(Object object, long offset) {
        return ((Unsafe) this.target).getLong(object, offset);
    }

    public Object getObjectField(Object object, long offset) {
        return ((Unsafe) this.target).getObject(object, offset);
    }

    public String toString() {
        int i = this.type;
        // Only type 6 prints its list as "values=[...]"; an empty list gives an empty string.
        if (i != 6) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        if (!((List) this.target).isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(((List) this.target).toArray()));
        }
        return sb.toString();
    }

    public SharedPreferences getPreferences() {
        // Reads the default preferences of the Context held in target.
        return PreferenceManager.getDefaultSharedPreferences((Context) this.target);
    }

    public String getPreferencesName() {
        // Builds the package name plus "_preferences"; for package a.b this is "a.b_preferences".
        return ((Context) this.target).getPackageName() + "_preferences";
    }

    public BaseProxy(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every type except 13 gets an ArrayDeque with initial capacity 20 for the obtain and
     * releaseEntry pool. Type 13 gets an identity-based set, so updateTracked matches objects by
     * reference rather than equals.
     */
    public BaseProxy(int i) {
        this.type = i;
        if (i != 13) {
            char[] digits = CharTables.DIGITS;
            this.target = new ArrayDeque(20);
        } else {
            this.target = Collections.newSetFromMap(new IdentityHashMap());
        }
    }

    /**
     * Default hooks from here on do nothing or refuse; subclasses override those they need.
     */
    public boolean onPerformAction(int i, Bundle bundle) {
        return false;
    }

    public void onAttach(MenuAdapterBase menuAdapterBase) {
    }

    public void onDetach(MenuAdapterBase menuAdapterBase) {
    }

    public void onAttachedToRecyclerView(PageCallbackDispatcher pageCallbackDispatcher, RecyclerView recyclerView) {
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
    }

    public void onBound(NodeInfoBuilder nodeInfoBuilder) {
    }

    public void onStart() {
    }

    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onReset() {
    }

    public void onRefresh() {
    }

    /**
     * Header step for consume; returning false skips parseFlvTagData.
     */
    public abstract boolean parseFlvTag(ParsableByteArray data) throws TagPayloadReader.UnsupportedFormatException;

    public abstract boolean parseMedia2Tag(ByteBufferReader data)
            throws androidx.media2.exoplayer.external.extractor.flv.TagPayloadReader.UnsupportedFormatException;

    public abstract boolean parseFlvTagData(ParsableByteArray data, long timeUs) throws ParserException;

    public abstract boolean parseMedia2TagData(ByteBufferReader data, long timeUs)
            throws androidx.media2.exoplayer.external.ParserException;

    public abstract void reset();

    public abstract void putBooleanField(Object object, long offset, boolean newValue);

    public abstract void putByteField(Object object, long offset, byte newValue);

    public abstract void putDoubleField(Object object, long offset, double newValue);

    public abstract void putFloatField(Object object, long offset, float newValue);

    public abstract void copyMemory(long srcAddress, byte[] dest, long destOffset, long length);

    public abstract void setFloat(Object object, float value);

    /**
     * Called by obtain whenever the pool queue is empty.
     */
    public abstract PoolKey createEntry();

    /**
     * Answers checkSequence when there is no checker or the checker returns a value other than 0
     * or 1.
     */
    public abstract boolean shouldFallback();

    public abstract boolean getBooleanField(Object object, long offset);

    public abstract byte getByte(long address);

    public abstract byte getByteField(Object object, long offset);

    public abstract double getDoubleField(Object object, long offset);

    public abstract float getFloatField(Object object, long offset);

    public abstract float getFloatValue(Object object);

    /**
     * Called by updateTracked when the set goes from zero entries to one.
     */
    public abstract void onNonEmpty();

    /**
     * Called by updateTracked when a removal takes the set from one entry to none.
     */
    public abstract void onEmpty();

    public boolean isEnabled(int i) {
        return false;
    }

    public abstract boolean handleQualityEvent(com.ironsource.adqualitysdk.sdk.i.hj event);
}
