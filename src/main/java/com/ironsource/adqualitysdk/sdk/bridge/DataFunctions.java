/*
 * Groups the script-callable task and timer operations. Most read a BaseTask at index 0 through
 * getTaskArg and hand it to TimerHost or to the BridgeContext to cancel, stop, schedule, post,
 * dispatch or delay it. createSubscription and createObserver resolve a target name with fill and
 * wrap it in a SubscriptionTask or a ScriptFunction; if that fails they log the exception and
 * return null. decodeString is a shared Feistel-based decoder for those log messages, serialised
 * on FeistelState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import app.core.ScriptFunction;
import com.ironsource.adqualitysdk.sdk.bridge.SubscriptionTask;

import java.util.List;
import java.util.Objects;

public final class DataFunctions extends ArgReader {
  public static int callCounter;
  public static int opIndex = 1;
  /**
   * Cloned on every decode, so whatever keySchedule does to its array stays local to a single
   * call.
   */
  public static int[] keys = {};

  /**
   * Takes the delay from index 1 when it holds an Integer, otherwise from index 2 when the list
   * has more than two elements, and otherwise returns 0. Example: [task, 500] gives 500, [task,
   * "x", 250] gives 250, and [task] gives 0.
   */
  public static long getLongArg(List<Object> paramList) {
    long l = 0L;
    if (paramList.size() > 1 && hasArg(paramList, 1, Integer.class)) {
      int i = callCounter + 31;
      opIndex = i % 128;
      int k = i % 2;
      l = getArg(paramList, 1, Integer.class).intValue();
    } else if (paramList.size() > 2) {
      l = getArg(paramList, 2, Integer.class).intValue();
      int i = callCounter + 113;
      opIndex = i % 128;
      int m = i % 2;
    }
    return l;
  }

  // Decodes an obfuscated string with a 16-round Feistel network
  public static String decodeString(int[] paramArrayOfInt, int paramInt) {
    // Input ints are consumed two at a time, each pair forming one 64-bit block that produces four
    // chars, so the input length must be even. The returned string is cut to paramInt chars, so
    // paramInt must not exceed twice the input length.
    synchronized (FeistelState.lock) {
      char[] tmp = new char[4];
      // Twice the input length; for example 6 ints make 3 blocks and 12 chars.
      char[] result = new char[paramArrayOfInt.length << 1];
      int[] k = (int[]) keys.clone();
      FeistelState.index = 0;
      while (true) {
        int c = FeistelState.index;
        if (c >= paramArrayOfInt.length) {
          return new String(result, 0, paramInt);
        }
        // Each int is split into its high and low 16-bit halves and recombined, so left and right
        // are the block's two ints.
        tmp[0] = (char)(paramArrayOfInt[c]>>16);
        tmp[1] = (char)paramArrayOfInt[c];
        c++;
        tmp[2] = (char)(paramArrayOfInt[c]>>16);
        tmp[3] = (char)paramArrayOfInt[c];
        FeistelState.left  = (tmp[0] << 16) + tmp[1];
        FeistelState.right = (tmp[2] << 16) + tmp[3];

        // keySchedule is applied to k before and after each block, so the blocks must be processed
        // in order.
        FeistelState.keySchedule(k);
        // Each of the 16 rounds XORs left with a round key, mixes it into right through feistel,
        // then swaps the halves.
        for (int i=0; i<16; i++) {
          FeistelState.left = FeistelState.left ^ k[i];
          FeistelState.right = FeistelState.feistel(FeistelState.left) ^ FeistelState.right;
          int temp = FeistelState.left;
          FeistelState.left = FeistelState.right;
          FeistelState.right = temp;
        }

        // The final swap is undone and k[16] and k[17] whiten the halves, so k must hold at least
        // 18 entries.
        int temp = FeistelState.left;
        FeistelState.left = FeistelState.right;
        FeistelState.right = temp;
        FeistelState.right = temp ^ k[16];
        FeistelState.left = FeistelState.left ^ k[17];

        int left = FeistelState.left;
        tmp[0] = (char)(left >>> 16);
        tmp[1] = (char)left;
        int right = FeistelState.right;
        tmp[2] = (char)(right >>> 16);
        tmp[3] = (char)right;

        FeistelState.keySchedule(k);

        int current = FeistelState.index;
        // Block index c writes result[2c] to result[2c+3] because index advances by two ints per
        // block; for example index 2 fills result[4..7].
        int offset = current << 1;
        result[offset] = tmp[0];
        result[offset+1] = tmp[1];
        result[offset+2] = tmp[2];
        result[offset+3] = tmp[3];
        FeistelState.index = current + 2;
      }
    }
  }

  /**
   * Reads the BaseTask at index 0 of the script arguments.
   */
  public static BaseTask getTaskArg(List<Object> params) {
    int i = callCounter + 43;
    opIndex = i % 128;
    int m = i % 2;
    return getArg(params, 0, BaseTask.class);
  }

  /**
   * Passes the task at index 0 to TimerHost.cancel.
   */
  public final Object cancelTimer(List<Object> args) {
    int m = opIndex + 123;
    callCounter = m % 128;
    if (m % 2 != 0) {
      TimerHost.cancel(getTaskArg(args));
      try {
        int i = 49 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      TimerHost.cancel(getTaskArg(args));
    }
    int i = opIndex + 77;
    callCounter = i % 128;
    int j = i % 2;
    return null;
  }

  /**
   * fill resolves the name at index 0 on client into a ScriptTarget, and the arguments from index
   * 1 onward go to a SubscriptionTask together with callback and client. Any Exception on this
   * path is logged under the client's tag, and null is returned.
   */
  public final BaseTask createSubscription(BridgeContext client, List<Object> params, BridgeCallback callback) {
    SubscriptionTask task;
    try {
      ScriptTarget target = fill(client, getArg(params, 0, String.class));
      List list2 = argsFrom(params, 1);
      task = new SubscriptionTask(list2, target, callback, client);
    } catch (Exception ex) {
      String TAG = client.getTag();
      String InitializeFilter_TARGET = decodeString(new int[]{}, TextUtils.getOffsetAfter("", 0) + 30).intern();
      BridgeLogger.logError(TAG, InitializeFilter_TARGET, ex);
      return null;
    }
    int i = opIndex + 9;
    callCounter = i % 128;
    int j = i % 2;

    return task;
  }

  /**
   * Hands the task at index 0 to host.dispatch.
   */
  public final Object dispatchTask(BridgeContext host, List<Object> params) {
    int n = opIndex + 77;
    callCounter = n % 128;
    if (n % 2 == 0) {
      host.dispatch(getTaskArg(params));
      return null;
    }
    host.dispatch(getTaskArg(params));
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Passes the task and the delay from getLongArg to TimerHost.schedule, then returns null.
   */
  public final Object scheduleDelay(List<Object> paramList) {
    int m = opIndex + 117;
    callCounter = m % 128;
    int j = m % 2;
    TimerHost.schedule(getTaskArg(paramList), getLongArg(paramList));
    int i = opIndex + 45;
    callCounter = i % 128;
    int k = i % 2;

    return null;
  }

  /**
   * Resolves the target name at index 0 with fill and wraps it in a ScriptFunction with engine and
   * client. A failure is logged under the client's tag and yields null.
   */
  public final Object createObserver(BridgeContext client, List<Object> args, BridgeCallback engine) {
    ScriptFunction subscriber;
    try {
      ScriptTarget target = fill(client, getArg(args, 0, String.class));
      subscriber = new ScriptFunction(target, engine, client);
    } catch (Exception localException) {
      String logSource = client.getTag();
      String str2 = decodeString(new int[]{}, View.MeasureSpec.getSize(0) + 21).intern();
      BridgeLogger.logError(logSource, str2, localException);
      return null;
    }
    int m = opIndex + 95;
    callCounter = m % 128;
    int n = m % 2;

    return subscriber;
  }

  /**
   * Calls the TargetHolder at index 0 with the arguments from index 1 onward and returns its
   * result.
   */
  public final Object invokeTarget(List<Object> paramList) {
    int i = opIndex + 15;
    callCounter = i % 128;
    int k = i % 2;
    TargetHolder target = getArg(paramList, 0, TargetHolder.class);
    Object localObject = target.invoke(argsFrom(paramList, 1));
    i = opIndex + 41;
    callCounter = i % 128;
    if (i % 2 == 0) {
      return localObject;
    }
    try {
      Objects.requireNonNull(null);
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Hands the task at index 0 to host.post.
   */
  public final Object postTask(BridgeContext host, List<Object> params) {
    int j = callCounter + 45;
    opIndex = j % 128;
    if (j % 2 == 0) {
      host.post(getTaskArg(params));
      try {
        int k = 25 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      host.post(getTaskArg(params));
    }
    int i = opIndex + 87;
    callCounter = i % 128;
    if (i % 2 != 0) {
      try {
        int k = 60 / 0;
        return null;
      } catch (Throwable e) {
        throw e;
      }
    }
    return null;
  }

  /**
   * Passes the task at index 0 to TimerHost.stop.
   */
  public final Object stopTask(List<Object> args) {
    int j = callCounter + 103;
    opIndex = j % 128;
    int k = j % 2;
    TimerHost.stop(getTaskArg(args));
    int i = callCounter + 109;
    opIndex = i % 128;
    int m = i % 2;
    return null;
  }

  /**
   * Works like scheduleDelay but passes the task and the delay to the context's delay method
   * instead of to TimerHost.
   */
  public final Object dispatchWithDelay(BridgeContext context, List<Object> args) {
    int j = callCounter + 105;
    opIndex = j % 128;
    int m = j % 2;
    context.delay(getTaskArg(args), getLongArg(args));
    j = opIndex + 115;
    callCounter = j % 128;
    if (j % 2 == 0) {
      return null;
    }
    try {
      int k = 25 / 0;
      return null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
