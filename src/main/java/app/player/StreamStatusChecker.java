/*
 * Probes a stream URL once and classifies it as DEAD, DELAY or ACTIVE in a StatusResult that
 * carries elapsed milliseconds, the HTTP status and a short label. invoke gets a fresh instance from create,
 * which binds the scope and continuation, and then runs invokeSuspend on it, which checks the URL and sends a
 * request with fixed headers through the repository's proxy client. It then inspects the status,
 * the content type and the first bytes of the body. Reading stops at a byte cap or 2100 ms after
 * the start, so elapsed time also feeds the verdict, and every exit cancels the call through
 * call.cancel().
 */
package app.player;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StreamStatusChecker extends kt0 implements TD {
    public Object scope;
    public final String url;
    public final String userAgent;
    public final IptvRepository client;

    public StreamStatusChecker(String url, String userAgent, IptvRepository iptvRepository, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.userAgent = userAgent;
        this.client = iptvRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run works on a new instance from create, so invoke never writes the scope field of this
        // instance.
        return ((StreamStatusChecker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(EA0.a);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StreamStatusChecker streamStatusChecker = new StreamStatusChecker(this.url, this.userAgent, this.client, continuation);
        streamStatusChecker.scope = scope;
        return streamStatusChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O20.t(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String trimmedUrl = Zr0.v0(this.url).toString();
        LinkStatus streamHealth = LinkStatus.DEAD;
        if (!Zr0.b0(trimmedUrl) && (gs0.M(trimmedUrl, "http://", false) || gs0.M(trimmedUrl, "https://", false))) {
            // UserAgents.DEFAULT is sent instead when Zr0.b0 holds for the configured
            // agent.
            String agent = Zr0.b0(this.userAgent) ? UserAgents.DEFAULT : this.userAgent;
            // startTime is the base for every reported elapsed value and for the 2100 ms read
            // deadline below.
            long startTime = System.currentTimeMillis();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(trimmedUrl);
            requestBuilder.header("User-Agent", agent);
            requestBuilder.header("Connection", "close");
            requestBuilder.get();
            Request request = requestBuilder.build();
            IptvRepository repository = this.client;
            // call is declared outside the try so that every handler below can cancel it.
            Call call = repository.getProxyClient().newCall(request);
            StatusResult sourceResponse;
            try {
                Response response = call.execute();
                Throwable cause = null;
                try {
                    int code = response.code();
                    // Any status outside 200..399 is DEAD with the label 'HTTP n', so 503 gives
                    // 'HTTP 503'; 3xx codes go on to the body checks.
                    if (code < 200 || code >= 400) {
                        long elapsed = L30.w(System.currentTimeMillis() - startTime, 1L);
                        int statusCode = response.code();
                        sourceResponse = new StatusResult(streamHealth, elapsed, statusCode, "HTTP " + statusCode);
                    } else if (StatusCheck.isStaticDummyVideo(repository, trimmedUrl, response)) {
                        ChannelClassifier.recordStream(0L, trimmedUrl);
                        long elapsed = L30.w(System.currentTimeMillis() - startTime, 1L);
                        int statusCode = response.code();
                        sourceResponse = new StatusResult(streamHealth, elapsed, statusCode, "Video dummy statis");
                    } else {
                        ResponseBody body = response.body();
                        // A response without a body is DEAD 'Body kosong' and nothing is read.
                        if (body == null) {
                            long elapsed = L30.w(System.currentTimeMillis() - startTime, 1L);
                            int statusCode = response.code();
                            sourceResponse = new StatusResult(streamHealth, elapsed, statusCode, "Body kosong");
                        } else {
                            String contentType = response.header("Content-Type");
                            if (contentType == null) {
                                // A missing Content-Type becomes empty, so only the URL test
                                // against .m3u8 can then mark the stream as HLS.
                                contentType = "";
                            }
                            String lowerContentType = contentType.toLowerCase(Locale.US);
                            boolean isHls = Zr0.P(lowerContentType, "mpegurl", false) || gs0.F(Zr0.r0(trimmedUrl, '?'), ".m3u8", true);
                            // HLS playlists are judged from at most 8192 bytes; other streams read
                            // up to 40960 bytes so that throughput can be graded.
                            int maxBytes = isHls ? 8192 : 40960;
                            byte[] buffer = new byte[4096];
                            byte[] headBytes = new byte[512];
                            InputStream stream = body.byteStream();
                            // The loop stops at maxBytes, at end of stream, or once 2100 ms from
                            // startTime have passed; a single blocking read can still carry
                            // elapsed past that deadline.
                            long deadline = startTime + 2100;
                            int totalRead = 0;
                            int headLength = 0;
                            // Read up to maxBytes within the time budget, keeping the first 512 bytes for content sniffing.
                            while (totalRead < maxBytes && System.currentTimeMillis() < deadline) {
                                // Each read asks for at most 4096 bytes and never more than
                                // remain: with a cap of 40960 and 38000 bytes already read, it
                                // asks for 2960.
                                int read = stream.read(buffer, 0, Math.min(4096, maxBytes - totalRead));
                                if (read <= 0) {
                                    break;
                                }
                                // Only the first 512 bytes go into headBytes; later chunks only
                                // add to totalRead.
                                if (headLength < 512) {
                                    int copied = Math.min(read, 512 - headLength);
                                    System.arraycopy(buffer, 0, headBytes, headLength, copied);
                                    headLength += copied;
                                }
                                totalRead += read;
                            }
                            long elapsed = L30.w(System.currentTimeMillis() - startTime, 1L);
                            // The head is decoded with fi.a and lowercased with Locale.US, so the
                            // marker checks below ignore case.
                            String headText = new String(headBytes, 0, headLength, fi.a).toLowerCase(Locale.US);
                            if (isHls) {
                                LinkStatus delay = LinkStatus.DELAY;
                                LinkStatus active = LinkStatus.ACTIVE;
                                // HLS is DEAD 'HLS tidak aktif' unless the head holds #extm3u,
                                // plus one of #extinf, #ext-x-stream-inf, .ts or .m3u8, and none
                                // of no_signal, nosignal, offline.ts or coming_soon; a valid
                                // playlist is ACTIVE within 1850 ms and otherwise DELAY 'HLS
                                // Lambat'.
                                sourceResponse = (!Zr0.P(headText, "#extm3u", false) || (!Zr0.P(headText, "#extinf", false) && !Zr0.P(headText, "#ext-x-stream-inf", false) && !Zr0.P(headText, ".ts", false) && !Zr0.P(headText, ".m3u8", false)) || Zr0.P(headText, "no_signal", false) || Zr0.P(headText, "nosignal", false) || Zr0.P(headText, "offline.ts", false) || Zr0.P(headText, "coming_soon", false)) ? new StatusResult(streamHealth, elapsed, response.code(), "HLS tidak aktif") : elapsed <= 1850 ? new StatusResult(active, elapsed, response.code(), "HLS Aktif") : new StatusResult(delay, elapsed, response.code(), "HLS Lambat");
                            } else {
                                LinkStatus delay = LinkStatus.DELAY;
                                LinkStatus active = LinkStatus.ACTIVE;
                                // Non-HLS bodies are DEAD 'Aliran kosong (nB)' when the head holds
                                // HTML or error text or fewer than 6144 bytes arrived. At least
                                // 20480 bytes within 1800 ms is ACTIVE 'Mengalir lancar'. At least
                                // 12288 bytes within 2250 ms is ACTIVE 'Mengalir'. Anything else
                                // is DELAY 'Lambat'. For example, 15000 bytes at 2000 ms gives
                                // 'Mengalir (14KB)', and 10000 bytes gives 'Lambat (9KB)'.
                                sourceResponse = (Zr0.P(headText, "<html", false) || Zr0.P(headText, "<!doctype", false) || Zr0.P(headText, "403 forbidden", false) || Zr0.P(headText, "404 not found", false) || Zr0.P(headText, "unauthorized", false) || Zr0.P(headText, "expired", false) || totalRead < 6144) ? new StatusResult(streamHealth, elapsed, response.code(), "Aliran kosong (" + totalRead + "B)") : (totalRead < 20480 || elapsed > 1800) ? (totalRead < 12288 || elapsed > 2250) ? new StatusResult(delay, elapsed, response.code(), "Lambat (" + (totalRead / 1024) + "KB)") : new StatusResult(active, elapsed, response.code(), "Mengalir (" + (totalRead / 1024) + "KB)") : new StatusResult(active, elapsed, response.code(), "Mengalir lancar (" + (totalRead / 1024) + "KB)");
                            }
                        }
                    }
                } catch (Throwable th) {
                    // The throwable is kept so that Q4.m (closeFinally) in finally receives it together with the
                    // response, and it is then rethrown to the outer handlers.
                    cause = th;
                    throw th;
                } finally {
                    Q4.m(response, cause);
                }
            } catch (SocketTimeoutException e) {
                // Timeouts report status 0 and the label 'Timeout'; this handler must stay ahead
                // of the general Exception handler, which would otherwise catch them.
                StatusResult timeoutResponse = new StatusResult(streamHealth, L30.w(System.currentTimeMillis() - startTime, 1L), 0, "Timeout");
                // A failure while cancelling must not hide the result.
                try {
                    call.cancel();
                } catch (Throwable cancelError) {
                    O20.h(cancelError);
                }
                return timeoutResponse;
            } catch (Exception e) {
                long elapsed = L30.w(System.currentTimeMillis() - startTime, 1L);
                String message = e.getMessage();
                // Other exceptions are DEAD with status 0 and a label from Zr0.u0 applied with 48
                // to the message, or 'Offline' when the message is null.
                StatusResult failedResponse = new StatusResult(streamHealth, elapsed, 0, message != null ? Zr0.u0(48, message) : "Offline");
                try {
                    call.cancel();
                } catch (Throwable cancelError) {
                    O20.h(cancelError);
                }
                return failedResponse;
            } catch (Throwable th) {
                // Throwables that are not Exceptions still cancel the call, but they propagate to
                // the caller.
                try {
                    call.cancel();
                } catch (Throwable cancelError) {
                    O20.h(cancelError);
                }
                throw th;
            }
            // On the normal path the call is cancelled as well, after the response has passed
            // through Q4.m (closeFinally).
            call.cancel();
            return sourceResponse;
        }
        return new StatusResult(streamHealth, 0L, 0, "URL tidak valid");
    }
}
