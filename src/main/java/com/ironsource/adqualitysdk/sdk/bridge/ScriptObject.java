/*
 * Provides a script-callable object that holds a target class, an integer, a boolean flag and a
 * list of classes on top of the inherited ScriptFunction state, plus a nested builder that fills
 * one such object step by step. Both invoke methods turn an incoming name into an action in two
 * steps: they switch on its hash code, then compare it with a name produced by one of two static
 * decode routines, so a hash match alone never selects an action. Static counters, shared by all
 * instances and advanced modulo 128 by almost every method, choose between branches by their
 * parity. resetState must run before fields are set, which is why the constructor and configure
 * both begin with it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Inherits the depth, count, recurse and first values and the fallback invoke from ScriptFunction;
 * this class adds four fields and answers five names of its own before delegating.
 */
public class ScriptObject extends ScriptFunction {
  // Counters driving the branch checks spread through this class.
  public static int flowState;
  public static int flowStep = 1;
  // Key table used by decode(int[], int).
  public static int[] cipherKey = {-292791682, -379275497, -1309819824, -1392834977, 892567572, 572559752, -135948909,
      2077950041, 401952679, 18788160, 2129469329, -762918506, 59419118, 691764443, -587872116, 927105287,
      668275214, 1971771573};
  /**
   * Set by configure or by the builder's target-class step and read back through getTargetClass;
   * resetState sets it to null.
   */
  public Class targetClass;
  /**
   * Integer payload; resetState sets it to 0, and the static setIntValue writes it directly on
   * behalf of the builder.
   */
  public int intValue;
  /**
   * Classes collected by the builder's add step; the shown code only clears this list and never
   * reassigns it, so a reference taken from getItems stays tied to this object across resets.
   */
  public List items = new ArrayList();
  /**
   * resetState sets this to true, not false, so a fresh object reports true until something
   * configures it.
   */
  public boolean flag;

  /**
   * Field initializers run before this body, so items already exists when resetState clears it.
   */
  public ScriptObject() {
    resetState();
  }

  /**
   * Advances flowState by 101 and then by 57, both modulo 128, around reading targetClass; the
   * parity of the second value decides which path the method takes.
   */
  public final Class getTargetClass() {
    int next = flowState + 101;
    int step = flowStep = next % 128;
    int parity = next % 2;
    Class targetClass = this.targetClass;
    int after = step + 57;
    flowState = after % 128;
    if ((after % 2 != 0 ? 0 : 1) != 1) {
      try {
        int unused = 41 / 0;
        return targetClass;
      } catch (Throwable e) {
        throw e;
      }
    }
    return targetClass;
  }

  /**
   * Advances flowStep by 5 and then by 53 from the same starting flowState; the two sums differ by
   * 48, so they always share a parity.
   */
  public final int getIntValue() {
    int state = flowState;
    int next = state + 5;
    flowStep = next % 128;
    int parity = next % 2;
    int one = 1;
    int value;
    if ((parity == 0 ? 1 : 0) != 0) {
      value = this.intValue;
      try {
        int unused = 92 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      value = this.intValue;
    }
    state += 53;
    flowStep = state % 128;
    if ((state % 2 == 0 ? 0 : one) != 0) {
      return value;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The parities of flowStep+115 and flowStep+65 choose the path; the value returned is the live
   * field, so callers that add to it change this object.
   */
  public final List<Class> getItems() {
    int step = flowStep;
    int next = step + 115;
    flowState = next % 128;
    if ((next % 2 != 0 ? 49 : 74) == 74) {
      List items = this.items;
      step += 65;
      flowState = step % 128;
      if ((step % 2 != 0 ? 1 : 0) == 0) {
        return items;
      }
      try {
        Objects.requireNonNull(null);
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final boolean isFlag() {
    int state = flowState;
    int next = state + 81;
    flowStep = next % 128;
    int parity = next % 2;
    boolean flag = this.flag;
    int after = state + 73;
    flowStep = after % 128;
    if ((after % 2 == 0 ? 60 : 58) == 58) {
      return flag;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The order matters: resetState first clears the old fields and items, setState then receives
   * the four inherited values, and only after that are the three local fields written. For
   * example, configure(String.class, 3, false, 2, 1, true, 0) leaves targetClass String.class,
   * intValue 3, flag false and an empty items list.
   */
  public final void configure(Class targetClass, int intValue, boolean flag, int depth, int count, boolean recurse, int first) {
    int next = flowState + 69;
    flowStep = next % 128;
    int parity = next % 2;
    resetState();
    setState(depth, count, recurse, first);
    this.targetClass = targetClass;
    this.intValue = intValue;
    this.flag = flag;
    int after = flowStep + 97;
    flowState = after % 128;
    if ((after % 2 != 0 ? 17 : 14) != 17) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes an encoded name: each pair of ints is one cipher block holding four chars.
  public static String decode(int[] data, int length) {
    // All working state lives in static CipherState fields, so the whole decode holds
    // CipherState.lock; without it two concurrent decodes would share index, left and right.
    synchronized (CipherState.lock) {
      char[] block = new char[4];
      // Each int carries two chars, so 8 ints give 16 output slots; length then trims the result
      // and must not exceed twice the array length.
      char[] out = new char[data.length << 1];
      // permuteKey is only ever given this clone, never cipherKey itself, so whatever it does to
      // the array stays within this call.
      int[] keyCopy = (int[]) cipherKey.clone();
      CipherState.index = 0;
      // Each pass handles one 64-bit block taken from two ints and advances index by 2; once index
      // reaches the array end the trimmed string is returned. With 8 ints the passes start at 0,
      // 2, 4 and 6 and write chars 0-3, 4-7, 8-11 and 12-15.
      while (true) {
        int position = CipherState.index;
        if (position >= data.length) {
          return new String(out, 0, length);
        }
        block[0] = (char) (data[position] >> 16);
        block[1] = (char) data[position];
        position++;
        block[2] = (char) (data[position] >> 16);
        block[3] = (char) data[position];
        // Rebuilds each int from its high and low 16-bit halves, so left and right equal the two
        // input ints.
        CipherState.left = (block[0] << 16) + block[1];
        CipherState.right = (block[2] << 16) + block[3];
        CipherState.permuteKey(keyCopy);
        // Sixteen rounds: left is XORed with the round key and passed through feistel, the result
        // is XORed into right, and then the halves swap.
        for (int round = 0; round < 16; round++) {
          CipherState.right = CipherState.feistel(CipherState.left ^= keyCopy[round]) ^ CipherState.right;
          int temp = CipherState.left;
          CipherState.left = CipherState.right;
          CipherState.right = temp;
        }
        // Undoes the final round's swap, then XORs key words 16 and 17 into right and left, so all
        // 18 key entries are used for every block.
        int swap = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = swap;
        CipherState.right = swap ^ keyCopy[16];
        CipherState.left ^= keyCopy[17];
        int leftWord = CipherState.left;
        // Splits each 32-bit result into its high and low chars, left word first, then right word.
        block[0] = (char) (leftWord >>> 16);
        block[1] = (char) leftWord;
        int rightWord = CipherState.right;
        block[2] = (char) (rightWord >>> 16);
        block[3] = (char) rightWord;
        CipherState.permuteKey(keyCopy);
        int current = CipherState.index;
        // The output offset is twice the int index, so the block read from ints 2 and 3 lands at
        // chars 4 to 7.
        int offset = current << 1;
        out[offset] = block[0];
        out[offset + 1] = block[1];
        out[offset + 2] = block[2];
        out[offset + 3] = block[3];
        CipherState.index = current + 2;
      }
    }
  }

  /**
   * Index 0 runs configure with seven arguments in the order class, int, boolean, depth, count,
   * recurse, first and returns null; indexes 1 to 4 return targetClass, intValue, flag and items;
   * any other name goes to super.invoke.
   */
  @Override
  public final Object invoke(String name, List<Object> arguments, CallContext callContext, Callback callback) {
    int next = flowState + 29;
    flowStep = next % 128;
    // The dispatch below runs only when flowState+29 is odd; with the other parity control goes
    // straight to the end of the method.
    if (next % 2 != 0) {
      int hashCode = name.hashCode();
      int index = -1;
      // The hash code is a cheap pre-filter; each case still calls equals against the decoded
      // name, so a different name with a colliding hash keeps index -1 and falls through to
      // super.invoke.
      switch (hashCode) {
        case -1697766748: {
          if ((name.equals(decode(new int[]{-1989487314, -1232046030, 1323603097, -1368697510, -915655976,
              -2102028101, -2023350096, 1800433242}, 12 - ImageFormat.getBitsPerPixel(0)).intern())
              ? 49 : 67) != 49) {
            break;
          }
          int step = flowStep + 67;
          flowState = step % 128;
          int parity = step % 2;
          index = 1;
          break;
        }
        case -1694235413:
          if ((name.equals(decode(new int[]{-1379006508, 1451140792, 1388357152, -362403945, 1455953898, -2133130765,
              1106575005, 977956843, -1448858015, -2065319037, -1187680830, 594424394},
              23 - TextUtils.lastIndexOf("", '0', 0)).intern()) ? 1 : 0) != 0) {
            int step = flowStep + 111;
            flowState = step % 128;
            int parity = step % 2;
            index = 3;
          }
          break;
        case -514282226:
          if (name.equals(decode(new int[]{-2109872543, -1356920422, 896127437, -608732927, 271875436, -2044084229,
              -143798662, -1755920812}, View.combineMeasuredStates(0, 0) + 13).intern())) {
            int step = flowState + 61;
            flowStep = step % 128;
            if (step % 2 == 0) {
              index = 2;
              break;
            }
            index = 2;
          }
          break;
        case 206689723: {
          int[] encoded = {1882082258, 1000174530, 271875436, -2044084229, -143798662, -1755920812};
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          if ((name.equals(decode(encoded,
              (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8).intern())
              ? 1 : 0) != 0) {
            int step = flowState + 31;
            flowStep = step % 128;
            int parity = step % 2;
            index = 0;
          }
          break;
        }
        case 463659024:
          if ((name.equals(decode(new int[]{-1989487314, -1232046030, -607208305, -2017493414, -755566656, 900598800,
              889318231, -862913733}, 16 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()) ? 0
              : 1) != 1) {
            int step = flowStep + 5;
            flowState = step % 128;
            int parity = step % 2;
            index = 4;
          }
          break;
        default:
          break;
      }
      if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            if (index != 3) {
              if (index != 4) {
                return super.invoke(name, arguments, callContext, callback);
              }
              return getItems();
            }
            return isFlag();
          }
          return getIntValue();
        }
        return getTargetClass();
      }
      // Argument positions 3 to 6 reach setState through configure as depth, count, recurse and
      // first.
      configure(ArgumentUtils.getArgument(arguments, 0, Class.class),
          ArgumentUtils.getArgument(arguments, 1, Integer.class).intValue(),
          ArgumentUtils.getArgument(arguments, 2, Boolean.class).booleanValue(),
          ArgumentUtils.getArgument(arguments, 3, Integer.class).intValue(),
          ArgumentUtils.getArgument(arguments, 4, Integer.class).intValue(),
          ArgumentUtils.getArgument(arguments, 5, Boolean.class).booleanValue(),
          ArgumentUtils.getArgument(arguments, 6, Integer.class).intValue());
      return null;
    }
    name.hashCode();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Wraps one ScriptObject, created in the constructor, and changes it in place on every call,
   * returning itself so that calls can chain; getScript hands back that same object, so later
   * builder calls still change it.
   */
  public static final class ScriptObjectBuilder extends BaseValue implements Evaluable {
    // Counters driving the branch checks spread through this class.
    public static int builderState;
    public static int builderStep = 1;
    // Byte table used by decode(int, int, short, byte, int).
    public static byte[] cipherTable = {-51, -83, -68, -38, -114, -46, -90, -84, -82, -36, -105, -58, -87, -54, 105, 82, 97,
        86, 125, 48, 97, 88, 82, -46, 120, 122, -88, 99, -108, -123, 108, -74, 86, -122, -84, 97, -120, 116,
        -108, 127, 117, -43, -60, -78, -52, -52, -72, -24, -99, -34, -92, -60, -48, -65, -58, -64, -56, -72,
        -27, -84, -61, -58, -43, 29, 11, 37, 37, 7, 79, -14, 55, -3, 29, 41, 24, 31, 25, 33, 17, 62, 5, 28, 31,
        -46, -28, -10, -39, -19, -43, -15, -39, -33, 6, -55, 9, -59, -23, -43, -11, -32, -42, -49, 20, 36, 34,
        40, 63, -5, 60, 16, 22, 24, 70, 17, 33, 36, -59, -45, -74, -46, -73, -59, 76, 87, 72, 103};
    /**
     * The object being built; every setter writes straight into it rather than into a copy.
     */
    public ScriptObject script;

    public ScriptObjectBuilder() {
      this.script = new ScriptObject();
    }

    // Decodes an encoded name by walking the byte table backwards, each char relative to the previous one.
    public static String decode(int length, int start, short shift, byte key, int offset) {
      String result;
      // As in ScriptObject.decode, the position, key, previous char and count are static fields of
      // ByteCipherState, so the body holds that class's lock.
      synchronized (ByteCipherState.lock) {
        StringBuilder builder = new StringBuilder();
        // A length of -65 makes charCount -1, meaning the count is stored in the table: the byte
        // at offset+1808045624 plus 64 becomes the char count. Any other length gives the count
        // directly as length+64, so -60 gives 4 chars.
        int charCount = length + 64;
        int zero = 0;
        int readsLength;
        if (charCount == -1) {
          readsLength = 1;
        } else {
          readsLength = 0;
        }
        if (readsLength != 0) {
          charCount = (byte) (cipherTable[offset + 1808045624] + 64);
        }
        // A count of zero or less produces the empty string.
        if (charCount > 0) {
          // Reads run backwards from the highest byte and consume charCount-1 bytes, ending at
          // table index offset+1808045624, or one byte past it when the count byte was read from
          // there.
          ByteCipherState.position = offset + charCount - 2 + 1808045624 + (readsLength != 0 ? 1 : zero);
          ByteCipherState.key = key;
          // The first char comes from start alone, as start minus 1080403858, and uses no table
          // byte.
          builder.append(ByteCipherState.current = (char) (start - 1080403858));
          ByteCipherState.previous = ByteCipherState.current;
          ByteCipherState.count = 1;
          while (ByteCipherState.count < charCount) {
            byte value = cipherTable[ByteCipherState.position--];
            // Each later char is the previous char plus the table byte with shift added, truncated
            // to a byte and XORed with key, so the result is a running sum. Example: previous 100,
            // byte 5, shift 2, key 1 gives 100 + (7 ^ 1) = 106.
            builder.append(ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (value + shift) ^ ByteCipherState.key)));
            ByteCipherState.previous = ByteCipherState.current;
            ByteCipherState.count++;
          }
        }
        result = builder.toString();
      }
      return result;
    }

    /**
     * Writes the target class into the wrapped object and returns the builder, advancing both the
     * builder's counters and ScriptObject's.
     */
    public final ScriptObjectBuilder setTargetClass(Class targetClass) {
      int next = builderStep + 93;
      builderState = next % 128;
      int parity = next % 2;
      ScriptObject script = this.script;
      int objectNext = ScriptObject.flowState + 119;
      int objectStep = ScriptObject.flowStep = objectNext % 128;
      int objectParity = objectNext % 2;
      script.targetClass = targetClass;
      int objectAfter = objectStep + 9;
      ScriptObject.flowState = objectAfter % 128;
      if ((objectAfter % 2 != 0 ? 54 : 21) == 21) {
        int after = builderState + 115;
        builderStep = after % 128;
        int afterParity = after % 2;
        return this;
      }
      try {
        Objects.requireNonNull(null);
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }

    /**
     * ORs rather than assigns, so bits accumulate across calls: setCount(1) then setCount(4)
     * leaves count at 5, and no later call to this method can clear a bit once it is set.
     */
    public final ScriptObjectBuilder setCount(int count) {
      int next = builderState + 81;
      int step = builderStep = next % 128;
      int parity = next % 2;
      script.count = script.count | count;
      int after = step + 41;
      builderState = after % 128;
      int afterParity = after % 2;
      return this;
    }

    /**
     * Same OR behaviour as setCount, applied to first.
     */
    public final ScriptObjectBuilder setFirst(int first) {
      int next = builderStep + 55;
      builderState = next % 128;
      int parity = next % 2;
      script.first = script.first | first;
      return this;
    }

    /**
     * Returns the wrapped object itself, not a copy.
     */
    public final ScriptObject getScript() {
      int next = builderState + 97;
      int step = next % 128;
      builderStep = step;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
        ScriptObject script = this.script;
        step += 59;
        builderState = step % 128;
        int parity = step % 2;
        return script;
      }
      try {
        Objects.requireNonNull(null);
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }

    /**
     * The name with hash 94094958 keeps index at its initial 8 and so returns the object; every
     * other match sets an index from 0 to 7, and an unmatched name returns null instead of being
     * delegated.
     */
    @Override
    public final Object invoke(String name, List<Object> arguments, CallContext callContext, Callback callback) {
      int hashCode = name.hashCode();
      int index = 8;
      // Depth used when the recurse step receives only one argument.
      int depth = -1;
      int zero = 0;
      switch (hashCode) {
        case -1347544616:
          if (name.equals(decode(TextUtils.getOffsetAfter("", 0) - 65,
              1080403973 - (android.os.Process.myPid() >> 22),
              (short) (TextUtils.indexOf("", '0', 0) + 126),
              (byte) (ViewConfiguration.getWindowTouchSlop() >> 8),
              ExpandableListView.getPackedPositionGroup(0L) - 1808045601).intern())) {
            index = 2;
            break;
          }
          index = -1;
          break;
        case -923635536: {
          int length = MotionEvent.axisFromString("") - 64;
          float minVolume = AudioTrack.getMinVolume();
          if ((name.equals(decode(length, 1080403973 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 73),
              (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
              -1808045624 - ExpandableListView.getPackedPositionGroup(0L)).intern()) ? 1 : 0) != 0) {
            int next = builderState + 79;
            builderStep = next % 128;
            int parity = next % 2;
            index = 0;
            break;
          }
          index = -1;
          break;
        }
        case -216533736:
          if ((name.equals(decode(-65 - View.getDefaultSize(0, 0), KeyEvent.normalizeMetaState(0) + 1080403973,
              (short) (-90 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
              (byte) TextUtils.getOffsetBefore("", 0),
              -1808045611 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()) ? 1 : 0) != 1) {
            index = -1;
            break;
          }
          index = 1;
          break;
        case 94094958: {
          int length = -65 - (KeyEvent.getMaxKeyCode() >> 16);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1080403955;
          short shift = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 84);
          float minVolume = AudioTrack.getMinVolume();
          float scrollFriction = ViewConfiguration.getScrollFriction();
          if (name.equals(decode(length, start, shift, (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1808045504).intern())) {
            int state = builderState;
            int next = state + 91;
            builderStep = next % 128;
            int parity = next % 2;
            int after = state + 121;
            builderStep = after % 128;
            int afterParity = after % 2;
            break;
          }
          index = -1;
          break;
        }
        case 108404047: {
          int length = -65 - View.MeasureSpec.makeMeasureSpec(0, 0);
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          if (name.equals(decode(length, 1080403973 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
              (short) (60 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
              (byte) Color.alpha(0), MotionEvent.axisFromString("") - 1808045507).intern())) {
            index = 7;
            break;
          }
          index = -1;
          break;
        }
        case 387034026:
          if (name.equals(decode(TextUtils.getOffsetAfter("", 0) - 65, 1080404021 - AndroidCharacter.getMirror('0'),
              (short) (27 - TextUtils.lastIndexOf("", '0')), (byte) TextUtils.getTrimmedLength(""),
              -1808045541 - Drawable.resolveOpacity(0, 0)).intern())) {
            index = 5;
            break;
          }
          index = -1;
          break;
        case 391966482: {
          int length = ExpandableListView.getPackedPositionGroup(0L) - 65;
          int start = 1080403955 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          short shift = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 61);
          float minVolume = AudioTrack.getMinVolume();
          if ((name.equals(decode(length, start, shift, (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1808045583).intern()) ? 30 : 63)
              != 63) {
            index = 3;
            break;
          }
          index = -1;
          break;
        }
        case 1067445448: {
          int length = -17 - AndroidCharacter.getMirror('0');
          int start = 1080403955 - Color.argb(0, 0, 0, 0);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          if (name.equals(decode(length, start,
              (short) (-32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
              (byte) (-1 - ImageFormat.getBitsPerPixel(0)), -1808045524 - TextUtils.indexOf("", '0'))
              .intern())) {
            index = 6;
            break;
          }
          index = -1;
          break;
        }
        case 1423210564: {
          int length = TextUtils.indexOf("", "") - 65;
          int start = TextUtils.indexOf("", "", 0) + 1080403955;
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          if (name.equals(decode(length, start, (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 29),
              (byte) TextUtils.getTrimmedLength(""),
              -1808045562 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
            index = 4;
            break;
          }
          index = -1;
          break;
        }
        default:
          index = -1;
          break;
      }
      // 0 sets the target class, 1 the int value and 2 the flag; 3 and 4 OR into count and first;
      // 5 sets recurse with an optional depth; 6 appends a class to items; 7 resets the object; 8
      // returns it.
      switch (index) {
        case 0:
          return setTargetClass(ArgumentUtils.getArgument(arguments, 0, Class.class));
        case 1: {
          int intValue = ArgumentUtils.getArgument(arguments, 0, Integer.class).intValue();
          int next = builderState + 43;
          builderStep = next % 128;
          if ((next % 2 != 0 ? 1 : zero) != 0) {
            // Goes through the static setIntValue, which writes the field and advances
            // ScriptObject's counters.
            ScriptObject.setIntValue(this.script, intValue);
            int after = builderStep + 77;
            builderState = after % 128;
            int parity = after % 2;
            return this;
          }
          ScriptObject.setIntValue(this.script, intValue);
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        case 2: {
          boolean flag = ArgumentUtils.getArgument(arguments, 0, Boolean.class).booleanValue();
          int next = builderState + 75;
          builderStep = next % 128;
          int parity = next % 2;
          ScriptObject script = this.script;
          int objectNext = ScriptObject.flowStep + 75;
          ScriptObject.flowState = objectNext % 128;
          int objectOdd = objectNext % 2 != 0 ? 1 : 0;
          // The flag is written before any parity check, so the object is already updated
          // whichever branch follows.
          script.flag = flag;
          if (objectOdd != 0) {
            try {
              int unused = 11 / 0;
            } catch (Throwable e) {
              throw e;
            }
          }
          int after = builderStep + 13;
          builderState = after % 128;
          if ((after % 2 == 0 ? 1 : zero) != 0) {
            return this;
          }
          try {
            Objects.requireNonNull(null);
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        case 3:
          return setCount(ArgumentUtils.getArgument(arguments, 0, Integer.class).intValue());
        case 4:
          return setFirst(ArgumentUtils.getArgument(arguments, 0, Integer.class).intValue());
        case 5: {
          // The second argument is optional: with only one argument, depth stays -1, so a call
          // passing just true sets recurse to true and depth to -1, replacing any earlier depth.
          boolean recurse = ArgumentUtils.getArgument(arguments, 0, Boolean.class).booleanValue();
          int size = arguments.size();
          int one = 1;
          if (size > 1) {
            depth = ArgumentUtils.getArgument(arguments, 1, Integer.class).intValue();
            int sizeNext = builderState + 97;
            builderStep = sizeNext % 128;
            int sizeParity = sizeNext % 2;
          }
          int state = builderState;
          int next = state + 27;
          builderStep = next % 128;
          int parity = next % 2;
          script.recurse = recurse;
          script.depth = depth;
          int after = state + 39;
          builderStep = after % 128;
          if ((after % 2 != 0 ? 0 : one) != 0) {
            try {
              int unused = 71 / 0;
            } catch (Throwable e) {
              throw e;
            }
          }
          return this;
        }
        case 6: {
          Class itemClass = ArgumentUtils.getArgument(arguments, 0, Class.class);
          int next = builderStep + 89;
          builderState = next % 128;
          if ((next % 2 == 0 ? 1 : zero) == 1) {
            // Appends to the live items list, so duplicates are kept and the order follows the
            // order of calls.
            ScriptObject.getItems(this.script).add(itemClass);
            int after = builderStep + 83;
            builderState = after % 128;
            if ((after % 2 != 0 ? 35 : 54) != 35) {
              return this;
            }
            try {
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
          ScriptObject.getItems(this.script).add(itemClass);
          try {
            Objects.requireNonNull(null);
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        case 7: {
          int next = builderState + 103;
          builderStep = next % 128;
          if ((next % 2 == 0 ? 0 : 1) != 0) {
            // Clears the wrapped object's fields and items through resetState; this is the same
            // object that getScript returns.
            this.script.resetState();
            int after = builderStep + 35;
            builderState = after % 128;
            if ((after % 2 != 0 ? 1 : zero) == 0) {
              return this;
            }
            try {
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
          this.script.resetState();
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        case 8:
          return getScript();
        default:
          return null;
      }
    }
  }

  /**
   * Resets the inherited state first, then sets the local fields to null, 0 and true and empties
   * items; configure and the constructor both depend on this running before any field is set.
   */
  @Override
  public final void resetState() {
    int next = flowStep + 27;
    flowState = next % 128;
    int parity = next % 2;
    super.resetState();
    targetClass = null;
    intValue = 0;
    flag = true;
    items.clear();
    int after = flowStep + 75;
    flowState = after % 128;
    if ((after % 2 != 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Static accessor used by the builder's add step; it returns the live list, so adding to the
   * result adds to the object.
   */
  public static List getItems(ScriptObject scriptObject) {
    int next = flowStep + 75;
    flowState = next % 128;
    int odd = next % 2 != 0 ? 1 : 0;
    List items = scriptObject.items;
    if (odd != 1) {
      return items;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Static writer used by the builder's int-value step; it stores the value before any branch and
   * returns that same value on its returning path, stepping the counters by 117 and then by 57.
   */
  public static int setIntValue(ScriptObject scriptObject, int value) {
    int next = flowStep + 117;
    int state = next % 128;
    flowState = state;
    int marker = next % 2 != 0 ? 90 : 35;
    scriptObject.intValue = value;
    if (marker == 35) {
      state += 57;
      flowStep = state % 128;
      if ((state % 2 == 0 ? 1 : 0) != 1) {
        return value;
      }
      try {
        Objects.requireNonNull(null);
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
