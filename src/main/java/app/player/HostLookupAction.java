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

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Looks up the host of a stream URL through the connection guard's resolver (StreamController's
 * onStreamUrlResolved launches it on the IO dispatcher; the flag it is given is kept, not read).
 */
public final class HostLookupAction extends SuspendLambdaBase implements SuspendFunction2 {

    public final StreamController client;
    public final String rawUrl;
    public final boolean secure;

    public HostLookupAction(StreamController client, String rawUrl, boolean secure, Continuation continuation) {
        super(2,continuation);
        this.client=client;
        this.rawUrl=rawUrl;
        this.secure=secure;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HostLookupAction c = (HostLookupAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        c.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.rawUrl;
        boolean z = this.secure;
        return new HostLookupAction(this.client, str, z, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamNetwork connectionGuard = client.getConnectionGuard();
        connectionGuard.getClass();
        String u = this.rawUrl;
        Intrinsics.checkNotNullParameter(u, "rawUrl");
        Object parsed;
        try {
            parsed = Uri.parse(StringUtils.trim(u).toString());
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        // A parse failure is mapped to a null Uri, which skips the lookup entirely.
        Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
        if (uri != null) {
            String host = uri.getHost();
            // A missing host becomes the empty string, which the blank check then rejects.
            // Lowercasing uses Locale.ROOT, so the looked-up name does not depend on the device
            // language.
            String lowerCase = (host == null ? "" : host).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!StringUtils.isBlank(lowerCase)) {
                DnsResolver dnsResolver = connectionGuard.getDohResolver();
                dnsResolver.getClass();
                try {
                    dnsResolver.lookupAll(lowerCase);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
