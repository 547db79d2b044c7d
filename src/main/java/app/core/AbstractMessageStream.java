/*
 * Combines static helpers for reading a service config and loading drawables with a base stream
 * whose write, flush and compression calls go to the transport from getTransport(). The
 * load-balancing path runs parseLoadBalancingConfigs to collect raw single-entry maps, then
 * toLoadBalancingConfigs to turn each map into a PolicyConfig, then pickAvailableProvider to
 * choose the first policy the registry knows and parse its config. parseStatusCodes reads a list
 * of status codes from the same kind of map. The static enabled flag is shared by every
 * loadDrawable call, and once a NoClassDefFoundError clears it, later calls skip the primary
 * drawable path while it stays false.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.appsflyer.R;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.base.VerifyException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractMessageStream implements MessageStream {
   public static volatile boolean enabled = true;
   public static final int[] ELEVATION_ATTRS = new int[]{R.attr.elevation};

   public AbstractMessageStream() {
   }

   /**
    * Turns each raw map into a PolicyConfig named by the map's sole key, with the value looked up
    * by JsonUtil.getObject under that key; for example {"policy_a": {}} becomes a PolicyConfig
    * named policy_a. A map with zero keys, or with two or more, throws RuntimeException naming the
    * count. Null input returns null, and the result keeps the input's order and is unmodifiable.
    */
   public static List toLoadBalancingConfigs(List configs) {
      if (configs == null) {
         return null;
      } else {
         ArrayList result = new ArrayList();
         Iterator iterator = configs.iterator();

         while(iterator.hasNext()) {
            Map config = (Map)iterator.next();
            if (config.size() != 1) {
               StringBuilder message = new StringBuilder();
               message.append("There are ");
               message.append(config.size());
               message.append(" fields in a LoadBalancingConfig object. Exactly one is expected. Config=");
               message.append(config);
               throw new RuntimeException(message.toString());
            }

            String policyName = (String)((Map.Entry)config.entrySet().iterator().next()).getKey();
            result.add(new PolicyConfig(policyName, JsonUtil.getObject(config, policyName)));
         }

         return Collections.unmodifiableList(result);
      }
   }

   public static LongCounter newRegistry() {
      // Uses a LongAdderCounter unless LongAdderCounter recorded an initialization failure; in
      // that case an AtomicCounter starting at 0 is returned.
      return (LongCounter)(LongAdderCounter.initFailure == null ? new LongAdderCounter() : new AtomicCounter(0));
   }

   /**
    * Returns a new Bundle whose "hashtag" entry comes from the content's hashtag, or null when the
    * content has none.
    */
   public static final Bundle buildHashtagBundle(ShareContent content) {
      Bundle bundle = new Bundle();
      ShareHashtag hashtag = content.a_6;
      EventDispatcher.putString(bundle, "hashtag", hashtag == null ? null : hashtag.a);
      return bundle;
   }

   /**
    * Loads resId from targetContext, wrapped in a ThemedContext when a theme is given. When the
    * primary path is disabled or throws NotFoundException, it falls back to ThemedResources with
    * the given theme, or with targetContext's theme when none is given.
    */
   public static Drawable loadDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
      try {
         if (AbstractMessageStream.enabled) {
            return Base.getDrawable(theme != null ? new ThemedContext(targetContext, theme) : targetContext, resId);
         }
      } catch (NoClassDefFoundError e) {
         // A missing class turns the primary path off for every later call, because enabled is a
         // shared volatile static.
         AbstractMessageStream.enabled = false;
      } catch (IllegalStateException e) {
         // An IllegalStateException is rethrown when both contexts belong to the same package; for
         // another package the drawable comes from PackageDrawableLoader and the fallback below is
         // skipped.
         if (context.getPackageName().equals(targetContext.getPackageName())) {
            throw e;
         }

         Object token = CompatLoader.token;
         return PackageDrawableLoader.load(targetContext, resId);
      } catch (Resources.NotFoundException e) {
         // fall back to the plain resources lookup below
      }

      Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
      Resources resources = targetContext.getResources();
      ThreadLocal values = ResourcesCache.values;
      return ThemedResources.getDrawable(resources, resId, resolvedTheme);
   }

   /**
    * Reads the list under key and turns each entry into a StatusCode. Numbers arrive as Double and
    * must be whole (4.0 passes, 4.5 fails) and must map back to the same number through
    * ErrorBuilder.fromCode. Strings must be an exact StatusCode constant name. Any other type, and
    * every failed check, throws VerifyException. A missing list yields null; duplicates collapse
    * in the EnumSet, and the returned set is unmodifiable.
    */
   public static Set parseStatusCodes(Map config, String key) {
      List values = JsonUtil.getList(config, key);
      if (values == null) {
         return null;
      } else {
         EnumSet codes = EnumSet.noneOf(StatusCode.class);
         Iterator iterator = values.iterator();

         while(iterator.hasNext()) {
            Object value = iterator.next();
            StatusCode code;
            if (value instanceof Double) {
               Double number = (Double)value;
               int intValue = number.intValue();
               boolean valid;
               if ((double)intValue == number) {
                  valid = true;
               } else {
                  valid = false;
               }

               Verify.verify(valid, "Status code %s is not integral", value);
               code = ErrorBuilder.fromCode(intValue).code;
               // The code found for intValue must report the same number, otherwise the value is
               // rejected as not valid.
               if (code.value == number.intValue()) {
                  valid = true;
               } else {
                  valid = false;
               }

               Verify.verify(valid, "Status code %s is not valid", value);
            } else {
               if (!(value instanceof String)) {
                  StringBuilder message = new StringBuilder();
                  message.append("Can not convert status code ");
                  message.append(value);
                  message.append(" to Status.Code, because its type is ");
                  message.append(value.getClass());
                  throw new VerifyException(message.toString());
               }

               try {
                  // Enum valueOf is case-sensitive, so a lower-case name fails here and is
                  // rethrown as VerifyException with the original cause attached.
                  code = StatusCode.valueOf((String)value);
               } catch (IllegalArgumentException e) {
                  StringBuilder message = new StringBuilder();
                  message.append("Status code ");
                  message.append(value);
                  message.append(" is not valid");
                  throw new VerifyException(message.toString(), e);
               }
            }

            codes.add(code);
         }

         return Collections.unmodifiableSet(codes);
      }
   }

   /**
    * Prefers the loadBalancingConfig list, checking that each element is an object. Only when that
    * yields nothing does it read the loadBalancingPolicy string and wrap it as a single-entry map
    * with an empty config. The name is lowercased with Locale.ROOT, so "POLICY_A" becomes policy_a
    * whatever the device locale.
    */
   public static List parseLoadBalancingConfigs(Map serviceConfig) {
      ArrayList configs = new ArrayList();
      if (serviceConfig.containsKey("loadBalancingConfig")) {
         List rawConfigs = JsonUtil.getList(serviceConfig, "loadBalancingConfig");
         if (rawConfigs != null) {
            JsonUtil.checkObjectList(rawConfigs);
         }

         configs.addAll(rawConfigs);
      }

      if (configs.isEmpty()) {
         String policy = JsonUtil.getString(serviceConfig, "loadBalancingPolicy");
         if (policy != null) {
            configs.add(Collections.singletonMap(policy.toLowerCase(Locale.ROOT), Collections.emptyMap()));
         }
      }

      return Collections.unmodifiableList(configs);
   }

   public static final boolean isTrueValue() {
      return Checks2.areEqual(null, Boolean.TRUE);
   }

   /**
    * Walks configs in order and uses the first one whose name has a provider in the registry;
    * names without a provider are collected and logged at FINEST once a provider is found. A parse
    * error from that provider is returned as is, and later entries are not tried. If no entry has
    * a provider, the result is the DEFAULT status with a description such as: None of [a, b]
    * specified by Service Config are available.
    */
   public static ConfigOrError pickAvailableProvider(List configs, ProviderRegistry registry) {
      ArrayList unavailable = new ArrayList();
      Iterator iterator = configs.iterator();

      while(iterator.hasNext()) {
         PolicyConfig entry = (PolicyConfig)iterator.next();
         String policyName = entry.policyName;
         LoadBalancerProvider provider = registry.getProvider(policyName);
         if (provider == null) {
            unavailable.add(policyName);
            continue;
         }

         if (!unavailable.isEmpty()) {
            Logger.getLogger(AbstractMessageStream.class.getName()).log(Level.FINEST, "{0} specified by Service Config are not available", unavailable);
         }

         ConfigOrError parsed = provider.parseConfig(entry.rawConfig);
         if (parsed.error != null) {
            return parsed;
         }

         SelectedPolicy selected = new SelectedPolicy(provider, parsed.config);
         return new ConfigOrError(selected);
      }

      StringBuilder message = new StringBuilder();
      message.append("None of ");
      message.append(unavailable);
      message.append(" specified by Service Config are available.");
      ErrorBuilder status = ErrorBuilder.DEFAULT.withDescription(message.toString());
      return new ConfigOrError(status);
   }

   @Override
   public boolean isReady() {
      // Requires this to be a MessageStreamImpl; for any other subclass the cast throws
      // ClassCastException.
      return ((MessageStreamImpl)this).state.isReady();
   }

   @Override
   public void request(int count) {
      // Wraps the stream, a fixed callback and count in a RequestTask and hands it to the stream's
      // execute. A null stream throws NullPointerException before anything is queued, and the
      // stream must be a ClientStreamState.
      StreamState stream = this.getStream();
      Objects.requireNonNull(stream);
      PerfMarkApi.getTracer();
      Callback link = TimeConstants.MIN_TIME;
      RequestTask task = new RequestTask(stream, link, count);
      ((ClientStreamState)stream).execute(task);
   }

   @Override
   public void linkNode() {
      StreamState stream = this.getStream();
      // Links the stream and its peer to each other in both directions.
      StreamPeer peer = stream.peer;
      peer.stream = stream;
      stream.linkedPeer = peer;
   }

   @Override
   public void flush() {
      // Flushing is skipped once the transport is closed.
      if (!this.getTransport().isClosed()) {
         this.getTransport().flush();
      }

   }

   @Override
   public void writeMessage(InputStream message) {
      Preconditions.checkNotNull(message, "message");

      try {
         if (!this.getTransport().isClosed()) {
            this.getTransport().writePayload(message);
         }
      } finally {
         // The message is closed here whether it was written, dropped because the transport is
         // closed, or the write threw.
         StreamUtils.closeQuietly(message);
      }

   }

   @Override
   public void setCompressor(Compressor compressor) {
      // A null compressor fails with NullPointerException before the transport sees it.
      this.getTransport().setCompressor(Preconditions.checkNotNull(compressor, "compressor"));
   }

   public AbstractMessageStream(AbstractMessageStream other) {
   }

   public abstract MessageFramer getTransport();

   public abstract boolean tryWrite(FrameBuffer frame, int offset, int length);

   public abstract void writeFrame(FrameBuffer frame, int length);

   public abstract StreamState getStream();
}
