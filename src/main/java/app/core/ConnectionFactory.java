/*
 * Creates transports to socket addresses and exposes a scheduler. close() declares no IOException,
 * so callers need no try-catch.
 */
package app.core;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.concurrent.ScheduledExecutorService;

public interface ConnectionFactory extends Closeable {
    @Override
    public void close();

    public ScheduledExecutorService getScheduler();

    public Transport newStream(SocketAddress address,
                               ConnectionOptions options,
                               ClientTransportOptions clientOptions);


}
