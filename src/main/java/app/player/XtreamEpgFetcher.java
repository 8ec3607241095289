/*
 * Fetches a short programme guide for one Xtream stream and returns it as a list of EpgProgramItem
 * sorted by start time. The server address and credentials come from the playlist profile,
 * but they are replaced by those found in the stream URL when it has the live path form. Results
 * are cached in the repository's epgCache per server and stream id for three minutes. Every
 * failure or unusable answer yields the shared empty list. create binds a new instance to the
 * scope, and invoke runs create and then invokeSuspend.
 */
package app.player;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class XtreamEpgFetcher extends SuspendLambda implements SuspendFunction2 {
    public final PlaylistProfile account;
    public final String streamId;
    public final String streamUrl;
    public final IptvRepository repository;
    public final int limit;
    public Object scope;

    public XtreamEpgFetcher(final PlaylistProfile profile, final String streamId, final String streamUrl, final IptvRepository repository, final int limit, final Continuation continuation) {
        super(2, continuation);
        this.account = profile;
        this.streamId = streamId;
        this.streamUrl = streamUrl;
        this.repository = repository;
        this.limit = limit;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final XtreamEpgFetcher xtreamEpgFetcher = new XtreamEpgFetcher(this.account, this.streamId, this.streamUrl, this.repository, this.limit, continuation);
        xtreamEpgFetcher.scope = o;
        return xtreamEpgFetcher;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final PlaylistProfile account = this.account;
        final PlaylistType type = account.type;
        final PlaylistType xtream = PlaylistType.XTREAM;
        final List empty = EmptyListHolder.EMPTY;
        // Only Xtream profiles with a non-blank stream id are served. Every other case falls
        // through to the empty list at the end.
        if (type == xtream) {
            final String streamId = this.streamId;
            if (!StringUtils.isBlank(streamId)) {
                // Surrounding whitespace and trailing slashes are removed, so the API path can be
                // appended after a single slash.
                String baseUrl = StringUtils.trimEnd(StringUtils.trim(account.url).toString(), '/');
                String username = HashMixKt.encode(account.username);
                String password = HashMixKt.encode(account.password);
                String id = StringUtils.trim(streamId).toString();
                final String streamUrl = StringUtils.trim(this.streamUrl).toString();
                if (StringUtils2.startsWith(streamUrl, "http://", true) || StringUtils2.startsWith(streamUrl, "https://", true)) {
                    try {
                        final Uri uri = Uri.parse(streamUrl);
                        final List<String> pathSegments = uri.getPathSegments();
                        final String scheme = uri.getScheme();
                        final String encodedAuthority = uri.getEncodedAuthority();
                        // Take server, credentials and stream id from a ".../live/user/pass/id.ext" URL
                        if (scheme != null && !StringUtils.isBlank(scheme) && encodedAuthority != null && !StringUtils.isBlank(encodedAuthority)
                                && (pathSegments.size() >= 4 && StringUtils2.textEquals(pathSegments.get(0), "live"))) {
                            baseUrl = scheme + "://" + encodedAuthority;
                            username = Uri.encode(pathSegments.get(1));
                            password = Uri.encode(pathSegments.get(2));
                            final String fileId = StringUtils.substringBeforeLast(pathSegments.get(3), '.');
                            // A segment with no dot is taken whole as the id. A blank result keeps
                            // the trimmed streamId instead.
                            if (!StringUtils.isBlank(fileId)) {
                                id = fileId;
                            }
                        }
                    } catch (final Throwable e) {
                        // A URL that fails to parse is ignored, and the server and credentials
                        // from the profile stay in use.
                        ResultKt.createFailure(e);
                    }
                }
                // A base URL containing /api/hub in any case, or a blank username or password,
                // gets no request and returns the empty list.
                if (!StringUtils.contains(baseUrl, "/api/hub", true)) {
                    if (!StringUtils.isBlank(username)) {
                        if (!StringUtils.isBlank(password)) {
                            final String cacheKey = baseUrl + ":" + id;
                            final long now = System.currentTimeMillis();
                            final IptvRepository repository = this.repository;
                            final EpgCacheEntry cached = (EpgCacheEntry) repository.epgCache.get(cacheKey);
                            // Entries younger than 180000 ms, which is three minutes, are returned
                            // without a network call. Older ones are fetched again and
                            // overwritten.
                            if (cached != null && now - cached.timestamp < 180000L) {
                                return cached.programs;
                            }
                            // The user agent is resolved against the stream URL, or against the
                            // base URL when the stream URL is blank. UserAgents.DEFAULT is the
                            // last fallback.
                            String userAgent = repository.userAgentForUrl(account, StringUtils.isBlank(streamUrl) ? baseUrl : streamUrl);
                            if (StringUtils.isBlank(userAgent)) {
                                userAgent = UserAgents.DEFAULT;
                            }
                            final int limit = this.limit;
                            Object result;
                            try {
                                final Request.Builder builder = new Request.Builder();
                                final String encodedId = Uri.encode(id);
                                // The id is URI-encoded here and the limit is sent as given. The
                                // username and password were already encoded earlier and are
                                // appended as they are.
                                builder.url(baseUrl + "/player_api.php?username=" + username + "&password=" + password
                                        + "&action=get_short_epg&stream_id=" + encodedId + "&limit=" + limit);
                                builder.header("User-Agent", userAgent);
                                builder.get();
                                final Request request = builder.build();
                                final Response response = repository.getPlayerClient().newCall(request).execute();
                                try {
                                    // A non-success status, a missing or blank body, or a body
                                    // without an epg_listings array all give the empty list.
                                    if (response.isSuccessful()) {
                                        final ResponseBody responseBody = response.body();
                                        String body;
                                        if (responseBody != null) {
                                            body = responseBody.string();
                                        } else {
                                            body = null;
                                        }
                                        if (body == null) {
                                            body = "";
                                        }
                                        if (!StringUtils.isBlank(body)) {
                                            final JSONArray listings = new JSONObject(body).optJSONArray("epg_listings");
                                            if (listings != null) {
                                                final ArrayList programs = new ArrayList<>();
                                                final int length = listings.length();
                                                for (int i = 0; i < length; i++) {
                                                    final JSONObject item = listings.optJSONObject(i);
                                                    if (item != null) {
                                                        // Titles and descriptions pass through decodeBase64,
                                                        // and items whose decoded title is blank are
                                                        // dropped.
                                                        final String title = repository.decodeBase64OrSelf(item.optString("title", ""));
                                                        if (!StringUtils.isBlank(title)) {
                                                            final String description = repository.decodeBase64OrSelf(item.optString("description", ""));
                                                            // Items whose start_timestamp does not parse as a
                                                            // long are dropped as well.
                                                            final Long start = StringUtils2.toLongOrNull(item.optString("start_timestamp", ""));
                                                            if (start != null) {
                                                                final long startTime = start;
                                                                final Long stop = StringUtils2.toLongOrNull(item.optString("stop_timestamp", ""));
                                                                // A missing or unparsable stop time becomes the
                                                                // start plus 3600, so a start of 1000 gives an end
                                                                // of 4600.
                                                                final long endTime = stop != null ? stop.longValue() : startTime + 3600L;
                                                                // has_archive counts as true for either the integer
                                                                // 1 or the string "1".
                                                                final boolean hasArchive = item.optInt("has_archive", 0) == 1
                                                                        || Intrinsics.areEqual(item.optString("has_archive"), "1");
                                                                // Without an id field, the id becomes the untrimmed
                                                                // streamId, a dash and the start time, for example
                                                                // 123-1000.
                                                                final String programId = item.optString("id", streamId + "-" + startTime);
                                                                programs.add(new EpgProgramItem(programId, title, description, startTime, endTime, hasArchive));
                                                            }
                                                        }
                                                    }
                                                }
                                                result = CollectionUtils.sortedWith(programs, (java.util.Comparator<EpgProgramItem>) (a, b) -> Long.compare(a.startSec, b.startSec));
                                            } else {
                                                result = empty;
                                            }
                                        } else {
                                            result = empty;
                                        }
                                    } else {
                                        result = empty;
                                    }
                                } catch (final Throwable e) {
                                    // The response is closed on this exception path and on the
                                    // normal path below, so it is released whichever way the block
                                    // exits.
                                    CloseableKt.closeFinally(response, e);
                                    throw e;
                                }
                                CloseableKt.closeFinally(response, null);
                            } catch (final Throwable e) {
                                // Network, parse and decode errors are caught here and turned into
                                // a failure value.
                                result = ResultKt.createFailure(e);
                            }
                            final List programs = (List) (result instanceof Result.Failure ? empty : result);
                            // Empty results, including those from failures, are cached too,
                            // stamped with the time taken before the request. A failing stream is
                            // therefore not retried for three minutes.
                            repository.epgCache.put(cacheKey, new EpgCacheEntry(now, programs));
                            return programs;
                        }
                    }
                }
            }
        }
        return empty;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((XtreamEpgFetcher) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
