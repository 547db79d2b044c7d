/*
 * Declares a one-method contract that turns a socket address into a resolved address, or throws
 * UnknownHostException when the host cannot be resolved.
 */
package app.core;

import java.net.SocketAddress;
import java.net.UnknownHostException;

public interface AddressResolver {
    ResolvedAddress resolve(SocketAddress socketAddress) throws UnknownHostException;
}
