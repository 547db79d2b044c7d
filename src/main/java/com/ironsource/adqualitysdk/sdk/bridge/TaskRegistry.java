/*
 * Keeps entries under string keys so callers can look one up or ask whether all of them are idle.
 * lookup reads the map directly and returns null for an absent key, while isIdle locks the
 * registry and checks each entry's isBusy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class TaskRegistry {
   public Map registry = new HashMap();

   public TaskRegistry() {
      new Handler(Looper.getMainLooper());
   }

   /**
    * Static helper; returns null when the key is absent or when the registry's map field has been
    * set to null.
    */
   public static AdFormat2 lookup(TaskRegistry taskRegistry, String key) {
      Map registry = taskRegistry.registry;
      if (registry != null) {
         return (AdFormat2) registry.get(key);
      }
      return null;
   }

   /**
    * Redeclares the JsonCallback methods unchanged, so implementers see the full callback set in
    * one place.
    */
   public interface JsonEventCallback extends JsonCallback {
      @Override
      void onSuccess(JSONObject json, Object first, Object second);

      @Override
      void onSuccess(JSONObject json, Object first, Object second, Object third);

      @Override
      void onFailure(JSONObject json, Object first, Object second);

      @Override
      void onFailure(JSONObject json, Object first, Object second, Object third);

      @Override
      void onCancel(JSONObject json, Object first, Object second);

      @Override
      void onProgress(JSONObject json, Object first, Object second);

      @Override
      void onProgress(JSONObject json, Object first, Object second, Object third);

      @Override
      void onComplete(JSONObject json, Object first, Object second);
   }

   public final synchronized boolean isIdle() {
      // Iterates over a copy of the values, so an isBusy call that changes the map cannot break
      // the loop; an empty registry counts as idle.
      for (Iterator iterator = (new ArrayList(this.registry.values())).iterator(); iterator.hasNext();) {
         AdFormat2 entry = (AdFormat2) iterator.next();
         if (entry.isBusy()) {
            return false;
         }
      }
      return true;
   }
}
