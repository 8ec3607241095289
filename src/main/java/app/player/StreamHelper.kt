/*
 * Downloads subtitles and text over HTTP, turns SRT or WebVTT data into time-sorted cues, answers
 * playback-time queries against those cues and orders subtitle candidates by a heuristic score.
 * Requests use the OkHttpClient given to setClient when one has been set. Without it, fetchText
 * uses HttpURLConnection and fetchBytes builds a new client for each call. URLs that fail with a
 * 4xx status, or archives that hold no subtitle, go into a dead-URL map with a 48-hour expiry.
 * That map is read lazily from shared preferences and written back on each mark, using the
 * caller's context or the one stored by init. filterLiveCandidates and rankCandidates consult this
 * map, so a URL marked dead after one download drops out of later candidate lists until it
 * expires.
 */
package app.player

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

object StreamHelper {
    /**
     * Stays null until setClient runs, and that choice picks which HTTP stack fetchText and
     * fetchBytes use.
     */
    @Volatile private var httpClient: OkHttpClient? = null
    /**
     * ct and rt are connect and read timeouts in milliseconds, applied only on the
     * HttpURLConnection path. Any non-2xx status throws CodedIllegalStateException with the status
     * code, and a missing OkHttp body yields an empty string.
     */
    fun fetchText(url:String,ct:Int,rt:Int):String{
        httpClient?.let { client ->
            val req = Request.Builder()
                .url(url)
                .addHeader("User-Agent", "EldatecTV/5.7.2")
                .get()
                .build()
            return client.newCall(req).execute().use { resp ->
                if (resp.isSuccessful) resp.body?.string().orEmpty()
                else throw CodedIllegalStateException(resp.code, "Server mengembalikan kode ${resp.code}")
            }
        }
        val c=(URL(url).openConnection()as HttpURLConnection).apply{connectTimeout=ct;readTimeout=rt;setRequestProperty("User-Agent","EldatecTV/5.7.2")}
        // Reading responseCode sends the request, and the finally block disconnects whether the
        // read succeeds or throws.
        try{val code=c.responseCode;if(code !in 200..299)throw CodedIllegalStateException(code,"Server mengembalikan kode $code");return c.inputStream.bufferedReader().use{it.readText()}}
        finally{c.disconnect()}
    }
    fun setClient(client: OkHttpClient) { httpClient = client }
    /**
     * Adds up hours, minutes, seconds and milliseconds. For example, "1", "02", "03", "450" gives
     * 3,600,000 + 120,000 + 3,000 + 450 = 3,723,450. Non-numeric input throws
     * NumberFormatException.
     */
    fun grpVMs(h: String, mins: String, s: String, ms: String): Long = run { val hh = h.toLong(); val mm = mins.toLong(); val ss = s.toLong(); val mss = ms.toLong(); (hh * 3_600_000L) + (mm * 60_000L) + (ss * 1_000L) + mss }
    val regexB = Regex("")
    val regexC = Regex("")
    val regexD = Regex("")
    val regexE = Regex("", RegexOption.IGNORE_CASE)
    val regexF = Regex("")
    val regexG = Regex("")

    /**
     * Lowercasing with Locale.US keeps results independent of the device language. rankCandidates
     * runs both the wanted title and each candidate name through this, so both sides are
     * normalized the same way.
     */
    fun normalizeTitle(title: String): String {
        return title
            .lowercase(Locale.US)
            .replace(regexG, " ")
            .replace(regexD, " ")
            .trim()
    }
    /**
     * Maps a deadUrlKey to its expiry time in epoch milliseconds. Being a concurrent map, reads
     * and marks need no lock, and only the first load synchronizes.
     */
    private val deadUrlMap = ConcurrentHashMap<String, Long>()
    /**
     * Set only after a load attempt that had a context, so calls made before any context exists
     * retry the load later.
     */
    @Volatile private var deadMapLoaded = false
    /**
     * 48 hours, which is 172,800,000 ms.
     */
    private const val DEAD_URL_TTL_MS = 48L * 60L * 60L * 1000L
    @Volatile private var appContext: Context? = null

    /** Keeps the application context for calls that come without one (MainActivity.onCreate sets it). */
    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context rather than the caller's, so no activity is held by this
        // singleton.
        appContext = context.applicationContext
    }

    /**
     * Runs the download on the IO dispatcher. Any failure, including the HTTP status exception,
     * comes back as Result.failure instead of being thrown.
     */
    suspend fun searchCandidates(c: Context, q: String, s: Int?, e: Int?): Result<File> = withContext(Dispatchers.IO) { runCatching { searchMirrorR2Candidates(c, q, s, e) } }
    /**
     * With f set, the search uses season and episode. Otherwise it is a movie search and s and e
     * are ignored.
     */
    suspend fun fetchWithFlags(u: String, f: Boolean, s: Int?, e: Int?): Result<List<SubtitleTrack>> = withContext(Dispatchers.IO) { runCatching { if(f) searchSubuMirrorR2Candidates(u, s, e) else fetchSubuMirrorR2Candidate(u) } }

    // Pencarian online (SubtitleSearchCall) untuk episode serial atau untuk film.
    private suspend fun searchSubuMirrorR2Candidates(u: String, s: Int?, e: Int?) = searchOnline(u, true, s, e)
    private suspend fun fetchSubuMirrorR2Candidate(u: String) = searchOnline(u, false, null, null)
    /**
     * The SubtitleSearchCall is run as the coroutineScope block and its value cast to a Result,
     * and getOrThrow rethrows a failure so the caller's runCatching receives it.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun searchOnline(u: String, tv: Boolean, s: Int?, e: Int?): List<SubtitleTrack> =
        (coroutineScope(SubtitleSearchCall(u, tv, s, e, null) as suspend CoroutineScope.() -> Any?) as Result<List<SubtitleTrack>>).getOrThrow()

    /**
     * Downloads one subtitle (a zip archive or a plain SRT/VTT file) into the cache's subtitles
     * folder. From an archive it takes the entry tagged with the season and episode (S01E02, 1x02),
     * else its only subtitle (the first one for a movie). A URL the server refuses (4xx) or an
     * archive with no subtitle in it is marked dead.
     */
    private fun searchMirrorR2Candidates(c: Context, url: String, s: Int?, e: Int?): File {
        // Only client errors (400 to 499) mark the URL dead. Server errors and network exceptions
        // are rethrown unmarked, so the URL can be tried again.
        val data = try { fetchBytes(url) } catch (ex: CodedIllegalStateException) {
            if (ex.code in 400..499) markDeadUrl(c, url)
            throw ex
        }
        // The last path segment without the query string decides the extension when the data is
        // not an archive.
        var name = url.substringBefore('?').substringAfterLast('/')
        var body = data
        // Data starting with the bytes "PK" is treated as a zip archive, and anything else is
        // saved as-is.
        if (data.size > 3 && data[0] == 'P'.code.toByte() && data[1] == 'K'.code.toByte()) {
            // LinkedHashMap keeps archive order, so the first entry here is the first subtitle in
            // the zip. A repeated entry name overwrites the bytes but keeps its first position.
            val subs = LinkedHashMap<String, ByteArray>()
            ZipInputStream(data.inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.forEach { entry ->
                    val n = entry.name.lowercase(Locale.US)
                    if (!entry.isDirectory && (n.endsWith(".srt") || n.endsWith(".vtt"))) subs[entry.name] = zip.readBytes()
                }
            }
            if (subs.isEmpty()) {
                markDeadUrl(c, url)
                throw IllegalStateException("Arsip tanpa subtitle")
            }
            // With s=1 and e=2 this matches "S01E02", "s1.e2" or "1x02". The (?!\d) lookahead
            // stops it matching "S01E20".
            val tag = if (s != null && e != null) Regex("(?i)(s0*$s\\W*e0*$e|\\b0*${s}x0*$e)(?!\\d)") else null
            // A movie takes the first subtitle. An episode takes the first tagged entry, or else
            // the single entry when there is exactly one. Several untagged entries throw without
            // marking the URL dead.
            val pick = (if (tag == null) subs.entries.firstOrNull() else subs.entries.firstOrNull { tag.containsMatchIn(it.key) } ?: subs.entries.singleOrNull())
                ?: throw IllegalStateException("Episode tidak ada di arsip")
            name = pick.key
            body = pick.value
        }
        val dir = File(c.cacheDir, "subtitles").apply { mkdirs() }
        // Only a .vtt name keeps .vtt, and every other name, including one with no extension, is
        // saved as .srt.
        val ext = if (name.lowercase(Locale.US).endsWith(".vtt")) ".vtt" else ".srt"
        // The file name comes from hashing url, s and e joined as a string, and toUInt avoids a
        // minus sign. A repeat download for the same arguments overwrites the same file.
        return File(dir, "online_" + (url + s + e).hashCode().toUInt() + ext).apply { writeBytes(body) }
    }
    private fun fetchBytes(url: String): ByteArray {
        val req = Request.Builder().url(url).addHeader("User-Agent", "EldatecTV/5.7.2").get().build()
        // Without setClient, each call builds a new OkHttpClient with default settings.
        return (httpClient ?: OkHttpClient()).newCall(req).execute().use { resp ->
            if (!resp.isSuccessful) throw CodedIllegalStateException(resp.code, "Server mengembalikan kode ${resp.code}")
            resp.body!!.bytes()
        }
    }
    /**
     * A read or parse error yields an empty list. This runs on the caller's thread, while loadFile
     * does the same work on the IO dispatcher.
     */
    fun parseCues(f: File): List<SubtitleCue> = runCatching { parseCues(f.readBytes()) }.getOrDefault(emptyList())
    // Subtitle mencakup posisi putar bila cue terakhirnya belum berakhir sebelum posisi itu.
    fun coversPosition(positionMs: Long, cues: List<SubtitleCue>): Boolean = cues.any { it.endMs >= positionMs }

    suspend fun loadFile(f: File): List<SubtitleCue> = withContext(Dispatchers.IO) { runCatching { parseCues(f.readBytes()) }.getOrDefault(emptyList()) }
    /**
     * Parses an SRT or WebVTT file (media3's parsers) into cues sorted by start time, each with the
     * cue lines joined by newlines.
     */
    fun parseCues(data: ByteArray): List<SubtitleCue> {
        // Only the first 16 bytes are checked. A byte-order mark, spaces and line breaks are
        // stripped before looking for the WEBVTT header, and anything else is parsed as SubRip.
        val head = String(data, 0, minOf(data.size, 16), Charsets.UTF_8).trimStart('\uFEFF', ' ', '\n', '\r')
        val parser = if (head.startsWith("WEBVTT")) WebvttParser() else SubripParser()
        val cues = ArrayList<SubtitleCue>()
        // Each timed group's cue lines are joined, and its times go from microseconds to
        // milliseconds (1,500,000 µs becomes 1,500 ms). Groups with blank text are dropped.
        parser.parse(data, 0, data.size, SubtitleParser.OutputOptions.allCues()) { timed ->
            val text = timed.cues.mapNotNull { it.text?.toString() }.joinToString("\n").trim()
            if (text.isNotEmpty()) cues.add(SubtitleCue(timed.startTimeUs / 1000L, timed.endTimeUs / 1000L, text))
        }
        // The stable sort is what the binary search in cueTextAt and the last-cue check in
        // isPlausibleForDuration depend on.
        return cues.sortedBy { it.startMs }
    }
    /**
     * A provider that returns no stream gives an empty string rather than a failure.
     */
    suspend fun resolveUri(c: Context, u: Uri): Result<String> = withContext(Dispatchers.IO) { runCatching { c.contentResolver.openInputStream(u)?.use{s->s.bufferedReader().readText()}.orEmpty() } }

    // Kunci ringkas untuk URL: hash dan panjang dari URL yang sudah di-trim.
    private fun deadUrlKey(zipUrl: String): String {
        // Produces hash, underscore, length, so "abc" becomes "96354_3". Two URLs share a key only
        // if both the hash and the length match. A blank URL gives an empty key, which isDeadUrl
        // treats as dead and markDeadUrl ignores.
        val key = zipUrl.trim()
        if (key.isEmpty()) return ""
        return "" + key.hashCode() + "_" + key.length
    }
    private fun loadDeadMap(context: Context?) {
        // Fast path without the lock, then a second check inside synchronized so only one thread
        // reads the preferences.
        if (deadMapLoaded) return
        val ctx = (context?.applicationContext ?: appContext) ?: return
        synchronized(this) {
            if (deadMapLoaded) return
            val now = System.currentTimeMillis()
            // runCatching keeps a corrupt stored value from throwing. The map still counts as
            // loaded afterwards, so it is not read again.
            runCatching {
                val sp = ctx.getSharedPreferences("yl_sub_dead_v1", Context.MODE_PRIVATE)
                val raw = sp.getString("dead_map", "").orEmpty()
                if (raw.isBlank()) return@runCatching
                raw.split(*charArrayOf()).forEach { row ->
                    val parts = row.split(*charArrayOf())
                    // Rows that do not split into exactly two parts, rows with a non-numeric
                    // expiry and expired rows are skipped.
                    if (parts.size != 2) return@forEach
                    val key = parts[0].trim()
                    val expiry = parts[1].toLongOrNull() ?: return@forEach
                    if (key.isNotEmpty() && expiry > now) {
                        deadUrlMap[key] = expiry
                    }
                }
            }
            deadMapLoaded = true
        }
    }
    fun filterLiveCandidates(
        context: Context?,
        candidates: List<SubtitleTrack>
    ): List<SubtitleTrack> {
        if (candidates.isEmpty()) return emptyList()
        loadDeadMap(context)
        // URLs are compared after trimming. The first occurrence wins, input order is kept, and
        // blank URLs are dropped.
        val seenUrls = HashSet<String>(candidates.size * 2)
        val out = ArrayList<SubtitleTrack>()
        for (candidate in candidates) {
            val url = candidate.url.trim()
            if (url.isEmpty() || !seenUrls.add(url)) continue
            if (!isDeadUrl(context, url)) out.add(candidate)
        }
        return out
    }
    // Gabungkan teks cue yang aktif pada posisi (maksimal 8 cue sebelum cue terakhir yang sudah mulai).
    fun cueTextAt(
        cues: List<SubtitleCue>,
        positionMs: Long,
        factor: Float
    ): String {
        if (cues.isEmpty() || positionMs < 0L) return ""
        // factor scales playback time into subtitle time, so 10,000 ms at 1.04 looks up 10,400 ms.
        // A negative factor gives a negative target and an empty result.
        val target = (positionMs * factor).toLong()
        if (target < 0L) return ""
        // Cari cue terakhir yang mulai sebelum atau tepat pada target.
        var low = 0
        var high = cues.lastIndex
        var lastStarted = -1
        // Upper-bound binary search over startMs. With starts 0, 2000 and 5000 and a target of
        // 3000, lastStarted ends at 1.
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (cues[mid].startMs <= target) {
                low = mid + 1
                lastStarted = mid
            } else {
                high = mid - 1
            }
        }
        if (lastStarted < 0) return ""
        var first: String? = null
        var builder: StringBuilder? = null
        // Only the window from lastStarted-8 to lastStarted is checked. An older cue that still
        // overlaps the target is not shown.
        for (index in (lastStarted - 8).coerceAtLeast(0)..lastStarted) {
            val cue = cues[index]
            // The end is inclusive, so a cue ending exactly at the target is still shown.
            if (target <= cue.endMs) {
                if (first == null) {
                    first = cue.text
                } else {
                    // The builder is created only when a second active cue appears, so a single
                    // cue returns its text without copying.
                    if (builder == null) builder = StringBuilder(first)
                    builder.append('\n')
                    builder.append(cue.text)
                }
            }
        }
        return builder?.toString() ?: first ?: ""
    }
    fun nearestCueIndex(
        cues: List<SubtitleCue>,
        positionMs: Long,
        driftMs: Long,
        tolerance: Float
    ): Int {
        // An empty list also returns 0, so 0 alone does not mean a cue exists.
        if (cues.isEmpty()) return 0
        // Scans every cue, so order does not matter. On a tie the strict < keeps the lower index.
        // For example, position 10,000, drift -500 and tolerance 1.0 give 9,500, and starts of
        // 9,000 and 10,000 tie at 500, so the 9,000 cue wins.
        val target = ((positionMs + driftMs) * tolerance).toLong()
        var best = 0
        var bestDelta = Long.MAX_VALUE
        for (i in cues.indices) {
            val delta = abs(cues[i].startMs - target)
            if (delta < bestDelta) {
                bestDelta = delta
                best = i
            }
        }
        return best
    }
    // Cek apakah rentang cue masuk akal untuk durasi video.
    fun isPlausibleForDuration(durationMs: Long, cues: List<SubtitleCue>): Boolean {
        // Fewer than three cues never pass, and three or more always pass for videos up to three
        // minutes long.
        if (cues.size < 3) return false
        if (durationMs <= 180_000L) return true
        val lastEnd = cues.lastOrNull()?.endMs ?: 0L
        if (lastEnd <= 0L) return false
        // For a one-hour video (3,600,000 ms), the end of the last cue by start order must fall
        // between 360,000 and 9,360,000 ms.
        if (lastEnd < durationMs * 10L / 100L) return false
        return lastEnd <= durationMs * 26L / 10L
    }
    fun isDeadUrl(context: Context?, zipUrl: String): Boolean {
        val key = deadUrlKey(zipUrl)
        if (key.isEmpty()) return true
        loadDeadMap(context)
        val expiry = deadUrlMap[key] ?: return false
        // Expired entries are removed lazily here. An entry whose expiry equals the current time
        // still counts as dead.
        if (System.currentTimeMillis() > expiry) {
            deadUrlMap.remove(key)
            return false
        }
        return true
    }
    fun markDeadUrl(context: Context?, zipUrl: String) {
        val key = deadUrlKey(zipUrl)
        if (key.isEmpty()) return
        loadDeadMap(context)
        // Marking again pushes the expiry 48 hours past now.
        deadUrlMap[key] = System.currentTimeMillis() + DEAD_URL_TTL_MS
        // Expired entries are pruned only once the map grows past 340 keys.
        if (deadUrlMap.size > 340) {
            val now = System.currentTimeMillis()
            deadUrlMap.entries.removeIf { it.value <= now }
        }
        val ctx = (context?.applicationContext ?: appContext) ?: return
        val now = System.currentTimeMillis()
        runCatching {
            // At most 300 live entries are saved, taken in map iteration order rather than by
            // expiry, as "key=expiry" lines. Without any context, the mark stays in memory only.
            val raw = deadUrlMap.entries
                .asSequence()
                .filter { it.value > now }
                .take(300)
                .joinToString("\n") { "${it.key}=${it.value}" }
            ctx.getSharedPreferences("yl_sub_dead_v1", Context.MODE_PRIVATE)
                .edit()
                .putString("dead_map", raw)
                .apply()
        }
    }
    fun rankCandidates(
        candidates: List<SubtitleTrack>,
        streamTitle: String,
        season: Int?,
        episode: Int?,
        originalTitle: String? = null,
        matchedTitle: String? = null,
        context: Context? = null
    ): List<SubtitleTrack> {
        val filtered = filterLiveCandidates(context, candidates)
        // With zero or one live candidate, the list is returned without scoring.
        if (filtered.size <= 1) return filtered
        val matched = matchedTitle?.trim().orEmpty()
        val original = originalTitle?.trim().orEmpty()
        val normalizedOriginal = if (original.isNotEmpty()) normalizeTitle(original) else ""
        // Token judul minimal 2 karakter yang tidak seluruhnya angka.
        val originalTokens = if (normalizedOriginal.isNotEmpty()) {
            normalizedOriginal
                .split(*charArrayOf())
                .filter { it.length >= 2 && it.any { c -> !c.isDigit() } }
                .toSet()
        } else {
            emptySet()
        }
        val showName = streamTitle.lowercase(Locale.US)
        val showTokens = listOf(
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "",
            ""
        )
        val seasonTag = if (season != null && episode != null) String.format(Locale.US, "", season, episode) else null
        val compactSeasonTag = if (season != null && episode != null) "$season" + "" + String.format(Locale.US, "", episode) else null
        val episodeTag = episode?.let { String.format(Locale.US, "", it) }
        // Episode 5 matches "ep 05" or "e5", but not "15" or "50".
        val epNumRegex = episode?.takeIf { it > 0 }?.let { Regex("(?:^|[^0-9])0?${it}(?![0-9])") }
        return filtered
            .mapIndexed { index, track ->
                val candidate = track.name.lowercase(Locale.US)
                // matchedTitle is compared against the track URL, not its name. For example, a
                // matching URL (420) plus a season tag (55) plus the non-pack bonus (14) scores
                // 489.
                var score = if (matched.isNotEmpty() && track.url.trim() == matched) 420 else 0
                if (original.isNotEmpty() && track.name.trim().equals(original, ignoreCase = true)) {
                    score += 320
                }
                if (normalizedOriginal.isNotEmpty()) {
                    val normalizedName = normalizeTitle(track.name)
                    if (normalizedName == normalizedOriginal) {
                        score += 140
                    } else if (originalTokens.isNotEmpty()) {
                        val nameTokens = normalizedName
                            .split(*charArrayOf())
                            .filter { it.length >= 2 && it.any { c -> !c.isDigit() } }
                            .toSet()
                        // Each shared token adds 22, capped at 110 (five tokens), so three shared
                        // tokens add 66.
                        score += (originalTokens.intersect(nameTokens).size * 22).coerceAtMost(110)
                    }
                }
                val isPack = track.isPack
                // && binds before ||, so either tag form earns 55. Only the first matching branch
                // of this chain adds anything.
                if (seasonTag != null && candidate.contains(seasonTag) || compactSeasonTag != null && candidate.contains(compactSeasonTag)) {
                    score += 55
                } else if (episodeTag != null && candidate.contains(episodeTag)) {
                    score += 24
                } else if (epNumRegex != null && !isPack && epNumRegex.containsMatchIn(candidate)) {
                    score += 14
                }
                // A non-pack track earns this bonus whenever an episode is requested, on top of
                // any tag bonus.
                if (!isPack && episode != null) score += 14
                for (token in showTokens) {
                    if (showName.contains(token) && candidate.contains(token)) score += 12
                }
                // Bonus sumber rilis.
                if (candidate.contains("web-dl") || candidate.contains("crunchyroll") || candidate.contains("")
                    || candidate.contains("netflix") || candidate.contains("")) {
                    score += 10
                } else if (candidate.contains("bluray") || candidate.contains("bdrip")) {
                    score += 8
                } else if (candidate.contains("webrip")) {
                    score += 5
                }
                if (candidate.contains("") || candidate.contains("") || candidate.contains("")
                    || candidate.contains("") || candidate.contains("telesync") || candidate.contains("trailer")) {
                    // The penalty applies once, however many of these words appear.
                    score -= 45
                }
                if (track.url.startsWith("direct://")) score -= 4
                // Keeping the input index makes equal scores keep their original order in the sort
                // below.
                Triple(track, score, index)
            }
            .sortedWith(compareByDescending<Triple<SubtitleTrack, Int, Int>> { it.second }.thenBy { it.third })
            .map { it.first }
    }
}
