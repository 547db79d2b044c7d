/*
 * Sets up TLS application-layer protocol negotiation through two reflected methods supplied by the
 * caller. One sets the protocol list on a socket's SSLParameters, and the other reads back the
 * protocol the handshake selected. This means configureProtocols must run before the handshake and
 * getSelectedProtocol after it. Reflection failures from either call are rethrown wrapped in
 * RuntimeException.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class AlpnPlatform extends TlsPlatform {

    public final Method setAlpnProtocolsMethod;
    public final Method getAlpnSelectedProtocolMethod;

    /**
     * The set method is invoked on an SSLParameters object and the get method on the SSLSocket
     * itself, so each must be callable on that type.
     */
    public AlpnPlatform(
            Provider provider,
            Method setAlpnProtocolsMethod,
            Method getAlpnSelectedProtocolMethod,
            ConstructorMarker marker) {
        super(provider);
        this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
        this.getAlpnSelectedProtocolMethod = getAlpnSelectedProtocolMethod;
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        SSLParameters sslParameters = socket.getSSLParameters();
        // Protocol names are built in list order with HTTP/1.0 left out, so [HTTP_1_0, HTTP_1_1]
        // yields only the HTTP/1.1 name. Every element must be an HttpProtocol or the cast throws.
        List<String> protocolNames = new ArrayList<>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            HttpProtocol protocol = (HttpProtocol) protocols.get(i);

            if (protocol == HttpProtocol.HTTP_1_0) continue; // No HTTP/1.0 for ALPN.

            protocolNames.add(protocol.protocolName);
        }
        try {
            setAlpnProtocolsMethod.invoke(sslParameters, new Object[]{protocolNames.toArray(new String[0])});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        // getSSLParameters hands back a parameters object, so the ALPN list only reaches the
        // socket once it is set back here.
        socket.setSSLParameters(sslParameters);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocolString = (String) getAlpnSelectedProtocolMethod.invoke(socket);
            return protocolString;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getPlatformVersion() {
        return 1;
    }
}
