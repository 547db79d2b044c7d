/*
 * Receives AppLovin broadcasts and forwards the broadcast, with itself, the stored listener and a
 * name string, to the stored config object's g method. The name comes from a character-mixing loop
 * run under a lock on a shared object, because the loop index lives in static fields of that
 * object's class. sCounter is rewritten from sState in onReceive and sState from sCounter in
 * obtainReceiver, both modulo 128.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.Map;

public class AdReceiver implements AppLovinBroadcastManager.Receiver, com.ironsource.adqualitysdk.sdk.i.gp {

   public static int sCounter;
   public static int sState = 1;
   public com.ironsource.adqualitysdk.sdk.i.bj config;
   public com.ironsource.adqualitysdk.sdk.i.ci listener;

   public AdReceiver(com.ironsource.adqualitysdk.sdk.i.bj bridge, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
      this.config = bridge;
      this.listener = callContext;
   }

   @Override
   public void onReceive(Context context, Intent intent, Map<String, Object> extras) {
      int step = sState + 109;
      sCounter = step % 128;
      step %= 2;
      com.ironsource.adqualitysdk.sdk.i.be target = this.config;
      com.ironsource.adqualitysdk.sdk.i.ci callContext = this.listener;
      // Seed for the first state element: 40923 minus the maximum drawing cache size shifted right
      // by 24 bits.
      char seed = (char)(40923 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      float maxVolume = AudioTrack.getMaxVolume();
      // Sign of the maximum volume minus one; a positive volume gives 1 - 1 = 0, so the later
      // carry adjustment adds nothing.
      int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
      char[] encoded = "".toCharArray();
      char[] carrySeed = "".toCharArray();
      char[] stateSeed = "".toCharArray();
      String name;
      // Decodes the string handed to the bridge
      synchronized (com.ironsource.adqualitysdk.sdk.i.i.ﻐ) {
         // Clones keep the seed arrays unchanged between calls.
         char[] state = (char[])stateSeed.clone();
         char[] carry = (char[])carrySeed.clone();
         state[0] = (char)(seed ^ state[0]);
         carry[2] += (char)offset;
         int length = encoded.length;
         char[] decoded = new char[length];
         com.ironsource.adqualitysdk.sdk.i.i.ﾇ = 0;
         while (true) {
            int index = com.ironsource.adqualitysdk.sdk.i.i.ﾇ;
            if (index >= length) {
               break;
            }
            int carryIndex = (index + 2) % 4;
            int slot = (index + 3) % 4;
            // The remainder of state[index % 4] * 32718 plus a carry becomes the new state value,
            // and the quotient computed from state[slot] becomes the new carry, both at position
            // (index + 3) % 4.
            char next = com.ironsource.adqualitysdk.sdk.i.i.ｋ = (char)((state[index % 4] * 32718 + carry[carryIndex]) % 65535);
            carry[slot] = (char)((state[slot] * 32718 + carry[carryIndex]) / 65535);
            state[slot] = next;
            int position = com.ironsource.adqualitysdk.sdk.i.i.ﾇ;
            // Each output character is the input character XORed with that new state value and
            // 13676.
            decoded[position] = (char)(int)(encoded[position] ^ state[slot] ^ 0L ^ 0 ^ 13676);
            com.ironsource.adqualitysdk.sdk.i.i.ﾇ = position + 1;
         }
         name = new String(decoded);
      }
      target.g(this, callContext, name.intern(), context, intent, extras);
      step = sState + 117;
      sCounter = step % 128;
      if ((step % 2 != 0 ? 75 : 32) != 75) {
         return;
      }
      try {
         int unused = 15 / 0;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final Object ﻛ() {
      int step = sState + 111;
      sCounter = step % 128;
      step %= 2;
      obtainReceiver();
      if (step != 0) {
         try {
            step = 67 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return null;
   }

   public static AppLovinBroadcastManager.Receiver obtainReceiver() {
      int step = sCounter + 27;
      sState = step % 128;
      step %= 2;
      step = sCounter + 69;
      sState = step % 128;
      step %= 2;
      return null;
   }
}
