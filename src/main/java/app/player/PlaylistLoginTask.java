/*
 * Performs a PIN login over HTTP as a suspendable task and turns the JSON reply into a LoginResult
 * holding the account name, the role and the parsed playlist profiles. invoke clones the task
 * through create, which stores the scope in $input, and then runs invokeSuspend once. Every
 * failure, whether from the network call, parsing, a server error or closing the response, is
 * returned as a failed Outcome rather than thrown. The response is closed on both the success path
 * and the failure path before returning.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PlaylistLoginTask extends SuspendLambda implements SuspendFunction2 {
    public Object $input;
    public final IptvRepository $session;
    public final String $pin;

    /**
     * The arity of 2 passed to the base class matches the two-argument invoke.
     */
    public PlaylistLoginTask(String pin, Continuation completion, IptvRepository session) {
        super(2, completion);
        this.$session = session;
        this.$pin = pin;
    }

    // Reads the first present array among the given keys as trimmed, non-empty strings.
    public static final List parseStringList(JSONObject json, String... keys) {
        // Keys are tried in order, and the first whose value is an array wins even if it is empty
        // or all blank; for example, when both liveCategories and categories are present, only
        // liveCategories is read.
        for (String key : keys) {
            JSONArray array = json.optJSONArray(key);
            if (array != null) {
                ArrayList values = new ArrayList();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // Numbers and other values become strings through toString; JSON null entries
                    // become empty, and after trimming they are skipped.
                    String raw = array.optString(i, "");
                    String value = StringHelpers.trim(raw).toString();
                    if (value.length() > 0) {
                        values.add(value);
                    }
                }
                return CollectionUtils.toList(values);
            }
        }
        // Returned when none of the keys holds an array.
        return EmptyItems.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create, so per-run state such as $input never
        // carries over between runs.
        return ((PlaylistLoginTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // Copies the pin and the session, and keeps the input, normally the TaskScope, for
        // invokeSuspend.
        PlaylistLoginTask playlistLoginTask = new PlaylistLoginTask(this.$pin, completion, this.$session);
        playlistLoginTask.$input = input;
        return playlistLoginTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Propagates a failed resume value before any work starts.
        Results.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.$input;
        IptvRepository session = this.$session;
        String pin = this.$pin;
        Response response;
        try {
            ProxyDetector proxyDetector = ProxyDetector.INSTANCE;
            // Checked before any request is built, so nothing is sent while an inspection proxy is
            // detected; the exception is caught below and returned as a failure.
            if (ProxyDetector.isInspectionProxyActive(session.context)) {
                throw new Exception("Koneksi proxy inspeksi tidak diizinkan");
            }
            JSONObject payload = new JSONObject();
            // The username is fixed and only the PIN comes from the caller, trimmed so that
            // surrounding spaces do not change it.
            payload.put("username", "DemoStream");
            payload.put("pin", StringHelpers.trim(pin).toString());
            String payloadText = payload.toString();
            RequestBody requestBody = RequestBody.create(payloadText, MediaType.get("application/json; charset=utf-8"));
            Request.Builder builder = new Request.Builder();
            builder.url("https://demostream.example/api/login");
            // The device id comes from the repository's provider and is read on every login.
            builder.header("x-device-id", session.getDeviceIdProvider().getDeviceId());
            builder.header("User-Agent", "DemoStream-Android/5.7.2");
            builder.header("Accept", "application/json");
            builder.method("POST", requestBody);
            Request request = builder.build();
            // execute blocks until the server answers. Anything thrown up to this point, including
            // the proxy exception, becomes a failed Outcome, and no response exists yet to close.
            response = session.getHttpClient().newCall(request).execute();
        } catch (Throwable e) {
            return FetchResult.box(Results.createFailure(e));
        }
        Object value;
        try {
            ResponseBody responseBody = response.body();
            // A missing body is treated as an empty string, which fails JSON parsing and leaves
            // json null.
            String bodyText = responseBody != null ? responseBody.string() : null;
            if (bodyText == null) {
                bodyText = "";
            }
            Object parsed;
            try {
                parsed = new JSONObject(bodyText);
            } catch (Throwable e) {
                parsed = Results.createFailure(e);
            }
            // A parse failure becomes null, so the checks below need only a null test.
            JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
            // Three conditions must all hold: a successful status, a parsed object and ok set to
            // true. For example, a reply with a successful status but ok false goes to the error
            // branch.
            if (response.isSuccessful() && json != null && json.optBoolean("ok", false)) {
                JSONArray playlistsJson = json.optJSONArray("playlists");
                // A missing playlists array yields an empty playlist list rather than a failure.
                JSONArray items = playlistsJson == null ? new JSONArray() : playlistsJson;
                ArrayList playlists = new ArrayList();
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null) {
                        String name = StringHelpers.trim(item.optString("name", "")).toString();
                        String url = StringHelpers.trim(item.optString("url", "")).toString();
                        // Entries without a name or a URL are skipped, but they still use up their
                        // index i.
                        if (!StringHelpers.isBlank(name) && !StringHelpers.isBlank(url)) {
                            Object typeResult;
                            try {
                                // Type names are upper-cased with Locale.ROOT, so " xtream "
                                // matches XTREAM; a missing type also defaults to XTREAM.
                                String typeName = StringHelpers.trim(item.optString("type", "XTREAM")).toString().toUpperCase(Locale.ROOT);
                                typeResult = PlaylistType.valueOf(typeName);
                            } catch (Throwable e) {
                                typeResult = Results.createFailure(e);
                            }
                            // Unknown or invalid types fall back to XTREAM.
                            PlaylistType fallbackType = PlaylistType.XTREAM;
                            if (typeResult instanceof Result.Failure) {
                                typeResult = fallbackType;
                            }
                            PlaylistType type = (PlaylistType) typeResult;
                            List liveCategories = parseStringList(item, "liveCategories", "categories");
                            List movieCategories = parseStringList(item, "movieCategories", "vodCategories");
                            List seriesCategories = parseStringList(item, "seriesCategories");
                            List liveTitles = parseStringList(item, "liveTitles");
                            List movieTitles = parseStringList(item, "movieTitles", "vodTitles");
                            List seriesTitles = parseStringList(item, "seriesTitles");
                            String username = StringHelpers.trim(item.optString("username", "")).toString();
                            String password = StringHelpers.trim(item.optString("password", "")).toString();
                            String userAgent = StringHelpers.trim(item.optString("userAgent", "")).toString();
                            String mergeInto = StringHelpers.trim(item.optString("mergeInto", "")).toString();
                            // The slot cycles from 0 to 5 over the raw array index, including
                            // skipped entries; for example, the entry at index 7 gets slot 1 even
                            // if an earlier entry was dropped.
                            int slot = i % 6;
                            long currentTimeMillis = System.currentTimeMillis();
                            // Each profile gets id 0 and its own timestamp taken at the moment it
                            // is built.
                            playlists.add(new PlaylistProfile(0L, name, type, url, username, password, userAgent, liveCategories, movieCategories, seriesCategories, liveTitles, movieTitles, seriesTitles, mergeInto, slot, currentTimeMillis));
                        }
                    }
                }
                // The account name and role fall back to defaults when the reply omits them.
                String accountName = json.optString("username", "DemoStream");
                String role = json.optString("role", "admin");
                value = new LoginResult(accountName, role, playlists);
            } else {
                // org.json returns an empty string for a missing error field; the null check
                // covers the case where json itself is null.
                String message = json != null ? json.optString("error") : null;
                if (message == null) {
                    message = "";
                }
                boolean blank = StringHelpers.isBlank(message);
                int code = response.code();
                // With no server message, a default is picked from the status; for example, HTTP
                // 500 gives "Server error (HTTP 500)".
                if (blank) {
                    message = code == 401 ? "Username atau PIN salah" : "Server error (HTTP " + code + ")";
                }
                // Only a status other than 401 or 403, with no revoked flag, raises a plain
                // Exception; a successful status with ok false and revoked true still leads to
                // UnauthorizedException.
                if (code != 401 && code != 403 && (json == null || !json.optBoolean("revoked", false))) {
                    throw new Exception(message);
                }
                // 401, 403 and revoked accounts get a dedicated exception.
                throw new UnauthorizedException(message);
            }
        } catch (Throwable e) {
            try {
                // Closes the response before reporting; if closing throws, that throwable is
                // returned instead of the original error.
                Closeables.closeFinally(response, e);
            } catch (Throwable closeError) {
                return FetchResult.box(Results.createFailure(closeError));
            }
            return FetchResult.box(Results.createFailure(e));
        }
        try {
            // On success the response is closed with no cause, and a failure while closing still
            // turns the result into a failed Outcome.
            Closeables.closeFinally(response, null);
        } catch (Throwable e) {
            return FetchResult.box(Results.createFailure(e));
        }
        return FetchResult.box(value);
    }
}
