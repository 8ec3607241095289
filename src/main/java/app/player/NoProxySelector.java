/*
 * ProxySelector that sends every connection direct. select returns a single-entry list holding
 * Proxy.NO_PROXY for any non-null URI. connectFailed does nothing, because there is no other proxy
 * to fall back to.
 */
package app.player;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        // A null URI is rejected with IllegalArgumentException, as the ProxySelector contract
        // requires.
        throw new IllegalArgumentException("uri must not be null");
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException exception) {
    }
}
