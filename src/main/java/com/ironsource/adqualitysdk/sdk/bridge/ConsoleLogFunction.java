/*
 * Implements a script logging call. logEvent reads an operation name, a Throwable, an optional
 * JSONObject payload and an optional Boolean flag from the argument list, builds a message and
 * forwards all of these to the call context's logError. The message is the host tag, then a short
 * text decoded under the shared PairCipherState lock, then the hex hash code of the operation
 * name. The static opCounter and opIndex are updated along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import app.core.IndexWrapper;

import java.util.List;

import org.json.JSONObject;

public final class ConsoleLogFunction extends ArgReader {
  public static int opCounter;
  public static int opIndex = 1;
  /**
   * The alphabet that the pair decoder indexes into when mapping computed positions back to chars.
   */
  public static char[] separator = new char[] {58};

  public static Object logEvent(BridgeContext host, List<Object> args) {
    boolean label = false;
    String op = getArg(args, 0, String.class);
    StringBuilder builder = new StringBuilder().append(host.getTag());
    // With zero inputs, View.combineMeasuredStates and MeasureSpec.getSize both return 0, so
    // length is 1 and shift is 53.
    int length = View.combineMeasuredStates(0, 0) + 1;
    byte shift = (byte) (53 - View.MeasureSpec.getSize(0));
    char[] encoded = "".toCharArray();
    String tag;
    // Pairwise substitution decoding of the text placed between tag and hash
    synchronized (PairCipherState.lock) {
      char[] alphabet = separator;
      char[] decoded = new char[length];
      // An odd length leaves one trailing char without a partner; it is decoded alone by
      // subtracting shift, and the pair loop then covers only the even prefix.
      if (length % 2 != 0) {
        length--;
        decoded[length] = (char) (encoded[length] - shift);
      }
      if (length > 1) {
        PairCipherState.index = 0;
        while (true) {
          int pos = PairCipherState.index;
          if (pos >= length) {
            break;
          }
          PairCipherState.first = encoded[pos];
          PairCipherState.second = encoded[PairCipherState.index + 1];
          // A pair of equal chars is decoded by subtracting shift from both, without using the
          // alphabet.
          if (PairCipherState.first == PairCipherState.second) {
            decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
            decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
          } else {
            // Otherwise each char is split into a row and a column with divisor 1. Chars in the
            // same column have both rows moved by IndexWrapper.wrap, chars in the same row have
            // both columns moved, and chars that share neither swap columns, as in a grid
            // substitution cipher.
            PairCipherState.firstRow = PairCipherState.first / 1;
            PairCipherState.firstCol = PairCipherState.first % 1;
            PairCipherState.secondRow = PairCipherState.second / 1;
            PairCipherState.secondCol = PairCipherState.second % 1;
            if (PairCipherState.firstCol == PairCipherState.secondCol) {
              PairCipherState.firstRow = IndexWrapper.wrap(PairCipherState.firstRow, 1, 1, 1);
              PairCipherState.secondRow = IndexWrapper.wrap(PairCipherState.secondRow, 1, 1, 1);
              int firstPos = PairCipherState.firstRow * 1 + PairCipherState.firstCol;
              int secondPos = PairCipherState.secondRow * 1 + PairCipherState.secondCol;
              int target = PairCipherState.index;
              decoded[target] = alphabet[firstPos];
              decoded[target + 1] = alphabet[secondPos];
            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
              PairCipherState.firstCol = IndexWrapper.wrap(PairCipherState.firstCol, 1, 1, 1);
              PairCipherState.secondCol = IndexWrapper.wrap(PairCipherState.secondCol, 1, 1, 1);
              int firstPos = PairCipherState.firstRow * 1 + PairCipherState.firstCol;
              int secondPos = PairCipherState.secondRow * 1 + PairCipherState.secondCol;
              int target = PairCipherState.index;
              decoded[target] = alphabet[firstPos];
              decoded[target + 1] = alphabet[secondPos];
            } else {
              int firstPos = PairCipherState.firstRow * 1 + PairCipherState.secondCol;
              int secondPos = PairCipherState.secondRow * 1 + PairCipherState.firstCol;
              int target = PairCipherState.index;
              decoded[target] = alphabet[firstPos];
              decoded[target + 1] = alphabet[secondPos];
            }
          }
          PairCipherState.index += 2;
        }
      }
      tag = new String(decoded);
    }
    // Example: tag "T", decoded text d and an operation name whose hashCode is 255 give "T" + d +
    // "ff".
    String message = builder.append(tag.intern()).append(Integer.toHexString(op.hashCode())).toString();
    // The second argument is the Throwable passed on to logError.
    Throwable err = getArg(args, 1, Throwable.class);
    // With only the name and the error, logError gets a null payload and a false flag. With more
    // arguments, index 2 may be a JSONObject payload, with the flag then at index 3, or it may be
    // the Boolean flag itself.
    if (args.size() > 2) {
      int n = opCounter + 97;
      opIndex = n % 128;
      JSONObject payload;
      if (hasArg(args, 2, JSONObject.class)) {
        payload = getArg(args, 2, JSONObject.class);
        if (args.size() > 3) {
          n = opIndex + 27;
          opCounter = n % 128;
          if (n % 2 != 0 ? hasArg(args, 5, Boolean.class) : hasArg(args, 3, Boolean.class)) {
            label = getArg(args, 3, Boolean.class).booleanValue();
          }
        }
      } else {
        // When index 2 is not a JSONObject it is tried as the Boolean flag, and the payload stays
        // null.
        if (hasArg(args, 2, Boolean.class)) {
          n = opIndex + 103;
          opCounter = n % 128;
          int i = n % 2;
          label = getArg(args, 2, Boolean.class).booleanValue();
        }
        payload = null;
      }
      host.getCallContext().logError(host.getTag(), op, message, err, payload, label);
    } else {
      host.getCallContext().logError(host.getTag(), op, message, err, null, false);
    }

    // The result is always null; the only effect is the logError call.
    return null;
  }
}
