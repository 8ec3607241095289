/*
 * Coroutine that probes a stream URL and returns a StatusResult of ACTIVE, DELAY or DEAD with
 * elapsed milliseconds, HTTP code and a short note. A HEAD request comes first: codes 400, 403,
 * 405 and 501 leave the result null and trigger a ranged GET, and every other outcome returns at
 * once. Both attempts classify 200–399 as ACTIVE or DELAY by an 1800 ms threshold, unless the
 * repository flags a static dummy video. Exceptions from either request become DEAD results with
 * code 0.
 */
package app.player;

import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;

public final class UrlStatusChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final String userAgent;
    public final IptvRepository repository;

    public UrlStatusChecker(String str, String str2, IptvRepository iptvRepository, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.userAgent = str2;
        this.repository = iptvRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UrlStatusChecker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UrlStatusChecker(this.url, this.userAgent, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IptvRepository repository = this.repository;
        ResultKt.throwOnFailure(obj);
        String target = StringOps.trim(url).toString();
        boolean blank = StringOps.isBlank(target);
        LinkStatus dead = LinkStatus.DEAD;
        if (!blank && (StringMatching.startsWith(target, "http://", false)
                || StringMatching.startsWith(target, "https://", false))) {
            String agent = this.userAgent;
            // A blank user agent falls back to UserAgents.DEFAULT, so both requests always carry a
            // User-Agent header.
            if (StringOps.isBlank(agent)) {
                agent = UserAgents.DEFAULT;
            }
            // This start time is also used by the catch block, so a failure during the retry
            // reports time measured from the first request.
            long startedAt = System.currentTimeMillis();
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(target);
                builder.header("User-Agent", agent);
                builder.method("HEAD", null);
                Request request = builder.build();
                Response response = repository.getHttpClient().newCall(request).execute();
                StatusResult result = null;
                try {
                    // Clamped to at least 1 ms, so an elapsed value of 0 only comes from the
                    // invalid-URL path.
                    long elapsed = Ranges.atLeast(System.currentTimeMillis() - startedAt, 1L);
                    LinkStatus delayed = LinkStatus.DELAY;
                    LinkStatus active = LinkStatus.ACTIVE;
                    int code = response.code();
                    if (200 <= code && code < 400) {
                        // A successful response recognised as a static dummy video is still DEAD,
                        // and its URL is recorded in UrlRegistry.
                        if (StatusCheck.isStaticDummyVideo(repository, target, response)) {
                            ChannelClassifier.recordStream(0L, target);
                            result = new StatusResult(dead, elapsed, response.code(), "Video dummy statis");
                        } else {
                            // For example, 900 ms gives ACTIVE and 2500 ms gives DELAY; exactly
                            // 1800 still counts as ACTIVE.
                            LinkStatus status = elapsed <= 1800L ? active : delayed;
                            int responseCode = response.code();
                            result = new StatusResult(status, elapsed, responseCode, "HTTP " + responseCode);
                        }
                    } else if (!Lists.listOf(new Integer[]{403, 405, 501, 400}).contains(code)) {
                        int responseCode = response.code();
                        result = new StatusResult(dead, elapsed, responseCode, "HTTP " + responseCode);
                    }
                } catch (Throwable e) {
                    // The response is closed with the pending exception attached before
                    // rethrowing, and closed normally on success, so both paths release it.
                    Closeables.closeFinally(response, e);
                    throw e;
                }
                Closeables.closeFinally(response, null);
                if (result != null) {
                    return result;
                }

                // 400, 403, 405 and 501 on HEAD are checked again with a ranged GET request
                long retryStartedAt = System.currentTimeMillis();
                Request.Builder retryBuilder = new Request.Builder();
                retryBuilder.url(target);
                retryBuilder.header("User-Agent", agent);
                // HTTP ranges are inclusive, so this asks for only the first 1025 bytes instead of
                // the whole stream.
                retryBuilder.header("Range", "bytes=0-1024");
                retryBuilder.get();
                Request retryRequest = retryBuilder.build();
                Response retryResponse = repository.getHttpClient().newCall(retryRequest).execute();
                StatusResult retryResult;
                try {
                    // The retry is timed from its own start, so HEAD time is not included.
                    long retryElapsed = Ranges.atLeast(System.currentTimeMillis() - retryStartedAt, 1L);
                    int retryCode = retryResponse.code();
                    if (200 <= retryCode && retryCode < 400) {
                        if (StatusCheck.isStaticDummyVideo(repository, target, retryResponse)) {
                            ChannelClassifier.recordStream(0L, target);
                            retryResult = new StatusResult(dead, retryElapsed, retryResponse.code(), "Video dummy statis");
                        } else {
                            LinkStatus status = retryElapsed <= 1800L ? LinkStatus.ACTIVE : LinkStatus.DELAY;
                            int responseCode = retryResponse.code();
                            retryResult = new StatusResult(status, retryElapsed, responseCode, "HTTP " + responseCode);
                        }
                    } else {
                        // There is no further fallback: any code outside 200–399, including the
                        // four retried ones, is DEAD.
                        retryResult = new StatusResult(dead, retryElapsed, retryCode, "HTTP " + retryCode);
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(retryResponse, e);
                    throw e;
                }
                Closeables.closeFinally(retryResponse, null);
                return retryResult;
            } catch (Exception e) {
                long elapsed = Ranges.atLeast(System.currentTimeMillis() - startedAt, 1L);
                // A socket timeout is reported as "Timeout". Other errors report their message
                // passed through StringOps.truncate with 48, or "Offline" when the message is
                // null.
                if (e instanceof SocketTimeoutException) {
                    return new StatusResult(dead, elapsed, 0, "Timeout");
                }
                String message = e.getMessage();
                return new StatusResult(dead, elapsed, 0,
                        message != null ? StringOps.truncate(48, message) : "Offline");
            }
        }
        return new StatusResult(dead, 0L, 0, "URL tidak valid");
    }
}
