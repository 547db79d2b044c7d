/*
 * Script-callable helpers. createEntry builds an ArgPair.Entry from a list and a position, and
 * wrapVideoView wraps a VideoView through the context. invokeClassMethod sorts its arguments into
 * class, instance, method and argument before calling resolveTarget. createCall sends a request
 * built from an ArgPair handler through the call context, and invokeResult returns that call's
 * value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import app.core.FilterPredicate;

import java.util.List;

public final class InvokeFunctions extends ArgReader {

  public static ArgPair.Entry createEntry(List<Object> params) {
    List values = getArg(params, 0, List.class);
    int position = getArg(params, 1, Integer.class).intValue();
    return new ArgPair.Entry(values, position);
  }

  public static Object wrapVideoView(BridgeContext holder, List<Object> args) {
    VideoView object = getArg(args, 0, VideoView.class);
    return holder.wrap(object);
  }

  /**
   * Two shapes are accepted: [Class, ScriptObject, arg?] with no instance, or [Class, instance,
   * ScriptObject, arg?]. With fewer than two elements every part stays null. Example:
   * [String.class, "x", m] gives instance "x" and method m.
   */
  public static Object invokeClassMethod(BridgeContext context, List<Object> params) {
    Class clazz = null;
    ScriptObject methodName = null;
    Object instance = null;
    Object argument = null;
    if (params.size() > 1) {
      clazz = getArg(params, 0, Class.class);
      if (params.get(1) instanceof ScriptObject) {
        methodName = getArg(params, 1, ScriptObject.class);
        if (params.size() > 2) {
          argument = getArg(params, 2, Object.class);
        }
      } else {
        if (params.size() > 2) {
          instance = getArg(params, 1, Object.class);
          methodName = getArg(params, 2, ScriptObject.class);
          if (params.size() > 3) {
            argument = getArg(params, 3, Object.class);
          }
        }
      }
    }

    return context.resolveTarget(clazz, instance, methodName, argument);
  }

  /**
   * Returns null when createCall sends no request.
   */
  public final Object invokeResult(BridgeCallback engine, BridgeContext context, List<Object> params) {
    JSCallback<Object> result = createCall(engine, context, params);
    if (result != null) {
      return result.getValue();
    }
    return null;
  }

  public final <T> JSCallback<T> createCall(BridgeCallback engine, BridgeContext host, List<Object> params) {
    Object obj = getArg(params, 0, Object.class);
    ArgPair handler = getArg(params, 1, ArgPair.class);
    List args = argsFrom(params, 2);
    // With no handler at index 1, nothing is sent. Otherwise FilterPredicate bundles the handler,
    // engine, host and remaining arguments, and the handler turns it into the request.
    if (handler != null) {
      FilterPredicate filter = new FilterPredicate(handler, engine, host, args);
      AdRequest2 request = handler.toRequest(filter);
      return host.getCallContext().sendRequest(obj, request);
    }
    return null;
  }

}
