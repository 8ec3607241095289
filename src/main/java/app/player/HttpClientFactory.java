/*
 * Lazily supplies either an HTTP client or a clean-up action, both tied to the backoff object of
 * one DnsResolver. Id 0 builds an n00 client with short timeouts on the shared pool. Any other id
 * calls t() on that pool and returns EA0.a.
 */
package app.player;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements OD {
    public final int $r8$classId;
    public final DnsResolver this$0;

    public HttpClientFactory(DnsResolver dnsResolver, int i) {
        this.$r8$classId = i;
        this.this$0 = dnsResolver;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                ConnectionPool connectionPool = this.this$0.backoff;
                // The pool is shared with the resolver, so every client built here reuses its
                // connections and is affected when the default branch calls t().
                eK.l(connectionPool, "connectionPool");
                clientBuilder.connectionPool(connectionPool);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // All three limits are given in milliseconds: 1200, 1400 and 1800.
                clientBuilder.connectTimeout(1200L, unit);
                clientBuilder.readTimeout(1400L, unit);
                clientBuilder.callTimeout(1800L, unit);
                return clientBuilder.build();
            default:
                try {
                    // Any throwable from t() goes to O20.h, so this branch always returns EA0.a.
                    this.this$0.backoff.evictAll();
                } catch (Throwable th) {
                    O20.h(th);
                }
                return EA0.a;
        }
    }
}
