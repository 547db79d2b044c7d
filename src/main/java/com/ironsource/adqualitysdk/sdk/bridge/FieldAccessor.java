/*
 * Wraps one source (a reflected field, a map or a collection) with a target object and a fallback
 * accessor, and exposes them to script calls. Each constructor sets only one source field, so the
 * has-checks show which kind was given. invoke maps a call name, checked against strings built by
 * decodeString, to an index and then to a getter, a has-check or a field write. Most methods also
 * step the shared static counters sCursor and sStep, and the parity of those counters decides
 * between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldAccessor<T> extends ArgReader implements Evaluable, Accessor<T> {
    // Counters stepped on every call; their parity picks the branch taken.
    public static int sCursor;
    public static int sStep = 1;
    // Encoded character table read by decodeString.
    public static char[] sChars = {};
    /**
     * Accessor handed back by invoke for index 8; getValue does not consult it.
     */
    public Accessor fallback;
    public Collection collection;
    public Field field;
    public Map map;
    /**
     * Object that the field is read from and written to; getValue returns it as is for a map or
     * collection source.
     */
    public Object target;

    /**
     * Collection-backed form: field and map stay null, so hasField and hasMap report false.
     */
    public FieldAccessor(Collection collection, Object target, Accessor fallback) {
        this.collection = collection;
        this.target = target;
        this.fallback = fallback;
    }

    public FieldAccessor(Map map, Object target, Accessor fallback) {
        this.map = map;
        this.target = target;
        this.fallback = fallback;
    }

    public FieldAccessor(Field field, Object target, Accessor fallback) {
        this.field = field;
        this.target = target;
        this.fallback = fallback;
    }

    /**
     * With a field, the result also follows the parity of sStep + 69 and is true only when that
     * sum is even; for example, sStep 1 gives 70, so true.
     */
    public final boolean hasField() {
        if (this.field != null) {
            int i = sStep + 69;
            sCursor = i % 128;
            return !(i % 2 != 0);
        }
        int i2 = sStep + 91;
        sCursor = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * True only when a map was given; the counter steps that follow run only in that case.
     */
    public final boolean hasMap() {
        int i = sStep + 85;
        int i2 = i % 128;
        sCursor = i2;
        int i3 = i % 2;
        if (this.map != null) {
            i2 += 69;
            sStep = i2 % 128;
            int i4 = i2 % 2;
            return true;
        }
        return false;
    }

    public final boolean hasCollection() {
        int i = sCursor + 121;
        int i2 = i % 128;
        sStep = i2;
        if (i % 2 == 0) {
            Collection collection = this.collection;
            int i3 = 86 / 0;
            if (collection == null) {
                return false;
            }
        } else if (this.collection == null) {
            return false;
        }
        i2 += 125;
        sCursor = i2 % 128;
        int i4 = i2 % 2;
        return true;
    }

    /**
     * Returns the field, which may be null, when sCursor + 35 is odd; for example, sCursor 0 gives
     * 35. On the even path an exception is thrown instead.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Accessor
    public final Field getField() {
        int i = sCursor + 35;
        int i2 = i % 128;
        sStep = i2;
        if (i % 2 != 0) {
            Field field = this.field;
            i2 += 103;
            sCursor = i2 % 128;
            int i3 = i2 % 2;
            return field;
        }
        throw new NullPointerException();
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Accessor
    public final T getValue() {
        int i = sStep + 81;
        sCursor = i % 128;
        int i2 = i % 2;
        if (!hasField()) {
            if (!hasCollection()) {
                int i3 = sStep + 75;
                sCursor = i3 % 128;
                if (i3 % 2 != 0) {
                    hasMap();
                    try {
                        Objects.requireNonNull(null);
                        throw new NullPointerException();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // With neither field nor collection, a map still makes target the result; with no
                // source at all the result is null.
                if (!hasMap()) {
                    return null;
                }
            }
            return (T) this.target;
        }
        int i4 = sCursor + 107;
        sStep = i4 % 128;
        int i5 = i4 % 2;
        // The read value is returned only when sCursor + 107 is odd; on the even path the field is
        // still read but null comes back. Reflection failures, such as an inaccessible field or a
        // target of the wrong type, also give null.
        try {
            if (i5 != 0) {
                return (T) this.field.get(this.target);
            }
            this.field.get(this.target);
        } catch (Exception unused) {
            return null;
        }
        return null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Evaluable
    public final Object invoke(String str, List<Object> list, CallContext callContext, BridgeCallback bridgeCallback) {
        int index = -1;
        switch (str.hashCode()) {
            case -2039060844:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    int i = sStep + 83;
                    sCursor = i % 128;
                    // This name yields index 2 (hasField) when sStep + 83 is odd, else index 5
                    // (the collection).
                    if (i % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 5;
                }
                break;
            case -1249356250:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    int i = sCursor + 117;
                    sStep = i % 128;
                    // Index 11 has no case in the second switch, so this path returns null.
                    index = i % 2 == 0 ? 11 : 7;
                }
                break;
            case 100472786:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    int i = sStep + 107;
                    sCursor = i % 128;
                    int i2 = i % 2;
                    index = 6;
                }
                break;
            case 429960040:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    int i = sStep + 23;
                    sCursor = i % 128;
                    int i2 = i % 2;
                    index = 4;
                }
                break;
            case 700591008:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    index = 8;
                }
                break;
            case 1406685743:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    int i = sStep + 81;
                    sCursor = i % 128;
                    int i2 = i % 2;
                    index = 1;
                }
                break;
            case 1953253188:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    int i = sStep + 77;
                    sCursor = i % 128;
                    int i2 = i % 2;
                    index = 3;
                }
                break;
            case 1967798203:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    int i = sStep + 101;
                    sCursor = i % 128;
                    int i2 = i % 2;
                    index = 0;
                }
                break;
            case 2058833392:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return getValue();
            case 1: {
                // The value to write is the first argument, read as an Object.
                Object value = ArgReader.getArg(list, 0, Object.class);
                // Only a field source is written; for a map or collection source nothing is set. A
                // failed set is swallowed and the call returns null.
                if (hasField()) {
                    int i = sCursor + 81;
                    sStep = i % 128;
                    try {
                        if (i % 2 != 0) {
                            this.field.set(this.target, value);
                            return null;
                        }
                        this.field.set(this.target, value);
                    } catch (Exception unused) {
                        // a failed write is ignored
                    }
                }
                int i2 = sStep + 53;
                sCursor = i2 % 128;
                if (i2 % 2 != 0) {
                    throw new NullPointerException();
                }
                return null;
            }
            case 2:
                // The boolean has-check results are autoboxed into the returned Object.
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5: {
                int step = sStep;
                int i = step + 55;
                sCursor = i % 128;
                boolean odd = i % 2 != 0;
                Collection collection = this.collection;
                if (odd) {
                    int i2 = 98 / 0;
                }
                // The collection is returned when the original sStep + 115 is even; for example,
                // sStep 1 gives 116.
                step += 115;
                sCursor = step % 128;
                if (step % 2 == 0) {
                    return collection;
                }
                throw new NullPointerException();
            }
            case 6:
                return hasMap();
            case 7: {
                int i = sStep + 17;
                int i2 = i % 128;
                sCursor = i2;
                int i3 = i % 2;
                // The map is returned when (sStep + 17) % 128 is even; for example, sStep 1 gives
                // 18, and 18 + 29 = 47 is odd, so the return is taken.
                Map map = this.map;
                int i4 = i2 + 29;
                sStep = i4 % 128;
                if (i4 % 2 != 0) {
                    i2 += 115;
                    sStep = i2 % 128;
                    int i5 = i2 % 2;
                    return map;
                }
                throw new NullPointerException();
            }
            case 8: {
                int i = sCursor + 115;
                int i2 = sStep = i % 128;
                int i3 = i % 2;
                // The fallback is returned when (sCursor + 115) % 128 + 43 is even; for example,
                // sCursor 0 gives 115 + 43 = 158.
                Accessor fallback = this.fallback;
                int i4 = i2 + 43;
                sCursor = i4 % 128;
                if (i4 % 2 == 0) {
                    return fallback;
                }
                throw new NullPointerException();
            }
            default:
                return null;
        }
    }

    // Decodes a string from sChars; the bytes of str select an extra bit per char.
    public static String decodeString(String str, boolean z, int[] iArr) {
        // iArr holds the slice start, the slice length, an amount to subtract from each char and a
        // rotation count, in that order. Any throwable, including the checked one getBytes
        // declares, is rethrown unchanged through sneakyThrow.
        try {
            byte[] bArr = str.getBytes("");
            String result;
            // All steps run under CharDecodeState.lock because the loop index is a shared static
            // field, and concurrent calls would otherwise corrupt each other's loops.
            synchronized (CharDecodeState.lock) {
                int i2 = iArr[0];
                int i3 = iArr[1];
                int i4 = iArr[2];
                int i5 = iArr[3];
                char[] cArr = sChars;
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, i2, cArr2, 0, i3);
                // Each char is doubled, gets a low bit of 1 where the matching byte equals 1, and
                // then has the previous output char subtracted, so each output char depends on the
                // one before it. bArr needs at least i3 entries.
                if (bArr != null) {
                    char[] cArr3 = new char[i3];
                    char c = 0;
                    for (CharDecodeState.index = 0; CharDecodeState.index < i3; CharDecodeState.index++) {
                        char c2 = cArr2[CharDecodeState.index];
                        if (bArr[CharDecodeState.index] == 1) {
                            cArr3[CharDecodeState.index] = (char) ((c2 << 1) + 1);
                        } else {
                            cArr3[CharDecodeState.index] = (char) (c2 << 1);
                        }
                        cArr3[CharDecodeState.index] = (char) (cArr3[CharDecodeState.index] - c);
                        c = cArr3[CharDecodeState.index];
                    }
                    cArr2 = cArr3;
                }
                // Rotates left by i5 positions: with length 5 and i5 2, the chars abcde become
                // cdeab.
                if (i5 > 0) {
                    char[] cArr4 = new char[i3];
                    System.arraycopy(cArr2, 0, cArr4, 0, i3);
                    System.arraycopy(cArr4, 0, cArr2, i3 - i5, i5);
                    System.arraycopy(cArr4, i5, cArr2, 0, i3 - i5);
                }
                // When z is set, the order of the chars is reversed after the rotation.
                if (z) {
                    char[] cArr5 = new char[i3];
                    for (CharDecodeState.index = 0; CharDecodeState.index < i3; CharDecodeState.index++) {
                        cArr5[CharDecodeState.index] = cArr2[(i3 - CharDecodeState.index) - 1];
                    }
                    cArr2 = cArr5;
                }
                // The subtraction runs only for a positive amount, so a zero or negative iArr[2]
                // leaves the chars unchanged.
                if (i4 > 0) {
                    for (CharDecodeState.index = 0; CharDecodeState.index < i3; CharDecodeState.index++) {
                        cArr2[CharDecodeState.index] = (char) (cArr2[CharDecodeState.index] - iArr[2]);
                    }
                }
                result = new String(cArr2);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Erasure makes the cast to E a no-op at run time, so the original object is thrown; the
        // declared return type only lets callers write throw sneakyThrow(th).
        throw (E) thrown;
    }
}
