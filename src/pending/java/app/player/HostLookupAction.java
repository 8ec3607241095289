/*
 * Runs a coroutine body that resolves the host of a stream URL. The URL is trimmed and parsed, its
 * host is lowercased, and a non-blank host is passed to the connection guard's
 * dohResolver.lookupAll. The lookup result is discarded, and parse and lookup exceptions are
 * caught, so neither reaches the caller. invoke builds a fresh copy through create and runs it at
 * once with the unit value.
 */
package app.player;

import android.net.Uri;

import java.util.Locale;

/** Looks up the host of a stream URL through the connection guard's resolver. */
public final class HostLookupAction extends SuspendLambdaBase implements SuspendFunction2 {

    public final StreamController client;
    public final String rawUrl;
    public final boolean secure;

    public HostLookupAction(StreamController client, String rawUrl, boolean secure, Resumable continuation) {
        super(2,continuation);
        this.client=client;
        this.rawUrl=rawUrl;
        this.secure=secure;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HostLookupAction c = (HostLookupAction) create((TaskScope) coroutineScope, (Resumable) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        String str = this.rawUrl;
        boolean z = this.secure;
        return new HostLookupAction(this.client, str, z, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Outcomes.throwIfFailure(obj);
        StreamNetwork connectionGuard = client.connectionGuard;
        connectionGuard.getClass();
        String u = this.rawUrl;
        NullChecks.checkParameter(u, "rawUrl");
        Object parsed;
        try {
            parsed = Uri.parse(StringUtils.trim(u).toString());
        } catch (Throwable th) {
            parsed = Outcomes.failure(th);
        }
        // A parse failure is mapped to a null Uri, which skips the lookup entirely.
        Uri uri = (Uri) (parsed instanceof Failure2 ? null : parsed);
        if (uri != null) {
            String host = uri.getHost();
            // A missing host becomes the empty string, which the blank check then rejects.
            // Lowercasing uses Locale.ROOT, so the looked-up name does not depend on the device
            // language.
            String lowerCase = (host == null ? "" : host).toLowerCase(Locale.ROOT);
            NullChecks.checkValue(lowerCase, "toLowerCase(...)");
            if (!StringUtils.isBlank(lowerCase)) {
                DnsResolver dnsResolver = connectionGuard.dohResolver;
                dnsResolver.getClass();
                try {
                    dnsResolver.lookupAll(lowerCase);
                } catch (Throwable th2) {
                    Outcomes.failure(th2);
                }
            }
        }
        return VoidResult.INSTANCE;
    }
}
