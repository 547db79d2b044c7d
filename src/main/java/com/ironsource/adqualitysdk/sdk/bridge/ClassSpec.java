/*
 * Holds a description of one class (its Class object, modifier bits, enabled flag, nested classes,
 * interfaces and slot) on top of the options that ScriptFunction keeps (first, count, recurse,
 * depth), and exposes it to script calls by name. call() turns a function name into a case index
 * by switching on its hashCode and then comparing with a decoded string; it either re-initialises
 * every field from ten positional arguments or returns one field, and passes unmatched names to
 * the parent. ClassHandler owns one ClassSpec and fills it step by step: most invoke cases set or
 * OR one field and return the handler, so calls can be chained, and one case hands back the
 * ClassSpec itself. The static counters in both classes are shared by all instances and updated
 * modulo 128 without locking, while the string decoders hold a lock around their shared cipher
 * state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The state here adds to what ScriptFunction holds; resetState and call delegate to the parent for
 * the parent's part.
 */
public class ClassSpec extends ScriptFunction {
    /**
     * rotateSeed starts at 1 and rotateIndex at 0. Both are static, so every instance and thread
     * moves the same pair, and each update takes a non-negative sum modulo 128, which keeps them
     * in 0..127.
     */
    public static int rotateSeed = 1;

    public static int rotateIndex;
    public Class clazz;
    public int modifiers;
    public boolean enabled;
    /**
     * Starts as an empty ArrayList so the clear() in resetState, which the constructor runs, has a
     * list to work on. call case 0 later swaps in the caller's list object.
     */
    public List<Class> nestedClasses = new ArrayList<>();
    public List<Class> interfaces;
    /**
     * resetState sets this to -1; only call case 0 and ClassHandler case 2 write another value.
     */
    public int slot;
    
    public ClassSpec() {
        // resetState is final, so this runs ClassSpec's own reset, which resets the parent's
        // fields before setting the defaults here.
        resetState();
    }

    /**
     * Returns the live list, not a copy, so ClassHandler case 8 appends straight into this spec's
     * nested classes.
     */
    public static List<Class> nestedClassesOf(ClassSpec classSpec) {
        // Example with rotateSeed 1: i is 26 and rotateIndex becomes 26, then rotateSeed becomes
        // (26 + 13) % 128 = 39.
        int i = rotateSeed + 25;
        int i1 = rotateIndex = i % 128;
        int i2 = i % 2;
        List<Class> list = classSpec.nestedClasses;
        int i3 = i1 + 13;
        rotateSeed = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    /**
     * The field is written before the parity test, so the new modifiers are stored on both paths.
     * With seed 1, i2 is 114, which is even, so the value is returned.
     */
    public static int setModifiers(ClassSpec classSpec, int modifiers) {
        int seed = rotateSeed;
        int i = seed + 53;
        rotateIndex = i % 128;
        int i1 = i % 2;
        classSpec.modifiers = modifiers;
        int i2 = seed + 113;
        rotateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return modifiers;
        }
        throw null;
    }

    /**
     * Example: rotateSeed 1 gives i = 118, which is even, so i1 is 0 and the class passed in is
     * returned after being stored.
     */
    public static Class setClazz(ClassSpec classSpec, Class cls) {
        int i = rotateSeed + 117;
        rotateIndex = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        classSpec.clazz = cls;
        if (i1 != 1) {
            return cls;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Stores the reference it is given, so later changes made through the caller's list show up in
     * getInterfaces.
     */
    public static List setInterfaces(ClassSpec classSpec, List list) {
        int i = rotateIndex + 17;
        int i1 = rotateSeed = i % 128;
        int i2 = i % 2;
        classSpec.interfaces = list;
        int i3 = i1 + 111;
        rotateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 80 / 0;
            return list;
        }
        return list;
    }

    // TEA-like decryption of an obfuscated string, 16 rounds per pair of chars
    public static String decryptString(String inputStr, int stringLen) {
        // Works on the input two chars at a time, so the input must have an even length or reading
        // index + 1 fails. stringLen must not exceed that length because only the first stringLen
        // output chars are kept.
        char[] inputBytes = inputStr.toCharArray();
        // CipherState2.index is static and shared, so the whole pass runs under its lock and two
        // threads can't move the same cursor.
        synchronized (CipherState2.lock) {
            char[] outputBytes = new char[inputBytes.length];
            // The shared cursor is reset on each call, so one call's end position does not carry
            // over into the next.
            CipherState2.index = 0;
            char[] V = new char[2];
            while (CipherState2.index < inputBytes.length) {
                int delta = 58224;
                V[0] = inputBytes[CipherState2.index];
                int i = CipherState2.index + 1;
                V[1] = inputBytes[i];
                // Each pair goes through 16 rounds: the second char is updated from the first,
                // then the first from the new second, and delta drops by 40503 each round.
                for (int sum = 0; sum < 16; sum++) {
                    // Compound assignment on a char narrows the int result back to 16 bits, so all
                    // arithmetic wraps modulo 65536.
                    V[1] -= ((V[0] + delta) ^ ((V[0] << 4) + 12459)) ^ ((V[0] >>> 5) + 5210);
                    V[0] -= ((V[1] + delta) ^ ((V[1] << 4) + 35166)) ^ ((V[1] >>> 5) + 22915);
                    delta -= 40503;
                }
                outputBytes[i - 1] = V[0];
                outputBytes[i] = V[1];
                // Moves the cursor past both chars of the pair just written.
                CipherState2.index = i + 1;
            }
            return new String(outputBytes, 0, stringLen);
        }
    }

    /**
     * Example with rotateSeed 1: i is 52, so rotateIndex is 52, then i3 is 85, which is odd, so
     * the flag is returned after being stored.
     */
    public static boolean setEnabled(ClassSpec classSpec, boolean z) {
        int i = rotateSeed + 51;
        int i1 = rotateIndex = i % 128;
        int i2 = i % 2;
        classSpec.enabled = z;
        int i3 = i1 + 33;
        rotateSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return z;
        }
        throw null;
    }

    @Override
    public final void resetState() {
        // Only rotateIndex changes here; the result of the modulo is otherwise unused.
        int i = rotateSeed + 101;
        rotateIndex = i % 128;
        // The parent's options are reset first, then this class's fields go back to their
        // defaults: null class, zero modifiers, enabled, no interfaces and slot -1.
        super.resetState();
        clazz = null;
        modifiers = 0;
        enabled = true;
        // clear() empties whatever list is held now, including one a caller supplied through call
        // case 0, and keeps that same list object.
        nestedClasses.clear();
        interfaces = null;
        slot = -1;
    }

    /**
     * Both counter writes go to rotateIndex, so only the second one, (seed + 33) % 128, remains.
     */
    public final int getSlot() {
        int seed = rotateSeed;
        int i = seed + 51;
        rotateIndex = i % 128;
        int i1 = i % 2;
        int value = slot;
        int i2 = seed + 33;
        rotateIndex = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Returns the live list, the same one nestedClassesOf hands out.
     */
    public final List<Class> getNestedClasses() {
        int i = rotateIndex + 99;
        int i1 = rotateSeed = i % 128;
        int i2 = i % 2;
        List<Class> list = nestedClasses;
        int i3 = i1 + 43;
        rotateIndex = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    /**
     * The list comes back only when rotateSeed is odd: then seed + 35 and seed + 51 are both even.
     * For an even rotateSeed the method ends in a throw without returning.
     */
    public final List<Class> getInterfaces() {
        int seed = rotateSeed;
        int i = seed + 35;
        rotateIndex = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            List<Class> list = interfaces;
            seed += 51;
            rotateIndex = seed % 128;
            if (seed % 2 == 0) {
                return list;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Reads modifiers between two counter updates; the value returned does not depend on either
     * update.
     */
    public final int getModifiers() {
        int i = rotateIndex + 11;
        int i1 = rotateSeed = i % 128;
        int i2 = i % 2;
        int value = modifiers;
        int i3 = i1 + 27;
        rotateIndex = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    /**
     * The stored flag is read before the parity test, so the value returned on both paths is the
     * field as it was on entry.
     */
    public final boolean isEnabled() {
        int i = rotateSeed + 43;
        int i1 = rotateIndex = i % 128;
        int i2 = i % 2;
        boolean z = enabled;
        int i3 = i1 + 43;
        rotateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 12 / 0;
            return z;
        }
        return z;
    }

    /**
     * Both updates write rotateSeed, so the one that remains is (rotateIndex + 85) % 128, taken
     * from the value read at the start.
     */
    public final Class getClazz() {
        int index = rotateIndex;
        int i = index + 63;
        rotateSeed = i % 128;
        int i1 = i % 2;
        Class cls = clazz;
        int i2 = index + 85;
        rotateSeed = i2 % 128;
        int i3 = i2 % 2;
        return cls;
    }

    @Override
    public final Object call(String function, List<Object> args, CallContext callContext, BridgeCallback callback) {
        // Resolve the function name to a case index
        int index;
        // The hashCode switch narrows the candidates, and equals against the decoded name then
        // confirms the match, so a name that only collides on hash gets index -1. Each length
        // argument to decryptString is computed from a platform call.
        switch (function.hashCode()) {
            // A match here gives index 3, which returns isEnabled.
            case -1459300997:
                if (function.equals(decryptString("",
                        30 - Color.red(0)).intern())) {
                    int i = rotateSeed + 25;
                    rotateIndex = i % 128;
                    int i1 = i % 2;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            // For this name the case picked depends on the counter. If rotateIndex + 33 is even
            // the index is 5 (interfaces), otherwise 2 (modifiers). Example: rotateIndex 0 gives
            // 33, which is odd, so modifiers are returned.
            case -1241061379:
                if (function.equals(decryptString("",
                        14 - Drawable.resolveOpacity(0, 0)).intern())) {
                    int i = rotateIndex + 33;
                    rotateSeed = i % 128;
                    if (i % 2 == 0) {
                        index = 5;
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            // A match here gives index 4, the nested-class list.
            case -1088102080:
                if (function.equals(decryptString("",
                        (ViewConfiguration.getEdgeSlop() >> 16) + 22).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            // A match here gives index 0, the ten-argument re-initialisation.
            case 206689723:
                if (function.equals(decryptString("",
                        TextUtils.indexOf("", "", 0, 0) + 9).intern())) {
                    int i = rotateIndex + 83;
                    rotateSeed = i % 128;
                    int i1 = i % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            // A match here gives index 5, the interface list.
            case 853613177:
                if (function.equals(decryptString("",
                        18 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            // A match here gives index 6, the slot.
            case 1891399424:
                if (function.equals(decryptString("",
                        21 - Color.blue(0)).intern())) {
                    int i = rotateIndex + 13;
                    rotateSeed = i % 128;
                    int i1 = i % 2;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            // A match here gives index 1, the Class object.
            case 1937715060:
                if (function.equals(decryptString("",
                        19 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index -1 covers unknown names and hash matches whose equals test failed; both go to the
        // parent's call.
        switch (index) {
            case 0: {
                // Arguments are positional: class, modifiers, enabled, nested list, interface
                // list, slot, then first, count, recurse and depth for the parent. A null Integer
                // or Boolean argument fails when it is unboxed.
                Class newClass = Args.getArg(args, 0, Class.class);
                int newModifiers = Args.getArg(args, 1, Integer.class).intValue();
                boolean newEnabled = Args.getArg(args, 2, Boolean.class).booleanValue();
                List newNestedClasses = Args.getArg(args, 3, List.class);
                List newInterfaces = Args.getArg(args, 4, List.class);
                int newSlot = Args.getArg(args, 5, Integer.class).intValue();
                int first = Args.getArg(args, 6, Integer.class).intValue();
                int count = Args.getArg(args, 7, Integer.class).intValue();
                boolean recurse = Args.getArg(args, 8, Boolean.class).booleanValue();
                int depth = Args.getArg(args, 9, Integer.class).intValue();
                int i = rotateIndex + 91;
                rotateSeed = i % 128;
                int i1 = i % 2;
                // The reset runs before the new values are stored. It clears the old nested list
                // in place and resets the parent, and then setOptions gives the parent its new
                // options.
                resetState();
                clazz = newClass;
                modifiers = newModifiers;
                enabled = newEnabled;
                // The caller's list object is kept as is, so later appends through ClassHandler or
                // nestedClassesOf go into that caller's list.
                nestedClasses = newNestedClasses;
                interfaces = newInterfaces;
                slot = newSlot;
                setOptions(first, count, recurse, depth);
                int i2 = rotateSeed + 111;
                rotateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return null;
                }
                throw null;
            }
            case 1:
                // Cases 1 to 6 use the public getters, so they also move the static counters.
                return getClazz();
            case 2:
                return getModifiers();
            case 3:
                return isEnabled();
            case 4: {
                List<Class> list = getNestedClasses();
                int i = rotateIndex + 45;
                rotateSeed = i % 128;
                if (i % 2 == 0) {
                    int i1 = 78 / 0;
                    return list;
                }
                return list;
            }
            case 5:
                return getInterfaces();
            case 6:
                return getSlot();
            default:
                // Any name this class does not handle is passed on unchanged with the same
                // arguments, context and callback.
                return super.call(function, args, callContext, callback);
        }
    }

    /**
     * Each handler creates its own ClassSpec and mutates it in place across calls. Case 10 of
     * invoke returns that same object.
     */
    public static final class ClassHandler extends ScriptFunction.BaseValue implements Evaluable {
        /**
         * These counters belong to the handler class and are separate from ClassSpec's, though
         * they follow the same modulo-128 pattern.
         */
        public static int rotateIndexB;
        public static int rotateSeedB = 1;
        public static char[] table = {};
        public ClassSpec classState = new ClassSpec();

        // XOR-based decryption of an obfuscated string
        public static String decryptXor(String input, int length) {
            // XorCipherState.expand produces the working buffer. From position 4 on, each char is
            // XORed with one of the first four chars (pos % 4) and with its offset times a fixed
            // long, and only the chars after the first four are returned.
            char[] chars = input.toCharArray();
            // position and offset are shared statics, so the loop runs under the lock.
            synchronized (XorCipherState.lock) {
                char[] output = XorCipherState.expand(-7591336381494617639L, chars, length);
                XorCipherState.position = 4;
                while (XorCipherState.position < output.length) {
                    XorCipherState.offset = XorCipherState.position - 4;
                    int pos = XorCipherState.position;
                    // The long product is cast to int and then to char, so only its low 16 bits
                    // take part in the XOR.
                    output[pos] = (char) (int) (output[pos] ^ output[pos % 4] ^ XorCipherState.offset * -7591336381494617639L);
                    XorCipherState.position++;
                }
                return new String(output, 4, output.length - 4);
            }
        }

        // Table-based decryption: maps each byte of the input, read backwards, through the lookup table
        public static String decryptTable(int[] codes, int offset, String text, String encoded) {
            // Any failure, including a checked exception from getBytes, is rethrown unchanged
            // through sneakyThrow.
            try {
                byte[] bytes = encoded.getBytes("");
                String result;
                synchronized (TableCipherState.lock) {
                    char[] lookup = table;
                    char[] output = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int pos = TableCipherState.index;
                        // Output position pos reads byte length - 1 - pos, so the bytes are taken
                        // in reverse. Each byte plus offset indexes the lookup table, and 34 is
                        // taken off the char found there.
                        output[pos] = (char) (lookup[bytes[TableCipherState.length - 1 - pos] + offset] - 34);
                        TableCipherState.index = pos + 1;
                    }
                    result = new String(output);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final Object invoke(String function, List<Object> args, CallContext callContext, BridgeCallback callback) {
            // Every path in the body returns or throws, so the loop body runs once per call.
            while (true) {
                // Resolve the function name to a case index
                int index;
                // Case indexes: 0 class, 1 interfaces, 2 slot, 3 modifiers, 4 enabled, 5 OR into
                // first, 6 OR into count, 7 recurse and depth, 8 add nested class, 9 reset, 10
                // return the built ClassSpec. -1 returns null.
                switch (function.hashCode()) {
                    case -2020212392:
                        if (function.equals(decryptXor("",
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern())) {
                            index = 8;
                            break;
                        }
                        index = -1;
                        break;
                    case -600792781:
                        if (!function.equals(decryptTable(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null,
                                "").intern())) {
                            index = -1;
                            break;
                        }
                        int i = rotateIndexB + 81;
                        rotateSeedB = i % 128;
                        int i1 = i % 2;
                        index = 3;
                        break;
                    case 94094958: {
                        // The sign of this packed value, negated, becomes the length passed to
                        // decryptXor.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (!function.equals(decryptXor("",
                                -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            index = -1;
                            break;
                        }
                        index = 10;
                        break;
                    }
                    case 108404047:
                        if (function.equals(decryptXor("",
                                1 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            index = 9;
                            break;
                        }
                        index = -1;
                        break;
                    case 132643084:
                        if (function.equals(decryptTable(null, View.combineMeasuredStates(0, 0) + 127, null,
                                "").intern())) {
                            index = 2;
                            break;
                        }
                        index = -1;
                        break;
                    case 200590504:
                        if (function.equals(decryptTable(null, 127 - TextUtils.getTrimmedLength(""), null,
                                "").intern())) {
                            index = 4;
                            break;
                        }
                        index = -1;
                        break;
                    case 387034026:
                        if (!function.equals(decryptTable(null, 127 - ExpandableListView.getPackedPositionType(0L), null,
                                "").intern())) {
                            index = -1;
                            break;
                        }
                        index = 7;
                        break;
                    case 391966482:
                        if (function.equals(decryptTable(null, TextUtils.indexOf("", "", 0) + 127, null,
                                "").intern())) {
                            int i2 = rotateSeedB + 21;
                            rotateIndexB = i2 % 128;
                            int i3 = i2 % 2;
                            index = 5;
                            break;
                        }
                        index = -1;
                        break;
                    case 393987200:
                        if (function.equals(decryptTable(null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null,
                                "").intern())) {
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    case 1423210564: {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (!function.equals(decryptTable(null,
                                127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), null,
                                "").intern())) {
                            index = -1;
                            break;
                        }
                        index = 6;
                        break;
                    }
                    case 1773646829: {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (!function.equals(decryptTable(null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126,
                                null,
                                "").intern())) {
                            index = -1;
                            break;
                        }
                        int i2 = rotateSeedB + 89;
                        rotateIndexB = i2 % 128;
                        int i3 = i2 % 2;
                        index = 1;
                        break;
                    }
                    default:
                        index = -1;
                        break;
                }
                switch (index) {
                    case 0: {
                        // setClazz runs before the return on both parity paths, so the class is
                        // stored either way.
                        Class clazz = Args.getArg(args, 0, Class.class);
                        int i = rotateIndexB + 53;
                        rotateSeedB = i % 128;
                        if (i % 2 != 0) {
                            ClassSpec.setClazz(classState, clazz);
                            int i2 = rotateIndexB + 21;
                            rotateSeedB = i2 % 128;
                            if (i2 % 2 != 0) {
                                return this;
                            }
                            Objects.requireNonNull(null);
                            throw null;
                        }
                        ClassSpec.setClazz(classState, clazz);
                        throw null;
                    }
                    case 1: {
                        // setInterfaces stores the caller's list object itself, not a copy.
                        List interfaces = Args.getArg(args, 0, List.class);
                        int i = rotateSeedB + 19;
                        rotateIndexB = i % 128;
                        if (i % 2 == 0) {
                            ClassSpec.setInterfaces(classState, interfaces);
                            int i2 = rotateIndexB + 117;
                            rotateSeedB = i2 % 128;
                            if (i2 % 2 != 0) {
                                return this;
                            }
                            Objects.requireNonNull(null);
                            throw null;
                        }
                        ClassSpec.setInterfaces(classState, interfaces);
                        throw null;
                    }
                    case 2: {
                        int slot = Args.getArg(args, 0, Integer.class).intValue();
                        int i = rotateSeedB + 41;
                        rotateIndexB = i % 128;
                        int i1 = i % 2;
                        // Slot is written to the field directly rather than through a setter, and
                        // this step moves ClassSpec's static rotateIndex as well as the handler's
                        // counters.
                        ClassSpec state = classState;
                        int seed = ClassSpec.rotateSeed;
                        int i2 = seed + 81;
                        ClassSpec.rotateIndex = i2 % 128;
                        boolean even = i2 % 2 == 0;
                        state.slot = slot;
                        if (even) {
                            int i3 = seed + 23;
                            ClassSpec.rotateIndex = i3 % 128;
                            int i4 = i3 % 2;
                            int i5 = rotateIndexB + 121;
                            rotateSeedB = i5 % 128;
                            if (i5 % 2 != 0) {
                                return this;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    case 3: {
                        // setModifiers replaces the whole value; it does not OR bits in the way
                        // cases 5 and 6 do.
                        int modifiers = Args.getArg(args, 0, Integer.class).intValue();
                        int i = rotateIndexB + 31;
                        rotateSeedB = i % 128;
                        if (i % 2 != 0) {
                            ClassSpec.setModifiers(classState, modifiers);
                            int i2 = rotateSeedB + 53;
                            rotateIndexB = i2 % 128;
                            int i3 = i2 % 2;
                            return this;
                        }
                        ClassSpec.setModifiers(classState, modifiers);
                        Objects.requireNonNull(null);
                        throw null;
                    }
                    case 4: {
                        // Like the other setters, setEnabled stores the flag before the parity
                        // check decides how the case ends.
                        boolean enabled = Args.getArg(args, 0, Boolean.class).booleanValue();
                        int i = rotateIndexB + 21;
                        rotateSeedB = i % 128;
                        if (i % 2 != 0) {
                            ClassSpec.setEnabled(classState, enabled);
                            return this;
                        }
                        ClassSpec.setEnabled(classState, enabled);
                        throw null;
                    }
                    case 5: {
                        int flags = Args.getArg(args, 0, Integer.class).intValue();
                        int i = rotateIndexB + 125;
                        int i1 = rotateSeedB = i % 128;
                        int i2 = i % 2;
                        ScriptFunction scriptFunction = classState;
                        // OR only adds bits, so they build up across calls. Example: first =
                        // 0b0100 and flags = 0b0011 gives 0b0111. No value here clears a bit; only
                        // a reset does.
                        scriptFunction.first = flags | scriptFunction.first;
                        int i3 = i1 + 11;
                        rotateIndexB = i3 % 128;
                        int i4 = i3 % 2;
                        return this;
                    }
                    case 6: {
                        int flags = Args.getArg(args, 0, Integer.class).intValue();
                        int i = rotateIndexB + 115;
                        int i1 = rotateSeedB = i % 128;
                        int i2 = i % 2;
                        ScriptFunction scriptFunction = classState;
                        // Same accumulation as case 5, applied to the parent's count.
                        scriptFunction.count = flags | scriptFunction.count;
                        int i3 = i1 + 121;
                        rotateIndexB = i3 % 128;
                        int i4 = i3 % 2;
                        return this;
                    }
                    case 7: {
                        boolean recurse = Args.getArg(args, 0, Boolean.class).booleanValue();
                        // The depth argument is optional; with only one argument, depth is set to
                        // -1.
                        int parentDepth = args.size() > 1 ? Args.getArg(args, 1, Integer.class).intValue() : -1;
                        int i = rotateIndexB + 125;
                        int i1 = rotateSeedB = i % 128;
                        int i2 = i % 2;
                        ScriptFunction scriptFunction = classState;
                        scriptFunction.recurse = recurse;
                        scriptFunction.depth = parentDepth;
                        int i3 = i1 + 55;
                        rotateIndexB = i3 % 128;
                        if (i3 % 2 == 0) {
                            return this;
                        }
                        Objects.requireNonNull(null);
                        throw null;
                    }
                    case 8: {
                        Class clazz = Args.getArg(args, 0, Class.class);
                        int i = rotateIndexB + 113;
                        rotateSeedB = i % 128;
                        if (i % 2 != 0) {
                            // Appends to the live nested list. Duplicates are kept, and if call
                            // case 0 installed a caller's list, that list grows.
                            ClassSpec.nestedClassesOf(classState).add(clazz);
                            return this;
                        }
                        ClassSpec.nestedClassesOf(classState).add(clazz);
                        throw null;
                    }
                    case 9: {
                        int i = rotateSeedB + 113;
                        rotateIndexB = i % 128;
                        if (i % 2 == 0) {
                            // Restores every default, including enabled = true, slot = -1 and the
                            // parent's options, and empties the nested list in place.
                            classState.resetState();
                            int i2 = rotateIndexB + 61;
                            rotateSeedB = i2 % 128;
                            if (i2 % 2 != 0) {
                                return this;
                            }
                            throw null;
                        }
                        classState.resetState();
                        Objects.requireNonNull(null);
                        throw null;
                    }
                    case 10: {
                        int seed = rotateSeedB;
                        int i = seed + 89;
                        rotateIndexB = i % 128;
                        int i1 = i % 2;
                        ClassSpec state = classState;
                        int i2 = seed + 115;
                        rotateIndexB = i2 % 128;
                        int i3 = i2 % 2;
                        // Returns the handler's own ClassSpec, not a copy, so later builder calls
                        // on this handler keep changing the object already handed out.
                        return state;
                    }
                    default:
                        // Unlike ClassSpec.call, unknown names are not passed to a parent here;
                        // the caller gets null.
                        return null;
                }
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Generics are erased, so this cast is not checked at run time and any Throwable,
            // checked or not, leaves without a throws clause. The RuntimeException return type
            // lets callers write throw sneakyThrow(...) as a statement that ends the method.
            throw (T) thrown;
        }
    }
}
