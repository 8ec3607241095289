/*
 * Loads stream rules from a remote JSON endpoint inside a coroutine and keeps the last good list
 * in the repository's cachedRules (the StreamResolver's rules, which parseStreamInput applies; the
 * main screen runs it once at its start). invoke builds a fresh instance through create, which carries
 * the repository and stores the scope, then runs invokeSuspend on it. invokeSuspend makes one
 * blocking HTTP call and parses a rules array into StreamRule objects. A fully parsed reply
 * replaces the cache, while a non-success status or any thrown error returns the cached list
 * unchanged.
 */
package app.player;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StreamRulesFetcher extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    /**
     * Shared with every instance made by create: its httpClient sends the request, and its
     * cachedRules is both read and overwritten.
     */
    public final StreamResolver repository;
    public Object scope;

    public StreamRulesFetcher(StreamResolver configRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((StreamRulesFetcher) create((CoroutineScope)object, (Continuation)object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StreamRulesFetcher fetcher = new StreamRulesFetcher(this.repository, continuation);
        fetcher.scope = object;
        return fetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object result;
        // Rethrows if the value passed in is a failure, so a failed resume never reaches the
        // request.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        StreamResolver configRepository = this.repository;
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://streams.example/api/stream-rules");
            requestBuilder.header("Accept", "application/json");
            Request request = requestBuilder.build();
            // execute blocks the calling thread until the response arrives; network errors throw
            // and end in the outer catch.
            Response response = configRepository.getHttpClient().newCall(request).execute();
            try {
                if(response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A missing body becomes an empty string, which new JSONObject rejects with an
                    // exception. That exception passes through the inner catch, which closes the
                    // response, then reaches the outer catch, so the caller gets the cached rules.
                    String s = body == null ? null : body.string();
                    if(s == null) {
                        s = "";
                    }
                    JSONArray rulesArray = new JSONObject(s).optJSONArray("rules");
                    // A reply without a rules array yields an empty list, and that empty list
                    // still replaces the cache below.
                    if(rulesArray == null) {
                        rulesArray = new JSONArray();
                    }
                    ArrayList rules = new ArrayList();
                    int count = rulesArray.length();
                    for(int index = 0; index < count; ++index) {
                        JSONObject ruleObject = rulesArray.optJSONObject(index);
                        // Entries that are not objects are skipped, as are rules whose trimmed
                        // hostPattern is empty. Every other field falls back to an empty string
                        // when absent, and all fields are trimmed, so " a.b " is stored as "a.b".
                        if(ruleObject != null) {
                            String hostPatternRaw = ruleObject.optString("hostPattern", "");
                            Intrinsics.checkNotNullExpressionValue(hostPatternRaw, "optString(...)");
                            String hostPattern = StringUtils.trim(hostPatternRaw).toString();
                            if(hostPattern.length() != 0) {
                                String userAgentRaw = ruleObject.optString("userAgent", "");
                                Intrinsics.checkNotNullExpressionValue(userAgentRaw, "optString(...)");
                                String userAgent = StringUtils.trim(userAgentRaw).toString();
                                String refererRaw = ruleObject.optString("referer", "");
                                Intrinsics.checkNotNullExpressionValue(refererRaw, "optString(...)");
                                String referer = StringUtils.trim(refererRaw).toString();
                                String originRaw = ruleObject.optString("origin", "");
                                Intrinsics.checkNotNullExpressionValue(originRaw, "optString(...)");
                                String origin = StringUtils.trim(originRaw).toString();
                                String cookieRaw = ruleObject.optString("cookie", "");
                                Intrinsics.checkNotNullExpressionValue(cookieRaw, "optString(...)");
                                String cookie = StringUtils.trim(cookieRaw).toString();
                                String forceProtocolRaw = ruleObject.optString("forceProtocol", "");
                                Intrinsics.checkNotNullExpressionValue(forceProtocolRaw, "optString(...)");
                                String forceProtocol = StringUtils.trim(forceProtocolRaw).toString();
                                String proxyPrefixRaw = ruleObject.optString("proxyPrefix", "");
                                Intrinsics.checkNotNullExpressionValue(proxyPrefixRaw, "optString(...)");
                                String proxyPrefix = StringUtils.trim(proxyPrefixRaw).toString();
                                String drmSchemeRaw = ruleObject.optString("drmScheme", "");
                                Intrinsics.checkNotNullExpressionValue(drmSchemeRaw, "optString(...)");
                                String drmScheme = StringUtils.trim(drmSchemeRaw).toString();
                                String drmLicenseRaw = ruleObject.optString("drmLicense", "");
                                Intrinsics.checkNotNullExpressionValue(drmLicenseRaw, "optString(...)");
                                rules.add(new StreamRule(hostPattern, userAgent, referer, origin, cookie, forceProtocol, proxyPrefix, drmScheme, StringUtils.trim(drmLicenseRaw).toString()));
                            }
                        }
                    }
                    // Only a fully parsed reply updates the cache; a parse error part way through
                    // leaves the old list in place.
                    configRepository.setCachedRules(rules);
                    result = rules;
                }
                else {
                    // A non-success status is not treated as an error: the response is still
                    // closed below and the cache is returned as it is.
                    result = configRepository.getCachedRules();
                }
            }
            catch(Throwable bodyError) {
                // Closes the response before rethrowing, so it is closed on the error path too.
                CloseableKt.closeFinally(response, bodyError);
                throw bodyError;
            }
            CloseableKt.closeFinally(response, null);
        }
        catch(Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // any failure falls back to the rules cached so far
        Object cachedRules = this.repository.getCachedRules();
        return result instanceof Result.Failure ? cachedRules : result;
    }
}
