/*
 * Creates channel calls bound to one configured channel, copying its executor, transport provider,
 * call tracer and compressor and decompressor registries into each new call.
 */
package app.core;

import java.util.Objects;

public class ConfigBindingFactory extends BindingFactory {
  public final ChannelHolder config;

  public ConfigBindingFactory(ChannelHolder configuration) {
    this.config = configuration;
  }
  @Override
  public String getKey() {
    return config.key;
  }
  /**
   * A terminated channel gives the call a null scheduled executor instead of asking its transport
   * factory for one.
   */
  @Override
  public ClientCallListener createBinding(Request2 request, Options options) {
    ChannelCall call = new ChannelCall(request,
        ChannelCore.executorFor(config.channel, options), options, config.channel.transportProvider,
        config.channel.terminated ? null : config.channel.transportFactory.scheduledExecutor(),
            config.channel.callTracer);
    Objects.requireNonNull(config.channel);
    boolean ez = false;
    call.fullDecompression = ez;
    call.decompressors = config.channel.decompressors;
    call.compressors = config.channel.compressors;
    return call;
  }
}
