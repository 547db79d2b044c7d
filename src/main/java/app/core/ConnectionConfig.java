/*
 * Holds settings for a connection channel: TLS spec, retry count, idle and keepalive timing,
 * window sizes, SSL socket factory and max age. It also builds a ChannelBuilder for a named
 * server. The static block builds one shared default spec and one shared pool once per class load.
 * Each instance starts from those defaults.
 */
package app.core;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

public final class ConnectionConfig extends DelegatingBase {

    public final ChannelBuilder transport;
    public TransportInfo info = TransportStats.DEFAULT_INSTANCE;
    public ConnectionSpec spec;
    public int maxRetries;
    public long idleTimeoutNanos;
    public long windowSize;
    public int initialWindow;
    public SSLSocketFactory sslSocketFactory;
    public int maxAge;

    public static final ConnectionSpec defaultSpec;
    public static final Pool defaultPool;

    static {
        Logger.getLogger(
                ConnectionConfig.class.getName());
        ConnectionSpecBuilder spec = new ConnectionSpecBuilder(
                ConnectionSpec.DEFAULT);
        // Starts from ConnectionSpec.DEFAULT and narrows it to a fixed cipher-suite list, a TLS
        // version setting and TLS extension support before building the shared spec.
        spec.cipherSuites(
                89, 93, 90, 94, 98, 97
        );
        spec.tlsVersions(2);
        spec.supportsTlsExtensions(true);
        defaultSpec = spec.build();
        TimeUnit.DAYS.toNanos(1000L);
        Pool pool = new PoolImpl(
                22);
        defaultPool = pool;
        EnumSet.of(TlsMode.MTLS,
                TlsMode.CUSTOM_MANAGERS);
    }

    public ConnectionConfig(String serverName) {
        // Idle timeout and maxAge start at the largest long and int values, and the retry count
        // starts at one.
        spec = defaultSpec;
        maxRetries = 1;
        idleTimeoutNanos = Long.MAX_VALUE;
        // windowSize starts from the transport's keepalive timeout constant, not from a
        // window-size constant.
        windowSize = TransportDefaults.KEEPALIVE_TIMEOUT_NANOS;
        initialWindow = 65535;
        maxAge = Integer.MAX_VALUE;
        // Both providers are given this instance while the constructor is still running. The
        // fields above are therefore assigned before the builder is made, and transport is set
        // last.
        transport = new ChannelBuilder(serverName,
                new TransportFactoryProvider(this, null),
                new DefaultPortProvider(this, null));
    }
}
