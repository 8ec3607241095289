/*
 * Checks a remote update endpoint and reports whether a newer build exists. invokeSuspend requests
 * JSON through the repository's fallback client and normalizes the server tag, then compares it
 * with the current version name. It takes a build number from build_code, the release notes or the
 * tag. Every throwable, whether from the network, a non-success status or parsing, becomes a
 * failure value, and the outcome is always returned wrapped in a FetchResult.
 */
package app.player;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

public final class FetchUpdateInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create, which invokeSuspend reads back as the coroutine scope.
     */
    public Object result;
    public final IptvRepository repository;

    public FetchUpdateInfoCoroutine(IptvRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FetchUpdateInfoCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FetchUpdateInfoCoroutine c = new FetchUpdateInfoCoroutine(repository, continuation);
        c.result = value;
        return c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result1;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.result;
        IptvRepository repository = this.repository;

        try {
            // The current time appended as a query parameter makes each request URL different.
            String url = "https://updates.example/api/download-apk?info=1&_t=" + System.currentTimeMillis();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.header("Accept", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("User-Agent", "TvApp-Updater/5.7.2");
            Request request = requestBuilder.build();

            OkHttpClient fallbackClient = UpdateCheck.fallbackClient(repository);
            Response response = fallbackClient.newCall(request).execute();

            // The response is closed on both paths: closeFinally with the error before rethrowing,
            // or with null after success.
            try {
                if (!response.isSuccessful()) {
                    throw new Exception("Server pembaruan HTTP " + response.code());
                }

                String bodyText = response.body() != null ? response.body().string() : null;
                // A missing body is parsed as an empty string, which JSONObject rejects with a
                // JSONException, so the call becomes a failure.
                JSONObject jSONObject = new JSONObject(bodyText == null ? "" : bodyText);
                String tag = jSONObject.optString("tag", "5.7.2");
                Intrinsics.checkNotNullExpressionValue(tag, "optString(...)");
                // Normalization strips a leading lab-, LAB-, v and V in that order, then a
                // trailing -b<digits>. For example, lab-v2.0-b12 becomes v2.0-b12, then 2.0-b12,
                // then 2.0.
                String serverVersionName = StringsKt.trim(tag).toString();
                String currentVersionName = StringsKt.trim(StringsKt.removeSuffix("5.7.2", "-lab")).toString();
                String strRemovePrefix = StringsKt.removePrefix(serverVersionName, "lab-");
                String strRemovePrefix2 = StringsKt.removePrefix(StringsKt.removePrefix(strRemovePrefix, "LAB-"), "v");

                Pattern patternCompile = Pattern.compile("-b\\d+$", 66);
                Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");

                String serverVersionName2 = patternCompile.matcher(StringsKt.removePrefix(strRemovePrefix2, "V")).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(serverVersionName2, "replaceAll(...)");
                // A tag that normalizes to blank is replaced by the current name, so the two
                // compare as equal.
                if (StringsKt.isBlank(serverVersionName2)) {
                    serverVersionName2 = currentVersionName;
                }
                String notes = jSONObject.optString("notes", "");

                String target = serverVersionName2;
                int versionComparison = UpdateCheck.compareVersions(repository, target, currentVersionName);

                int optInt = jSONObject.optInt("build_code", 0);
                Integer buildCodeFromJson = Integer.valueOf(optInt);

                int serverBuildNum;
                if (buildCodeFromJson != null) {
                    // A build_code of 0 or below, including an absent key (optInt defaults to 0),
                    // counts as missing, and the fallbacks below are tried.
                    buildCodeFromJson = buildCodeFromJson.intValue() > 0 ? buildCodeFromJson : null;
                }
                if (buildCodeFromJson == null) {
                    // Fall back to a build number written in the release notes.
                    Pattern p = Pattern.compile("Build\\s*[:#\\*\\s]*#?(\\d+)", 66);
                    CharSequence input = notes;
                    Intrinsics.checkNotNullExpressionValue(p, "compile(...)");

                    Intrinsics.checkNotNull(input);

                    Matcher matcher = p.matcher(input);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    kotlin.text.MatchResult match = new kotlin.text.Regex(p).find(input, 0);

                    if (match != null) {
                        String stringValue = (String) CollectionsKt.getOrNull(match.getGroupValues(), 1);
                        if (stringValue != null) {
                            buildCodeFromJson = StringsKt.toIntOrNull(stringValue);
                        } else {
                            buildCodeFromJson = null;
                        }
                    } else {
                        buildCodeFromJson = null;
                    }

                    if (buildCodeFromJson == null) {
                        // Then to a "-b<number>" suffix on the server tag.
                        Pattern p2 = Pattern.compile("-b(\\d+)$", 66);
                        Intrinsics.checkNotNullExpressionValue(p2, "compile(...)");

                        // The suffix is searched for in the trimmed tag as received, before any
                        // prefix or suffix was removed.
                        Matcher matcher2 = p2.matcher(serverVersionName);
                        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");

                        kotlin.text.MatchResult match2 = new kotlin.text.Regex(p2).find(serverVersionName, 0);

                        if (match2 != null) {
                            String stringValue2 = (String) CollectionsKt.getOrNull(match2.getGroupValues(), 1);
                            if (stringValue2 != null) {
                                buildCodeFromJson = StringsKt.toIntOrNull(stringValue2);
                            } else {
                                buildCodeFromJson = null;
                            }
                        } else {
                            buildCodeFromJson = null;
                        }

                        // With no build number from any source the value becomes 0, which can
                        // never exceed 351.
                        serverBuildNum = (buildCodeFromJson == null ? 0 : buildCodeFromJson.intValue());
                    } else {
                        serverBuildNum = buildCodeFromJson.intValue();
                    }
                } else {
                    serverBuildNum = buildCodeFromJson.intValue();
                }

                // A server build with the same version counts as newer only above 351. For
                // example, if the tag normalizes to 2.0 and compares equal to the current name, a
                // build_code of 360 flags the update and the name becomes 2.0 (Build #360).
                int localBuildCode = (versionComparison == 0 && serverBuildNum > 351) ? 1 : 0;

                // A higher version is reported as an update whatever its build number.
                boolean isUpdateAvailable = versionComparison > 0 || localBuildCode != 0;
                if (localBuildCode != 0) {
                    serverVersionName2 = serverVersionName2 + " (Build #" + serverBuildNum + ")";
                }
                Intrinsics.checkNotNull(notes);
                result1 = new UpdateInfo(serverVersionName2, notes, isUpdateAvailable);
            } catch (Throwable t) {
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            CloseableKt.closeFinally(response, null);

        } catch (Throwable t) {
            // Exceptions from building or executing the request, from the status check, from
            // parsing or from closing the response all end up here as a failure value.
            result1 = ResultKt.createFailure(t);
        }

        return FetchResult.box(result1);
    }
}
