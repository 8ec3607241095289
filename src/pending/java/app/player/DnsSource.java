/*
 * Contract for a DNS lookup that returns a host's addresses, with flags choosing IPv4 and IPv6,
 * and fails with DnsException.
 */
package app.player;

import java.util.List;

public interface DnsSource {
    DnsDefault DEFAULT_VALUE = new DnsDefault(23);

    List query(String host, boolean useIpV4, boolean useIpV6) throws DnsException;
}
