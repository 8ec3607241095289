/*
 * Coroutine body that returns event data wrapped in a kotlin.Result. It serves the repository's cached events
 * when they are recent and non-empty, and otherwise fetches JSON over HTTP and parses it. After a
 * fetch it updates the in-memory cache and timestamp, and stores the raw JSON in shared
 * preferences when events were found. Any failure in the request or parsing is caught and becomes
 * the wrapped result instead of propagating.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchEventsCoroutine extends kt0 implements TD {

    public Object scope;
    public final boolean force;
    public final IptvRepository owner;

    public FetchEventsCoroutine(boolean force, IptvRepository owner, Continuation continuation) {
        super(2, continuation);
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchEventsCoroutine coroutine = (FetchEventsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = EA0.a;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchEventsCoroutine coroutine = new FetchEventsCoroutine(force, owner, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        O20.t(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        long currentTimeMillis = System.currentTimeMillis();
        // Reuse events fetched less than two minutes ago unless a refresh is forced
        if (!force && !owner.cachedEvents.events.isEmpty() && currentTimeMillis - owner.lastUpdateMillis < 120000L) {
            SportsEventList cached = owner.cachedEvents;
            return FetchResult.box(cached);
        }
        IptvRepository owner = this.owner;
        Object fetched;
        try {
            Request.Builder builder = new Request.Builder();
            builder.url("https://events.example/api/events");
            builder.header("Accept", "application/json");
            builder.header("User-Agent", "StreamClient-Events/5.7.2");
            Request request = builder.build();
            IptvRepository.Companion companion = IptvRepository.Companion;
            // Blocking call on the base client. An exception here or in parsing reaches the outer
            // catch and is turned into the result through O20.h.
            Response response = owner.getBaseClient().newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    // A non-success response throws. That closes the response and then reaches the
                    // outer catch.
                    throw new Exception("Server Event HTTP " + response.code());
                }
                ResponseBody body = response.body();
                String json = body != null ? body.string() : null;
                // A missing body is treated as an empty string and is still parsed.
                if (json == null) {
                    json = "";
                }
                SportsEventList state = IptvRepository.parseEventsJson(json);
                fetched = state;
                // The in-memory cache and the timestamp are updated even when the parsed list is
                // empty; only the saved copy requires events.
                owner.cachedEvents = state;
                owner.lastUpdateMillis = System.currentTimeMillis();
                if (!state.events.isEmpty()) {
                    // A failure while writing preferences is caught here so it does not discard
                    // the state already fetched.
                    try {
                        owner.context.getSharedPreferences("yl_events_cache_v1", 0).edit().putString("events_json", json).apply();
                    } catch (Throwable th) {
                        O20.h(th);
                    }
                }
            } catch (Throwable th) {
                Q4.m(response, th);
                throw th;
            }
            // The response is also closed on success, with no throwable.
            Q4.m(response, null);
        } catch (Throwable th) {
            fetched = O20.h(th);
        }
        return FetchResult.box(fetched);
    }
}
