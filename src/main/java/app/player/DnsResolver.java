/*
 * Resolves host names to IP addresses through DNS-over-HTTPS JSON queries, falling back to the
 * platform resolver. lookupAll checks, in order, an IPv4 literal, the host mapping table, a
 * ten-minute cache, the DoH servers, and finally lookupSystem; only non-empty answers are cached.
 * Server health is shared state: the last server that answered is tried first next time, and a
 * server that failed is skipped for ten minutes. All mutable fields are volatile or concurrent
 * maps, so lookups may run on several threads while settings are swapped.
 */
package app.player;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.text.Regex;
import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DnsResolver implements Dns {
    /**
     * Matches four dot-separated groups of one to three digits. Strings that match are handed
     * straight to InetAddress.getByName, which parses a literal without a network query.
     */
    public static final Regex IPV4_PATTERN = new Regex("^\\d{1,3}(\\.\\d{1,3}){3}$");
    /**
     * Fallback server list, used only when dohServers is empty. Each entry is a base URL to which
     * lookupAll appends the query string.
     */
    public static final List DOH_SERVERS = CoroutineUtils2.listOf(new String[]{"https://1.1.1.1/dns-query", "https://9.9.9.9:5053/dns-query", "https://dns.google/resolve"});
    /**
     * URL of the server that last answered; lookupAll moves it to the front of the server list. It
     * is null until the first DoH success.
     */
    public volatile String preferredServer;
    public volatile boolean useDoh;
    public volatile boolean preferIpv4;
    public volatile List dohServers;
    /**
     * Read as a Map from lowercase host to an address string. A value is used only if, once
     * trimmed, it matches IPV4_PATTERN; otherwise the host resolves normally.
     */
    public volatile Object hostMappings;
    /**
     * Maps a lowercase host to a CacheEntry. Entries are written with a ten-minute expiry and only
     * when the address list is non-empty.
     */
    public final ConcurrentHashMap cache;
    /**
     * Maps a server URL to the epoch-millisecond time before which it is skipped. It is set to the
     * loop start plus 600000 ms (ten minutes) on a failed answer and removed on success.
     */
    public final ConcurrentHashMap failedServers;
    public final ConnectionPool backoff;
    /**
     * HTTP client for DoH requests, built on first use, so a resolver that never queries DoH never
     * creates one.
     */
    public final Lazy dohClient;

    public DnsResolver(boolean useDoh) {
        this.useDoh = useDoh;
        this.preferIpv4 = true;
        this.dohServers = EmptyListHolder.INSTANCE;
        this.hostMappings = Empty.INSTANCE;
        this.cache = new ConcurrentHashMap();
        this.failedServers = new ConcurrentHashMap();
        this.backoff = new ConnectionPool(2, 30L, TimeUnit.SECONDS);
        this.dohClient = CompositeKeys.lazy(new HttpClientFactory(this, 0));
    }

    /**
     * Clears the cache at once, so the next lookupAll of every host goes past the cache. It then
     * starts the named background thread running the mode-1 HttpClientFactory task.
     */
    public final void scheduleEviction() {
        this.cache.clear();
        Threads.start("yl-dns-evict", 0, new HttpClientFactory(this, 1), 21);
    }

    /**
     * Resolves through the platform resolver. With preferIpv4 set, the list is reordered so IPv4
     * addresses come first while each group keeps its order, e.g. [v6a, v4b, v6c] becomes [v4b,
     * v6a, v6c]. With no IPv4 address the list is returned as the platform gave it. Failures
     * surface as UnknownHostException even though the method declares none.
     */
    public final List lookupSystem(final String host) {
        try {
            List all;
            try {
                final InetAddress[] hosts = InetAddress.getAllByName(host);
                Checks.notNullValue(hosts, "getAllByName(hostname)");
                all = ByteArrayHexKt.toList(hosts);
            }
            catch (NullPointerException npe) {
                final UnknownHostException ex = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(host));
                ex.initCause(npe);
                throw ex;
            }
            if (!this.preferIpv4) {
                return all;
            }
            final ArrayList list = new ArrayList();
            final Iterator iterator = all.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (next instanceof Inet4Address) {
                    list.add(next);
                }
            }
            // IPv4 addresses first, then the rest
            if (!list.isEmpty()) {
                final ArrayList list2 = new ArrayList();
                final Iterator iterator2 = all.iterator();
                while (iterator2.hasNext()) {
                    final Object next2 = iterator2.next();
                    if (!((InetAddress) next2 instanceof Inet4Address)) {
                        list2.add(next2);
                    }
                }
                all = CollectionUtils.merge(list, list2);
            }
            return all;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final List<InetAddress> lookup(final String hostname) {
        return this.lookupAll(hostname);
    }

    public final List lookupAll(final String hostname) {
        try {
            // Locale.ROOT keeps the lowercase form the same on every device locale, so the cache,
            // mapping and failure keys always match.
            final String lowerCase = ParamChecks.checkParameter(hostname, "hostname", hostname).toLowerCase(Locale.ROOT);
            Checks.notNullValue(lowerCase, "toLowerCase(...)");
            // An empty name skips mappings, cache and DoH and goes straight to the platform
            // resolver with the name as given; the result is not cached.
            if (lowerCase.length() == 0) {
                try {
                    final InetAddress[] hosts = InetAddress.getAllByName(hostname);
                    Checks.notNullValue(hosts, "getAllByName(hostname)");
                    return ByteArrayHexKt.toList(hosts);
                }
                catch (NullPointerException npe) {
                    final UnknownHostException ex = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                    ex.initCause(npe);
                    throw ex;
                }
            }
            // Literal IPv4 addresses need no query and are never cached.
            if (DnsResolver.IPV4_PATTERN.matches(lowerCase)) {
                return CoroutineUtils2.singletonList(InetAddress.getByName(lowerCase));
            }
            final String s2 = (String) ((Map) this.hostMappings).get(lowerCase);
            if (s2 != null && DnsResolver.IPV4_PATTERN.matches(StringUtils.trim(s2).toString())) {
                return CoroutineUtils2.singletonList(InetAddress.getByName(StringUtils.trim(s2).toString()));
            }
            final long currentTimeMillis = System.currentTimeMillis();
            final CacheEntry cacheEntry = (CacheEntry) this.cache.get(lowerCase);
            // A hit needs an unexpired, non-empty entry. Expired entries stay in the map until the
            // next successful lookup overwrites them.
            if (cacheEntry != null && currentTimeMillis < cacheEntry.expiresAt && !cacheEntry.addresses.isEmpty()) {
                return cacheEntry.addresses;
            }
            List addresses;
            if (this.useDoh) {
                List servers = this.dohServers;
                if (servers.isEmpty()) {
                    servers = DnsResolver.DOH_SERVERS;
                }
                final long currentTimeMillis2 = System.currentTimeMillis();
                final String preferredServer = this.preferredServer;
                // The server that answered last is tried first
                if (preferredServer != null && servers.contains(preferredServer)) {
                    // The remaining servers keep their order, e.g. servers [A, B, C] with
                    // preferred B gives [B, A, C].
                    final List singletonList = CoroutineUtils2.singletonList(preferredServer);
                    final ArrayList list3 = new ArrayList();
                    for (final Object server : servers) {
                        if (!Checks.areEqual((String) server, preferredServer)) {
                            list3.add(server);
                        }
                    }
                    servers = CollectionUtils.merge(singletonList, list3);
                }
                addresses = null;
                for (final Object entry : servers) {
                    final String s4 = (String) entry;
                    // A missing entry counts as retry time 0, so a server that never failed is
                    // always tried.
                    final Long retryAt = (Long) this.failedServers.get(s4);
                    // Servers that failed recently are skipped until their retry time
                    if (currentTimeMillis2 < (retryAt != null ? retryAt.longValue() : 0L)) {
                        continue;
                    }
                    Object result;
                    try {
                        final Request.Builder requestBuilder = new Request.Builder();
                        // This is a JSON DNS query for A records only. The host goes into the URL
                        // in its lowercased form, and the Accept header asks for the JSON answer
                        // format.
                        requestBuilder.url(s4 + "?name=" + lowerCase + "&type=A");
                        requestBuilder.header("Accept", "application/dns-json");
                        requestBuilder.get();
                        final Request request = requestBuilder.build();
                        final Response execute = ((OkHttpClient) this.dohClient.getValue()).newCall(request).execute();
                        try {
                            if (execute.isSuccessful()) {
                                final ResponseBody body = execute.body();
                                String readString = (body != null) ? body.string() : null;
                                if (readString == null) {
                                    readString = "";
                                }
                                if (!StringUtils.isBlank(readString)) {
                                    // Only the Answer array is read. A missing array yields an
                                    // empty list; a blank body or an unsuccessful status yields
                                    // null, which the loop treats like a failure.
                                    final JSONArray optJSONArray = new JSONObject(readString).optJSONArray("Answer");
                                    if (optJSONArray != null) {
                                        final ArrayList list5 = new ArrayList();
                                        final int length = optJSONArray.length();
                                        for (int i = 0; i < length; ++i) {
                                            final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                                            // Type 1 is the DNS A record, so other records in the
                                            // answer are skipped. Each data value must also match
                                            // IPV4_PATTERN before it is parsed.
                                            if (optJSONObject != null && optJSONObject.optInt("type", 0) == 1) {
                                                final String optString = optJSONObject.optString("data", "");
                                                Checks.notNullValue(optString, "optString(...)");
                                                final String string = StringUtils.trim(optString).toString();
                                                if (DnsResolver.IPV4_PATTERN.matches(string)) {
                                                    final InetAddress byName3 = InetAddress.getByName(string);
                                                    Checks.notNullValue(byName3, "getByName(...)");
                                                    list5.add(byName3);
                                                }
                                            }
                                        }
                                        // An answer with no usable A record gives an empty list,
                                        // which does not mark this server as failed.
                                        result = list5;
                                    }
                                    else {
                                        result = new ArrayList();
                                    }
                                }
                                else {
                                    result = null;
                                }
                            }
                            else {
                                result = null;
                            }
                        }
                        catch (Throwable e) {
                            // The response is closed on both the success path and the exception
                            // path before the result is used.
                            Closeables.closeFinally(execute, e);
                            throw e;
                        }
                        Closeables.closeFinally(execute, null);
                    }
                    catch (Throwable t) {
                        // Any exception, whether from the network or from JSON parsing, becomes a
                        // failure value and then null below. One bad server therefore only moves
                        // the loop on to the next.
                        result = Results.failure(t);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    final List queryDoh = (List) result;
                    if (queryDoh == null) {
                        // Marks the server as failed until ten minutes after this loop began.
                        this.failedServers.put(s4, currentTimeMillis2 + 600000L);
                        continue;
                    }
                    // A success makes this server the preferred one and clears its failure mark.
                    this.preferredServer = s4;
                    this.failedServers.remove(s4);
                    addresses = queryDoh.isEmpty() ? null : queryDoh;
                    break;
                }
                // When every server was skipped or failed, or an answer held no A record, the
                // platform resolver answers instead.
                if (addresses == null) {
                    addresses = this.lookupSystem(lowerCase);
                }
            }
            else {
                addresses = this.lookupSystem(lowerCase);
            }
            if (!addresses.isEmpty()) {
                // Expiry counts from the start of this call, not from when the answer arrived.
                this.cache.put(lowerCase, new CacheEntry(currentTimeMillis + 600000L, addresses));
            }
            return addresses;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
