/*
 * Abstracts TLS socket handling: support checks, socket matching, configuration and reading the
 * selected protocol.
 */
package app.player;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Operations on TLS sockets. */
public interface TlsSocketAdapter {
    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureTls(SSLSocket socket, String value, List values);
}
