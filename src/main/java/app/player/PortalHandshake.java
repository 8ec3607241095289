/*
 * Suspend lambda that obtains a session token from a portal for a MAC address and returns a Pair2
 * of the endpoint URL and the token, or null. It first consults the provider's shared tokenCache,
 * keyed by portal and normalized MAC, unless forceRefresh is set. It then tries up to three
 * candidate endpoints in order, sending a handshake request to each. The first non-blank token is
 * cached and returned. Every request error, including network and JSON errors, only moves on to
 * the next candidate.
 */
package app.player;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

public final class PortalHandshake extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PortalHandshake) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        boolean forceRefresh = this.forceRefresh;
        String serial = this.serial;
        // create copies every constructor argument into a new instance and records the scope.
        PortalHandshake handshake = new PortalHandshake(this.provider, this.mac, this.portal, forceRefresh, serial, continuation);
        handshake.scope = scope;
        return handshake;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PortalApi api = this.provider;
        String normalizedMac = PortalApi.normalizeMac(this.mac);
        // A blank normalized MAC ends the call with null, before any cache lookup or request.
        if (StringUtils.isBlank(normalizedMac)) {
            return null;
        } else {
            String cacheKey = PortalApi.cacheKey(this.portal, normalizedMac);
            long now = System.currentTimeMillis();
            // The map lives on the PortalApi, so it is shared by every handshake built from the
            // same provider.
            ConcurrentHashMap tokenCache = (ConcurrentHashMap) api.tokenCache;
            if (!this.forceRefresh) {
                CachedToken cached = (CachedToken) tokenCache.get(cacheKey);
                // A cached entry is used only while unexpired and non-blank; otherwise the code
                // falls through to the network even when an entry exists.
                if (cached != null && now < cached.expiresAt) {
                    String token = cached.token;
                    if (!StringUtils.isBlank(token)) {
                        return new Pair(cached.url, token);
                    }
                }
            }

            String base = StringUtils.trimEnd(StringUtils.trim(this.portal).toString(), '/');
            if (!StringUtils2.startsWith(base, "http://", false) && !StringUtils2.startsWith(base, "https://", false)) {
                base = "http://".concat(base);
            }

            List candidates;
            // A base ending in .php is taken as the full endpoint and is the only candidate.
            if (StringUtils2.endsWith(base, ".php", false)) {
                candidates = CoroutineUtils2.singletonList(base);
            } else {
                if (StringUtils2.endsWith(base, "/c", false)) {
                    base = StringUtils.dropLast(2, base);
                }

                candidates = CollectionUtils.distinct(CoroutineUtils2.listOf(new String[]{base.concat("/portal.php"), base.concat("/stalker_portal/server/load.php"), base.concat("/server/load.php")}));
            }

            OkHttpClient httpClient = api.getHttpClient();
            // Candidates are tried in list order, and the loop stops at the first usable token.
            for (String url : (List<String>) candidates) {
                // The handshake query sends an empty token; the normalized MAC and serial go to
                // buildRequest.
                Request request = api.buildRequest(ComposerRecreate.concat(url, "?type=stb&action=handshake&token=&JsHttpRequest=1-xml"), normalizedMac, "", this.serial);

                Object outcome;
                try {
                    Response response = httpClient.newCall(request).execute();
                    Throwable error = null;
                    try {
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            String text;
                            if (body != null) {
                                text = body.string();
                            } else {
                                text = null;
                            }
                            // A missing body becomes an empty string, and new JSONObject("") then
                            // throws, which the outer catch turns into a failure.
                            if (text == null) {
                                text = "";
                            }

                            // The token is expected at js.token; a missing js object or a blank
                            // trimmed token yields null.
                            JSONObject js = new JSONObject(text).optJSONObject("js");
                            if (js != null) {
                                String rawToken = js.optString("token", "");
                                if (rawToken != null) {
                                    String token = StringUtils.trim(rawToken).toString();
                                    outcome = StringUtils.isBlank(token) ? null : token;
                                } else {
                                    outcome = null;
                                }
                            } else {
                                outcome = null;
                            }
                        } else {
                            outcome = null;
                        }
                    } catch (Throwable e) {
                        error = e;
                        throw e;
                    } finally {
                        // The response is closed on every path, and a close error is attached to
                        // any earlier one.
                        CloseableKt.closeFinally(response, error);
                    }
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }

                // Failures are reduced to null so the loop continues with the next candidate.
                if (outcome instanceof Result.Failure) {
                    outcome = null;
                }

                String token = (String) outcome;
                if (token != null && !StringUtils.isBlank(token)) {
                    // Tokens are cached for ten minutes.
                    tokenCache.put(cacheKey, new CachedToken(now + 600000L, url, token));
                    return new Pair(url, token);
                }
            }

            // When every candidate fails, null is returned and the cache is left unchanged.
            return null;
        }
    }

    public Object scope;
    public final String mac;
    public final String portal;
    public final PortalApi provider;
    public final boolean forceRefresh;
    public final String serial;

    public PortalHandshake(PortalApi provider, String mac, String portal, boolean forceRefresh, String serial, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.mac = mac;
        this.portal = portal;
        this.forceRefresh = forceRefresh;
        this.serial = serial;
    }
}
