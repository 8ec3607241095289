/*
 * Ranks candidate streams for a channel from shared, process-wide evidence maps and writes each
 * playback outcome back into them. Recording methods store per-stream ProgressState under both a
 * URL key and a light key through updateStats. They store per-host reputation, keyed by network
 * and host, through updateHistory, and keep holds and blocks in their own expiring maps. Ranking
 * reads the same maps: scoreChannel adds penaltyFor, a hold bonus and a health bonus into one
 * number, while classifyTier picks a tier from ordered rules. All evidence fades through
 * decayFactor, and every write ends with trimCaches so the maps stay bounded.
 */
package app.player;

import java.util.Comparator;

import kotlin.sequences.SequencesKt;

import kotlin.sequences.Sequence;

import kotlin.ranges.RangesKt;

import kotlin.text.Regex;
import kotlin.Pair;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamRanker {

    // Stream URL key or light key -> ProgressState.
    public static final ConcurrentHashMap streamStats = new ConcurrentHashMap<>();
    // Network-qualified host key -> HostReputationRecord.
    public static final ConcurrentHashMap lightStats  = new ConcurrentHashMap<>();
    // Light key -> last network-qualified host key seen for that channel.
    public static final ConcurrentHashMap lastStreamKeys = new ConcurrentHashMap<>();

    // Stream URL key -> expiry ms of a temporary block.
    public static final ConcurrentHashMap blockUntil = new ConcurrentHashMap<>();
    // Stream URL key -> Pair(expectedStartupMs, untilMs).
    public static final ConcurrentHashMap holdUntil = new ConcurrentHashMap<>();
    // Probe key -> time of the last probe in ms.
    public static final ConcurrentHashMap probeTimes = new ConcurrentHashMap<>();

    /**
     * Read at each call that builds a host key, so the same host keeps separate records per
     * network; lookupHistoryScore treats keys starting with "wifi:" or "cell:" as already
     * qualified.
     */
    public static volatile String currentNetwork = "wifi";
    /**
     * Case-insensitive alternation in which most branches are bounded by \b, so markers such as
     * "vs" or "live event" match only as whole words; the \s@\s branch needs whitespace on both
     * sides of the at sign.
     */
    public static final Regex liveEventPattern = new Regex(
        "(?i)(?:" +
        "\\bespn\\s*\\+|" +
        "\\bespn\\s*plus\\b|" +
        "\\bespn\\s*select\\b|" +
        "\\bparamount\\b|" +
        "\\bpeacock\\b|" +
        "\\bppv\\b|" +
        "\\bvs\\.?\\b|" +
        "\\s@\\s|" +
        "\\bnba\\s*team|" +
        "\\bnba\\s*game|" +
        "\\blive\\s*event" +
        ")"
    );

    // Ranking
    // =========================================================================

    // Master stream scoring: provider penalty plus bonuses for an active hold
    // and for a healthy stream record.
    public static int scoreChannel(ChannelItem channel, long now) {
        Intrinsics.checkNotNullParameter(channel, "ch");
        String lightKey = lightKeyOf(channel);
        String streamUrl = channel.streamUrl;

        int score = penaltyFor(now, streamUrl, lightKey);
        // A faster expected startup earns a larger hold bonus: 1200 ms or less adds 260, 2500 ms
        // or less adds 200, anything slower adds 130. Example: penalty -14, a hold expecting 1800
        // ms (+200) and a healthy record (+240) give 426.
        Integer holdExpected = getHoldValue(now, streamUrl);
        if (holdExpected != null) {
            int expected = holdExpected.intValue();
            score += (expected <= 1200) ? 260 : (expected <= 2500) ? 200 : 130;
        }
        if (isHealthy(channel, now)) score += 240;
        return score;
    }

    /**
     * Scores one ProgressState in -280..215, or 0 for null. An active block skips the clamp: -820
     * when hard-blocked, else -460 minus 45 per failStreak step capped at 220, so failStreak 3
     * gives -595.
     */
    public static int statsScore(ProgressState state, long now) {
        if (state == null) return 0;
        long b = state.blockedUntil;
        int fails = state.failStreak;

        if (b > now) {
            return state.hardBlocked ? -820 : -460 - Math.min(220, fails * 45);
        }

        // Every term below is scaled by this one recency, which halves every 36 hours after
        // lastUpdatedAt and never falls below 0.02.
        float recency = decayFactor(RangesKt.coerceAtLeast(now - state.lastUpdatedAt, 0L), 129_600_000L);
        int score = 0;
        if (fails > 0) score -= MathHelpers.roundFloatToInt(35 * recency);
        if (state.successes > 0) score += MathHelpers.roundFloatToInt((Math.min(120, state.successes * 20) + 48) * recency);

        int observedStartup = state.startupMs;
        int currentFails = state.failures;
        // Fast-start bonuses apply only while failures is at most 1; a startup of 6500 ms or more
        // is penalized whatever the failure count.
        if (observedStartup >= 1 && observedStartup <= 2200 && currentFails <= 1) {
            score += MathHelpers.roundFloatToInt(42 * recency);
        } else if (observedStartup >= 2201 && observedStartup <= 3600 && currentFails <= 1) {
            score += MathHelpers.roundFloatToInt(18 * recency);
        } else if (observedStartup >= 6500) {
            score -= MathHelpers.roundFloatToInt(28 * recency);
        }
        // Example at recency 1: successes 3 gives 60+48=108, startupMs 1500 with failures 1 adds
        // 42, and failures 1 subtracts 75, for a total of 75.
        if (currentFails > 0) score -= MathHelpers.roundFloatToInt((Math.min(240, currentFails * 75) * recency));
        return RangesKt.coerceIn(score, -280, 215);
    }

    /**
     * Scores the host record stored under exactly this key, in -135..130. It returns 0 when the
     * key is empty, when no record exists, or when too little evidence is left after decay.
     */
    public static int historyScore(long now, String key) {
        if (key.length() == 0) return 0;
        HostReputationRecord rawRecord = (HostReputationRecord) lightStats.get(key);
        if (rawRecord == null) return 0;

        long recordAge = RangesKt.coerceAtLeast(now - rawRecord.lastUpdatedMs, 0L);
        // Each weight fades with its own half-life: 18 h for smooth plays, 12 h for failures and 6
        // h for rebuffers, so rebuffer evidence is forgotten fastest.
        float success = rawRecord.smoothWeight * decayFactor(recordAge, 64_800_000L);
        float fail = rawRecord.failWeight * decayFactor(recordAge, 43_200_000L);
        float rebuffer = rawRecord.rebufferWeight * decayFactor(recordAge, 21_600_000L);
        float exposure = success + fail + rebuffer * 0.7f;
        // Below 0.25 units of decayed evidence the host is treated as unknown, neither good nor
        // bad.
        if (exposure < 0.25f) return 0;

        // The +1.5 in the divisor keeps small samples close to zero. Example: success 4, fail 1
        // and no rebuffer give (4-1.35)/6.5 ≈ 0.41, times 125 ≈ 51, plus 20 for an 1800 ms average
        // startup, so 71.
        float reliability = (success - (1.35f * fail + 0.85f * rebuffer)) / (exposure + 1.5f);
        int score = RangesKt.coerceIn(MathHelpers.roundFloatToInt(reliability * 125f), -125, 110);
        int startup = rawRecord.avgStartupMs;
        if (startup >= 1 && startup <= 2200 && success > fail) score += 20;
        else if (startup >= 2201 && startup <= 3800 && success > fail) score += 8;
        else if (startup >= 7000) score -= 18;
        return RangesKt.coerceIn(score, -135, 130);
    }

    public static int lookupHistoryScore(long now, String key) {
        if (key.length() == 0) return 0;
        // A key that does not start with "wifi:" or "cell:" gets currentNetwork prepended before
        // the exact lookup.
        String netKey = (StringUtils2.startsWith(key, "wifi:", false) || StringUtils2.startsWith(key, "cell:", false))
            ? key : ComposerRecreate.join(currentNetwork, ":", key);

        if (lightStats.containsKey(netKey)) return historyScore(now, netKey);
        // Fallback for a missing qualified record: score the part of key before its first colon
        // and weight it at 55%, so 100 becomes 55.
        String host = StringUtils.substringBefore(key, ':', key);
        return MathHelpers.roundFloatToInt(historyScore(now, host) * 0.55f);
    }

    // Exponential decay curve used everywhere scores "forget" old evidence.
    // In plain terms: fresh stats are fully respected and older stats slowly
    // stop controlling the ranking unless they keep being reinforced.
    public static float decayFactor(long elapsedMs, long halfLifeMs) {
        // Zero or negative elapsed time counts as fully fresh.
        if (elapsedMs <= 0L) return 1.0f;
        // 0.69314718 is ln 2, so the factor halves every halfLifeMs: two half-lives give 0.25. The
        // 0.02 floor is reached after about 5.6 half-lives, so old evidence always keeps a small
        // weight.
        float decay = (float) Math.exp((double) elapsedMs / halfLifeMs * -0.69314718);
        return RangesKt.coerceIn(decay, 0.02f, 1.0f);
    }

    // Snapshot
    // =========================================================================

    // Build per-stream and per-host text snapshots.
    public static Pair buildSnapshot() throws IOException {
        Pair pair;
        long now = System.currentTimeMillis();
        // Both snapshots filter entries with a predicate bound to now, pass them through
        // ProgramComparator and cap the count, at most 300 stream lines and 80 host lines, joined
        // by newlines.
        Sequence recentEntries = SequencesKt.take(
            SequencesKt.sortedWith(
                SequencesKt.filter(
                        // kotlin sequence over HashMap.entries
                        CollectionUtils.asSequence((Iterable) streamStats.entrySet()),
                        entry -> now - ((ProgressState) ((Map.Entry) entry).getValue()).lastUpdatedAt <= 604800000L || ((ProgressState) ((Map.Entry) entry).getValue()).blockedUntil > now
                ),
                (Comparator<Map.Entry>) (a, b) -> Long.compare(((ProgressState) b.getValue()).lastUpdatedAt, ((ProgressState) a.getValue()).lastUpdatedAt)
        ), 300);
        String streamStatsText = SequencesKt.joinToString(recentEntries, "\n", "", "", -1, "...", entry -> { ProgressState st = (ProgressState) ((Map.Entry) entry).getValue(); return ((Map.Entry) entry).getKey() + "|" + st.successes + "|" + st.failures + "|" + st.startupMs + "|" + st.failStreak + "|" + st.blockedUntil + "|" + (st.hardBlocked ? "1" : "0") + "|" + st.lastUpdatedAt; });

        Sequence recentHosts = SequencesKt.take(
            SequencesKt.sortedWith(
                SequencesKt.filter(
                        // kotlin sequence over HashMap.entries
                        CollectionUtils.asSequence((Iterable) lightStats.entrySet()),
                        entry -> now - ((HostReputationRecord) ((Map.Entry) entry).getValue()).lastUpdatedMs <= 604800000L
                ),
                (Comparator<Map.Entry>) (a, b) -> Long.compare(((HostReputationRecord) b.getValue()).lastUpdatedMs, ((HostReputationRecord) a.getValue()).lastUpdatedMs)
        ), 80);
        String networkScoresText = SequencesKt.joinToString(recentHosts, "\n", "", "", -1, "...", entry -> { HostReputationRecord r = (HostReputationRecord) ((Map.Entry) entry).getValue(); return ((Map.Entry) entry).getKey() + "|" + Math.round(r.smoothWeight * 100) + "|" + Math.round(r.failWeight * 100) + "|" + Math.round(r.rebufferWeight * 100) + "|" + r.avgStartupMs + "|" + r.lastUpdatedMs; });

        // First holds the stream text, second the host text.
        pair = new Pair(streamStatsText, networkScoresText);

        return pair;
    }

    // Lower-cased, trimmed authority of the URL, falling back to its host when
    // the authority is empty; "" when the URL is empty or cannot be parsed.
    public static String extractHost(String value) {
        String streamUrl = ComposerRecreate.checkParam(value, "streamUrl", value);
        if (streamUrl.length() == 0) return "";
        try {
            Uri uri = Uri.parse(streamUrl);
            String encodedAuthority = uri.getEncodedAuthority();
            String authority = StringUtils.trim(encodedAuthority == null ? "" : encodedAuthority).toString().toLowerCase(Locale.US);
            if (authority.length() <= 0) {
                String host = uri.getHost();
                authority = StringUtils.trim(host == null ? "" : host).toString().toLowerCase(Locale.US);
            }
            return authority;
        } catch (Throwable e) {
            return "";
        }
    }

    // =========================================================================
    // Channel selection
    // =========================================================================

    // Assign a routing tier, computed separately from the numeric score.
    public static int classifyTier(ChannelItem ch, long now) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        // Rules run in a fixed order and the first match wins: preferred or hard-blocked gives 4
        // and any active block gives 3. Clean stats (no fail streak, a success, at most one
        // failure) then give 0, followed by the hold rules and the failure-history rules.
        if (ChannelClassifier.isPreferred(ch)) return 4;
        String lightKey = lightKeyOf(ch);
        String url = ch.streamUrl;
        ProgressState st = findStats(url, lightKey);
        if (st != null && st.hardBlocked) return 4;
        if (st != null && st.blockedUntil > now) return 3;
        String urlKey = ChannelClassifier.urlKey(url);
        if (urlKey.length() > 0) {
            Long urlBlock = (Long) blockUntil.get(urlKey);
            long blocked = urlBlock != null ? urlBlock.longValue() : 0L;
            if (blocked > now) return 3;
        }
        Integer hold = getHoldValue(now, url);
        // History is looked up by the URL's host only; a URL without a host scores 0 here.
        int history = lookupHistoryScore(now, extractHost(url));
        if (st != null && st.failStreak == 0 && st.successes >= 1 && st.failures <= 1) return 0;
        if (hold != null) {
            // A hold expecting more than 1900 ms, or host history below -20, gives tier 1; for
            // example a 2100 ms hold gives 1 even when history is good.
            boolean weak = hold.intValue() > 1900 || history < -20;
            return weak ? 1 : 0;
        }
        if (ChannelClassifier.isBlockedChannel(ch) && (st == null || st.failures <= 1)) return 1;
        // Two or more failures, a running fail streak or history at or below -55 give 3;
        // everything else, including a channel with no stats, gives 2.
        if (st != null && (st.failures >= 2 || st.failStreak > 0)) return 3;
        if (history <= -55) return 3;
        return 2;
    }

    // Read the expected startup time of an active hold, evicting it once expired.
    public static Integer getHoldValue(long now, String streamUrl) {
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        String key = ChannelClassifier.urlKey(streamUrl);
        if (key.length() == 0) return null;
        Pair value = (Pair) holdUntil.get(key);
        if (value == null) return null;
        // An untilMs equal to now already counts as expired and is removed here, so this read also
        // cleans up the map.
        if (((Number) value.getSecond()).longValue() <= now) {
            holdUntil.remove(key);
            return null;
        }
        return (Integer) value.getFirst();
    }

    // True when one of the first three candidates is healthy or held with a
    // short expected startup.
    public static boolean hasUsableStream(ArrayList list, long now) {
        if (list.isEmpty()) return false;
        for (ChannelItem ch : (List<ChannelItem>) CollectionUtils.take(list, 3)) {
            // Only the first three entries are examined, so list order matters; preferred and
            // cooling-down channels are skipped rather than counted.
            if (ChannelClassifier.isPreferred(ch) || isCoolingDown(ch, now)) continue;
            if (isHealthy(ch, now)) return true;
            Integer hold = getHoldValue(now, ch.streamUrl);
            // A hold counts as usable only when its expected startup is at most 3500 ms.
            if (hold != null && hold.intValue() <= 3500) return true;
        }
        return false;
    }

    public static boolean isCoolingDown(ChannelItem ch, long now) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        String lightKey = lightKeyOf(ch);
        String streamUrl = ch.streamUrl;
        ProgressState st = findStats(streamUrl, lightKey);
        // Only the stats record's blockedUntil is checked; URL entries in blockUntil do not make a
        // channel cool down here.
        return st != null && st.blockedUntil > now;
    }

    public static boolean isHealthy(ChannelItem ch, long now) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        String lightKey = lightKeyOf(ch);
        ProgressState st = findStats(ch.streamUrl, lightKey);
        if (st == null) return false;
        // Needs no active block, no hard block, a zero fail streak, at least one success and at
        // most one failure; a channel with no stats is never healthy.
        return st.blockedUntil <= now && !st.hardBlocked && st.failStreak <= 0 && st.successes >= 1 && st.failures <= 1;
    }

    // Stream stats by URL key first, then by light key.
    public static ProgressState findStats(String streamUrl, String lightKey) {
        // A record under the URL key takes precedence, so a light-key record is used only when the
        // URL has none; a blank input skips its own lookup.
        if (!StringUtils.isBlank(streamUrl)) {
            ProgressState st = (ProgressState) streamStats.get(ChannelClassifier.urlKey(streamUrl));
            if (st != null) return st;
        }
        if (!StringUtils.isBlank(lightKey)) {
            ProgressState st = (ProgressState) streamStats.get(lightKey);
            if (st != null) return st;
        }
        return null;
    }

    // Provider penalty: temporary block, recent stream stats and host history.
    public static int penaltyFor(long now, String streamUrl, String lightKey) {
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(lightKey, "lightKey");
        int penalty = 0;
        String urlKey = ChannelClassifier.urlKey(streamUrl);
        if (urlKey.length() > 0) {
            Long block = (Long) blockUntil.get(urlKey);
            long blockedUntil = block != null ? block.longValue() : 0L;
            // An active URL block costs 160; an expired entry (any positive value at or before
            // now) is deleted instead.
            if (blockedUntil > now) {
                penalty += -160;
            } else if (blockedUntil > 0L) {
                blockUntil.remove(urlKey);
            }
        }
        int recentScore = statsScore(findStats(streamUrl, lightKey), now);
        String historyHost = extractHost(streamUrl);
        // When the URL has no host, the channel's last remembered network-qualified host, found by
        // its light key, stands in for it.
        if (historyHost.length() == 0) {
            String hostKey = (String) lastStreamKeys.get(lightKey);
            historyHost = hostKey != null ? hostKey : "";
        }
        int providerScore = lookupHistoryScore(now, historyHost);
        // Example: an active block (-160), a stats score of 75 and host history of 71 sum to -14;
        // the result can be positive despite the name.
        penalty += providerScore + recentScore;
        return penalty;
    }

    // ---- Recording ----

    // Mark a stream the decoy guard found to be a dummy: hard-blocked for 48 hours.
    public static void markDecoy(ChannelItem ch) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        // The clock is read once, so the stream record and the host record get the same timestamp.
        long now = System.currentTimeMillis();
        String url = ch.streamUrl;
        String urlKey = ChannelClassifier.urlKey(url);
        String lightKey = lightKeyOf(ch);
        String network = networkKeyOf(url);
        rememberHost(ch);
        updateStats(urlKey, lightKey, prev -> { ProgressState st = (ProgressState) prev; return new ProgressState(0, st.failures, st.startupMs, Math.min(st.failStreak + 2, 8), now + 172_800_000L, true, now); });
        updateHistory(network, now, prev -> { HostReputationRecord r = (HostReputationRecord) prev; return HostReputationRecord.copy(r, 0.0f, r.failWeight + 1.0f, 0.0f, 0, 0L, 29); });
    }

    // Record the time of one provider probe attempt.
    public static void recordProbe(int generation, long now, String urlKey) {
        if (StringUtils.isBlank(urlKey)) return;
        // Passing 160 entries clears every probe time, which makes every key due again in
        // isProbeDue.
        if (probeTimes.size() > 160) probeTimes.clear();
        probeTimes.put(currentNetwork + ":p" + generation + ":" + urlKey, Long.valueOf(now));
    }

    // Record a probe that found the stream active, with the time it took to answer.
    public static void recordActive(ChannelItem ch, long startupMs) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        long now = System.currentTimeMillis();
        String lightKey = lightKeyOf(ch);
        String url = ch.streamUrl;
        ProgressState existing = findStats(url, lightKey);

        // Preferred sources and actively hard-blocked streams are not recorded; a hard block that
        // has ended is lifted by the record below.
        if (ChannelClassifier.isPreferred(ch)) return;
        if (existing != null && existing.hardBlocked && existing.blockedUntil > now) return;

        // Startup is clamped to 80..12000 ms, so 20000 is stored as 12000 and 0 as 80.
        int expectedStart = (int) RangesKt.coerceIn(startupMs, 80L, 12_000L);
        String urlKey = ChannelClassifier.urlKey(url);
        String network = networkKeyOf(url);
        rememberHost(ch);

        // 720000 ms is a 12-minute hold. Starting it drops any URL block, so the stream earns the
        // hold bonus in scoreChannel instead of the flat -160 block penalty.
        long until = now + 720_000L;
        if (urlKey.length() > 0) {
            holdUntil.put(urlKey, new Pair(Integer.valueOf(expectedStart), Long.valueOf(until)));
            blockUntil.remove(urlKey);
        }

        updateStats(urlKey, lightKey, prev -> { ProgressState st = (ProgressState) prev; return new ProgressState(Math.min(st.successes + 1, 50), st.failures, expectedStart, 0, st.blockedUntil, false, now); });
        updateHistory(network, now, prev -> { HostReputationRecord r = (HostReputationRecord) prev; return HostReputationRecord.copy(r, r.smoothWeight + 1.0f, 0.0f, 0.0f, r.avgStartupMs == 0 ? expectedStart : (r.avgStartupMs + expectedStart) / 2, 0L, 22); });
    }

    // -------- Internal helpers --------

    // Clear the temporary post-failure hold and update the stream and host records.
    public static void clearHold(ChannelItem ch) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        long now = System.currentTimeMillis();
        String url = ch.streamUrl;
        String urlKey = ChannelClassifier.urlKey(url);
        String lightKey = lightKeyOf(ch);
        String network = networkKeyOf(url);
        rememberHost(ch);
        // Removing the hold ends its bonus in scoreChannel and its effect in classifyTier at once,
        // before it would have expired.
        if (urlKey.length() > 0) holdUntil.remove(urlKey);
        updateStats(urlKey, lightKey, prev -> { ProgressState st = (ProgressState) prev; int streak = Math.min(st.failStreak + 1, 8); long delay = streak == 1 ? 1_800_000L : streak == 2 ? 10_800_000L : 43_200_000L; return new ProgressState(st.successes, st.failures, st.startupMs, streak, Math.max(st.blockedUntil, now + delay), st.hardBlocked, now); });
        updateHistory(network, now, prev -> { HostReputationRecord r = (HostReputationRecord) prev; return HostReputationRecord.copy(r, 0.0f, 0.0f, r.rebufferWeight + 1.0f, 0, 0L, 27); });
    }

    public static void recordResult(ChannelItem ch, boolean ok) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        long now = System.currentTimeMillis();
        String url = ch.streamUrl;
        String urlKey = ChannelClassifier.urlKey(url);
        String lightKey = lightKeyOf(ch);
        String host = networkKeyOf(url);
        rememberHost(ch);
        // Any reported result ends the hold, whether ok is true or false; the flag goes to both
        // update callbacks.
        if (urlKey.length() > 0) holdUntil.remove(urlKey);

        updateStats(urlKey, lightKey, prev -> { ProgressState st = (ProgressState) prev; return ok ? new ProgressState(Math.min(st.successes + 1, 50), Math.max(st.failures - 1, 0), st.startupMs, 0, st.blockedUntil, st.hardBlocked, now) : new ProgressState(st.successes, Math.min(st.failures + 1, 12), st.startupMs, st.failStreak + 1, st.blockedUntil, st.hardBlocked, now); });
        updateHistory(host, now, prev -> { HostReputationRecord r = (HostReputationRecord) prev; return ok ? HostReputationRecord.copy(r, r.smoothWeight + 1.0f, 0.0f, 0.0f, 0, 0L, 30) : HostReputationRecord.copy(r, 0.0f, r.failWeight + 1.0f, 0.0f, 0, 0L, 29); });
    }

    // Remember the latest network-qualified host for the channel's light key.
    public static void rememberHost(ChannelItem ch) {
        String lightKey = lightKeyOf(ch);
        String host = networkKeyOf(ch.streamUrl);
        // Skipped when either key is empty, so a channel whose URL has no host keeps its previous
        // entry.
        if (lightKey.length() > 0 && host.length() > 0) lastStreamKeys.put(lightKey, host);
    }

    // Light key built from playlist, stream id, name and category.
    public static String lightKeyOf(ChannelItem ch) {
        return ChannelClassifier.buildLightKey(ch.playlistId, ch.streamId, ch.name, ch.category);
    }

    public static String networkKeyOf(String streamUrl) {
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        String host = extractHost(streamUrl);
        // Example: on "wifi", a URL with host example.com gives "wifi:example.com"; no host gives
        // "", which updateHistory ignores.
        return (host.length() == 0) ? "" : ComposerRecreate.join(currentNetwork, ":", host);
    }

    // A probe is due once its interval has passed since the last recorded
    // probe for the same network, generation and key.
    public static boolean isProbeDue(int generation, long now, String urlKey) {
        if (StringUtils.isBlank(urlKey)) return false;
        String key = currentNetwork + ":p" + generation + ":" + urlKey;
        Long last = (Long) probeTimes.get(key);
        // A key that was never probed uses 0 as its last time, so it is due; the interval is 15
        // minutes for generation 1 or lower and 8 minutes above.
        long elapsed = now - (last != null ? last.longValue() : 0L);
        return elapsed >= (generation <= 1 ? 900_000L : 480_000L);
    }

    // Keep the maps bounded.
    public static void trimCaches() {
        // Trimming starts only past 360 entries and cuts back to 320, so 361 entries lose 41; the
        // removed entries are the least recently updated ones.
        if (streamStats.size() > 360) {
            Iterator oldest = CollectionUtils.take(CollectionUtils.sortedWith((Iterable) streamStats.entrySet(), (Comparator<Map.Entry>) (a, b) -> Long.compare(((ProgressState) a.getValue()).lastUpdatedAt, ((ProgressState) b.getValue()).lastUpdatedAt)), streamStats.size() - 320).iterator();

            while (oldest.hasNext()) {
                Object next = oldest.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                streamStats.remove(((Map.Entry) next).getKey());
            }
        }
        // Host records follow the same pattern: past 96 entries they are cut to 80.
        if (lightStats.size() > 96) {
            Iterator oldestHosts = CollectionUtils.take(CollectionUtils.sortedWith((Iterable) lightStats.entrySet(), (Comparator<Map.Entry>) (a, b) -> Long.compare(((HostReputationRecord) a.getValue()).lastUpdatedMs, ((HostReputationRecord) b.getValue()).lastUpdatedMs)), lightStats.size() - 80).iterator();
            while (oldestHosts.hasNext()) {
                Object next = oldestHosts.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                lightStats.remove(((Map.Entry) next).getKey());
            }
        }
        // This map is cleared whole rather than trimmed once it passes 2000 entries.
        if (lastStreamKeys.size() > 2000) {
            lastStreamKeys.clear();
        }
    }

    // Decay the host record, apply the update and store it.
    public static void updateHistory(String netKey, long now, ActionCallback onResult) {
        // An empty network key, meaning a URL without a host, is not recorded.
        if (netKey.length() == 0) return;
        ConcurrentHashMap map = lightStats;
        HostReputationRecord rawRecord = (HostReputationRecord) map.get(netKey);
        // A host with no record starts from zero weights stamped now, so no decay applies to it.
        HostReputationRecord r = rawRecord == null ? new HostReputationRecord(0.0f, 0.0f, 0.0f, 0, now) : rawRecord;
        long elapsedSinceUpdate = RangesKt.coerceAtLeast(now - r.lastUpdatedMs, 0L);

        // Weights are decayed to now with the same half-lives historyScore uses before the
        // callback runs, so new evidence is added to current values; the stored copy is then
        // stamped with now.
        HostReputationRecord rawDecayed = HostReputationRecord.copy(r,
                r.smoothWeight * decayFactor(elapsedSinceUpdate, 64_800_000L),
                r.failWeight * decayFactor(elapsedSinceUpdate, 43_200_000L),
                r.rebufferWeight * decayFactor(elapsedSinceUpdate, 21_600_000L),
                0, now, 8);

        map.put(netKey, HostReputationRecord.copy((HostReputationRecord) onResult.invoke(rawDecayed),
                0.0f, 0.0f, 0.0f, 0, now, 15));
        trimCaches();
    }

    public static void updateStats(String urlKey, String lightKey, ActionCallback onResult) {
        ProgressState rawStats = null;
        if (urlKey.length() > 0) rawStats = (ProgressState) streamStats.get(urlKey);

        if (rawStats == null) {
            ProgressState lightEntry = lightKey.length() > 0 ? (ProgressState) streamStats.get(lightKey) : null;
            // Falls back to the light-key record and then to a zeroed state, so the callback
            // always receives a non-null ProgressState.
            rawStats = lightEntry == null ? new ProgressState(0, 0, 0, 0, 0L, false, 0L) : lightEntry;
        }

        ProgressState updated = (ProgressState) onResult.invoke(rawStats);
        // The result is stored under both keys, so later lookups by URL or by light key return the
        // same record.
        if (urlKey.length() > 0) streamStats.put(urlKey, updated);
        if (lightKey.length() > 0) streamStats.put(lightKey, updated);

        trimCaches();
    }
}
