/*
 * Value object for a connection route, made of an address, a proxy and a socket address, compared
 * and hashed over all three; toString shows only the socket address.
 */
package app.player;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Address;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        // Each of the three fields is compared pairwise through eK.d.
        return (obj instanceof Route) && eK.d(((Route) obj).address, this.address) && eK.d(((Route) obj).proxy, this.proxy) && eK.d(((Route) obj).socketAddress, this.socketAddress);
    }

    @Override
    public final int hashCode() {
        // Computes ((527 + a)·31 + p)·31 + s; with hashes 1, 2 and 3 this gives 507473.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
