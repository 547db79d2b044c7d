/*
 * Mutable counters for a transport's traffic and last activity, which start at zero. The instance
 * also holds a completion registry created for it alone and the owning factory. The stream
 * argument is not used.
 */
package app.core;

public final class TransportStats {
  public long lastActivity;
  public long bytesReceived;
  public long packetsSent;
  public long bytesSent;
  public long packetsReceived;
  public final Registry completion;
  public final DefaultFactory owner;

  public static final TransportStatsBuilder DEFAULT_INSTANCE = new TransportStatsBuilder(DefaultFactory.DEFAULT);

  public TransportStats(DefaultFactory factory, AbstractMessageStream abstractMessageStream) {
    this.completion = AbstractMessageStream.newRegistry();
    this.owner = factory;
  }
}
