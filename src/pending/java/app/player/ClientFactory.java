/*
 * Builds one of four HTTP-related objects from the repository, chosen by kind: a context-bound
 * client over the fallback client, the shared player client, a short-timeout client, or a client
 * with certificate pinning and longer timeouts. Kinds 0, 2 and the default build a new object on
 * each create call, while kind 1 returns the same stored instance. Both builder kinds start from
 * baseClient's newBuilder, so they inherit its other settings.
 */
package app.player;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class ClientFactory implements Action {
    public final int kind;  // distinguishes which client
    public final IptvRepository container;
    
    public ClientFactory(IptvRepository container, int kind) {
        this.kind = kind;
        this.container = container;
    }
    
    @Override
    public Object create() {
        IptvRepository workerFactory = container;
        switch (this.kind) {
            case 0: {
                // The application context is used so the client does not keep a shorter-lived
                // context alive.
                Context context = workerFactory.context.getApplicationContext();
                Intrinsics.k(context, "getApplicationContext(...)");
                CategorySource imageLoader = workerFactory.getFallbackClient();
                return new ContextHttpClient(context, imageLoader);
            }
            
            case 1: {
                return workerFactory.playerClient;
            }
            
            case 2: {
                HttpClientBuilder okHttpClientBuilder = workerFactory.baseClient.newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // No pinner is set in this kind, so it keeps whatever pinner baseClient already
                // has.
                okHttpClientBuilder.connectTimeout(5L, timeUnit);
                okHttpClientBuilder.readTimeout(6L, timeUnit);
                okHttpClientBuilder.writeTimeout(8L, timeUnit);
                return new CategorySource(okHttpClientBuilder);
            }
            
            default: {
                HttpClientBuilder okHttpClientBuilder = workerFactory.baseClient.newBuilder();
                // The twelve pins are gathered into a set, so a repeated entry counts only once;
                // changing this list changes which server certificates this client accepts.
                PinnerBuilder certificatePinnerBuilder = new PinnerBuilder(0);
                certificatePinnerBuilder.add("sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=");
                certificatePinnerBuilder.add("sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=");
                certificatePinnerBuilder.add("sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4=");
                certificatePinnerBuilder.add("sha256/5kJvNEMw0KjrCAu7eXY5HZdvyCS13BbA0VJG1RSP91w=");
                certificatePinnerBuilder.add("sha256/y7xVm0TVJNahMr2sZydE2jQH8SpXV9ikAE6xPPdKuYo=");
                certificatePinnerBuilder.add("sha256/vxRon/El5KuI4vx5ey1DgmsYmRY0nDd5Cg4GfJ8S+bg=");
                certificatePinnerBuilder.add("sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc=");
                certificatePinnerBuilder.add("sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c=");
                certificatePinnerBuilder.add("sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=");
                certificatePinnerBuilder.add("sha256/Wec45nQiFwzvHMgEzCHYK4Tmqg/+jr7ZGZNn5/5+310=");
                certificatePinnerBuilder.add("sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=");
                certificatePinnerBuilder.add("sha256/ICGRfpgmOUXIWcQ/HXPLQTkFPEFPoDyjvH7ohhQpjzs=");
                CertificatePin certificatePin = new CertificatePin(CollectionUtils.toSet(certificatePinnerBuilder.pins), null);
                // When the new pinner differs from the inherited one, the route cache is cleared,
                // so routes cached under the old pinning are not reused.
                if (!certificatePin.equals(okHttpClientBuilder.certificatePinner)) {
                    okHttpClientBuilder.routeCache = null;
                }
                okHttpClientBuilder.certificatePinner = certificatePin;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Connect and read timeouts are longer than in kind 2, and the write timeout stays
                // as inherited from baseClient.
                okHttpClientBuilder.connectTimeout(12L, timeUnit);
                okHttpClientBuilder.readTimeout(15L, timeUnit);
                return new CategorySource(okHttpClientBuilder);
            }
        }
    }
}
