/*
 * Builds a fixed renderer list for a player, returned as an array in insertion order: video first,
 * then audio, text and two metadata renderers. Most of the work is choosing the audio capabilities
 * handed to the audio sink, from a device setting, the API level, TV mode or the current HDMI plug
 * broadcast.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;

import java.util.ArrayList;

public class AudioRendererFactory {
   public final Context context;
   public EventSink sinkFactory;

   public AudioRendererFactory(Context context) {
      this.context = context;
      this.sinkFactory = SharedInstances.SECONDARY;
   }

   public Renderer[] createRenderers(Handler handler, ControlDispatcher videoListener, MediaSourceEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
      ArrayList<Renderer> renderers = new ArrayList<>();
      CodecRenderer videoRenderer = new VideoRendererImpl(this.context, this.sinkFactory, 5000L, false, handler, videoListener, 50);
      videoRenderer.flagC = false;
      videoRenderer.flagD = false;
      videoRenderer.flagE = false;
      renderers.add(videoRenderer);
      Context context = this.context;
      AudioCapabilities capabilities = AudioCapabilities.DEFAULT;
      // With a null receiver this registers nothing and returns the last sticky HDMI plug
      // broadcast, or null if none has been sent.
      Intent intent = context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
      int sdkInt = AndroidUtil.SDK_INT;
      boolean surroundManufacturer;
      // Settings.Global needs API 17, so older devices never take the first branch below.
      if (sdkInt >= 17) {
         String manufacturer = AndroidUtil.MANUFACTURER;
         surroundManufacturer = "Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer);
      } else {
         surroundManufacturer = false;
      }

      // Checks run in priority order: one of the two listed manufacturers with the external
      // surround setting equal to 1, then an API 29+ TV, then a plugged-in HDMI sink, else the
      // defaults.
      if (surroundManufacturer && Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
         capabilities = AudioCapabilities.EXTERNAL_SURROUND;
      } else if (sdkInt >= 29 && AndroidUtil.isTv(context)) {
         capabilities = new AudioCapabilities(SurroundFormats.getEncodings(), 8);
      } else if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
         // Encodings come from the broadcast, and the channel count falls back to 8 when that
         // extra is absent; a plug state of 0 falls through to DEFAULT instead.
         capabilities = new AudioCapabilities(intent.getIntArrayExtra("android.media.extra.ENCODINGS"), intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
      } else {
         capabilities = AudioCapabilities.DEFAULT;
      }

      // The processor chain is built from an empty array.
      AudioProcessor[] processors = new AudioProcessor[0];
      AudioProcessorChain processorChain = new AudioProcessorChain(processors);
      DefaultAudioSink audioSink = new DefaultAudioSink(capabilities, processorChain, false, false, 0);
      CodecRenderer audioRenderer = new AudioRendererImpl(this.context, this.sinkFactory, false, handler, audioListener, audioSink);
      audioRenderer.flagC = false;
      audioRenderer.flagD = false;
      audioRenderer.flagE = false;
      renderers.add(audioRenderer);
      renderers.add(new TextRenderer(textOutput, handler.getLooper()));
      renderers.add(new com.google.android.exoplayer2.metadata.a(metadataOutput, handler.getLooper()));
      renderers.add(new MetadataRenderer());
      return renderers.toArray(new Renderer[0]);
   }
}
