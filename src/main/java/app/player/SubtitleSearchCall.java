/*
 * Runs a subtitle search against the media API for one title and turns the reply into a filtered
 * list of SubtitleTrack entries. create copies the captured title, TV flag, season and episode
 * into a fresh instance and keeps the scope in L$0, and invoke runs that copy at once.
 * invokeSuspend builds the query URL, fetches the JSON text, checks its ok flag, maps each result,
 * and passes the tracks through StreamHelper.filterLiveCandidates. Any thrown error, a rejected
 * reply included, is caught and wrapped as a failure, so the caller always receives a FetchResult.
 */
package app.player;

import java.net.URLEncoder;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubtitleSearchCall extends SuspendLambdaBase implements SuspendFunction2 {
    public Object L$0;
    public final String $title;
    public final boolean $isTv;
    public final Integer $season;
    public final Integer $episode;

    public SubtitleSearchCall(String str, boolean z, Integer num, Integer num2, Continuation continuation) {
        super(2, continuation);
        this.$title = str;
        this.$isTv = z;
        this.$season = num;
        this.$episode = num2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubtitleSearchCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SubtitleSearchCall ms = new SubtitleSearchCall(this.$title, this.$isTv, this.$season, this.$episode, continuation);
        ms.L$0 = scope;
        return ms;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Object outcome;
        String str = this.$title;
        boolean z = this.$isTv;
        Integer num = this.$season;
        Integer num2 = this.$episode;
        try {
            // The title is URL-encoded, so "Dark Matter" as a TV show with season 1 and episode 0
            // gives ...?title=Dark+Matter&type=tv&season=1; the zero episode is dropped, and a
            // movie never carries season or episode even when they are set.
            StringBuilder sb = new StringBuilder("https://media.example/api/subtitles?title=");
            sb.append(URLEncoder.encode(str, "UTF-8"));
            sb.append("&type=");
            sb.append(z ? "tv" : "movie");
            if (z) {
                if (num != null && num.intValue() > 0) {
                    sb.append("&season=");
                    sb.append(num.intValue());
                }
                if (num2 != null && num2.intValue() > 0) {
                    sb.append("&episode=");
                    sb.append(num2.intValue());
                }
            }
            StreamHelper streamHelper = StreamHelper.INSTANCE;
            String string = sb.toString();
            Intrinsics.k(string, "toString(...)");
            JSONObject json = new JSONObject(streamHelper.fetchText(string, 15000, 20000));
            // A missing ok field counts as false, and the thrown exception carries the server's
            // error text or the fixed fallback, which the catch below turns into the failure
            // outcome.
            if (!json.optBoolean("ok", false)) {
                throw new IllegalStateException(json.optString("error", "Gagal mencari subtitle"));
            }
            JSONArray results = json.optJSONArray("results");
            if (results == null) {
                outcome = EmptyItems.INSTANCE;
            } else {
                List tracks = CoroutineUtils2.newListBuilder();
                int length = results.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = results.getJSONObject(i);
                    String rawZipUrl = item.optString("zipUrl", "");
                    Intrinsics.k(rawZipUrl, "optString(...)");
                    String zipUrl = StringUtils.trim(rawZipUrl).toString();
                    // Entries whose zipUrl is empty after trimming are skipped, while a missing id
                    // falls back to the entry's index, so the third entry gets "2"; a missing
                    // results array gives EmptyItems instead.
                    if (zipUrl.length() != 0) {
                        String id = item.optString("id", String.valueOf(i));
                        Intrinsics.k(id, "optString(...)");
                        String releaseName = item.optString("releaseName", "Subtitle Indonesia");
                        Intrinsics.k(releaseName, "optString(...)");
                        String author = item.optString("author", "");
                        Intrinsics.k(author, "optString(...)");
                        tracks.add(new SubtitleTrack(id, releaseName, author, item.optBoolean("fullSeason", false), zipUrl));
                    }
                }
                List liveCandidates = CoroutineUtils2.build(tracks);
                // null: StreamHelper reads the dead-URL list with the context init() kept
                outcome = StreamHelper.INSTANCE.filterLiveCandidates(null, liveCandidates);
            }
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return FetchResult.box(outcome);
    }
}
