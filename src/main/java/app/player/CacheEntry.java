/*
 * One DnsResolver cache entry: the resolved addresses and the epoch-millisecond time at which
 * they expire.
 */
package app.player;

import java.util.List;

public final class CacheEntry {
    public final long expiresAt;
    public final List addresses;

    public CacheEntry(long expiresAt, List addresses) {
        this.expiresAt = expiresAt;
        this.addresses = addresses;
    }
}
