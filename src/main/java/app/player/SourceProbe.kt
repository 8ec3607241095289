/*
 * Checks whether one saved playlist source can be reached and used, and returns a ProbeResult with
 * a status, the measured latency, a short message and the channel counts already cached for that
 * playlist. run picks a path by source type. M3U sources are opened through the content resolver
 * or fetched over HTTP, and only their first bytes are inspected. Xtream sources are queried at
 * player_api.php and judged on their account fields. Stalker and portal sources are handed to
 * repository methods.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call to run makes a fresh probe and keeps no state between calls.
 */
class SourceProbe(
    private val repository: IptvRepository,
    private val source: PlaylistProfile,
) {
    suspend fun run(): ProbeResult {
        // Counts come only from the cache store and never from the probe itself, so a source not
        // yet loaded reports 0 for every type even when it is ACTIVE.
        val cached = repository.database.countByMediaType(source.id) as Map<*, *>
        val live = cached[ContentType.LIVE] as Int? ?: 0
        val movie = cached[ContentType.MOVIE] as Int? ?: 0
        val series = cached[ContentType.SERIES] as Int? ?: 0
        // A blank user agent falls back to the shared default for the M3U, Xtream and Stalker
        // paths.
        val userAgent = source.userAgent.ifBlank { UserAgents.DEFAULT }

        return when (source.type) {
            PlaylistType.M3U -> {
                val location = source.url.trim()
                // A local document is checked only by opening a stream, so no content is read and
                // latency is reported as 0.
                if (location.startsWith("content://")) {
                    val opened = runCatching {
                        // A null stream gives false through the == true comparison, and
                        // runCatching turns any exception from parsing or opening into false.
                        repository.context.contentResolver.openInputStream(Uri.parse(location))?.use { true } == true
                    }.getOrDefault(false)
                    ProbeResult(
                        status = if (opened) SourceStatus.ACTIVE else SourceStatus.DOWN,
                        latencyMs = 0,
                        liveCount = live,
                        movieCount = movie,
                        seriesCount = series,
                        message = if (opened) "" else "Berkas lokal tidak ditemukan",
                    )
                } else {
                    val started = System.currentTimeMillis()
                    try {
                        // The Range header asks for only the start of the file; a server that
                        // ignores it may send the full body, of which at most 4096 bytes are
                        // peeked below.
                        val request = Request.Builder()
                            .url(location)
                            .header("User-Agent", userAgent)
                            .header("Range", "bytes=0-4096")
                            .get()
                            .build()
                        // execute blocks until the response arrives, and use closes the response
                        // on every return path, including the early return@use results.
                        repository.sharedClient.newCall(request).execute().use { response ->
                            val latency = (System.currentTimeMillis() - started).coerceAtLeast(1L)
                            // This is checked before the range test because 401 and 403 would
                            // otherwise fall into the generic DOWN case; rejected access is
                            // reported as INACTIVE.
                            if (response.code in setOf(401, 403)) {
                                return@use ProbeResult(
                                    status = SourceStatus.INACTIVE,
                                    latencyMs = latency,
                                    liveCount = live,
                                    movieCount = movie,
                                    seriesCount = series,
                                    message = "HTTP ${response.code} (Akses ditolak)",
                                )
                            }
                            // Codes 200 to 399 count as reachable, so a 206 partial answer to the
                            // Range request goes on to the content check.
                            if (response.code !in 200..399) {
                                return@use ProbeResult(
                                    status = SourceStatus.DOWN,
                                    latencyMs = latency,
                                    liveCount = live,
                                    movieCount = movie,
                                    seriesCount = series,
                                    message = "HTTP ${response.code}",
                                )
                            }
                            // Only the first bytes are inspected to recognise a playlist
                            val preview = response.body?.source()?.let { bodySource ->
                                bodySource.request(4096)
                                // request(4096) fills the buffer without consuming it, and reading
                                // from a clone leaves the buffer intact; minOf caps the read, so a
                                // 1000-byte body yields all 1000 bytes and a buffer holding 8192
                                // yields only the first 4096.
                                bodySource.buffer
                                    .clone()
                                    .readString(minOf(4096L, bodySource.buffer.size), Charsets.UTF_8)
                            }.orEmpty()
                            when {
                                // Either marker anywhere in the preview, in any letter case,
                                // counts as a playlist; latency alone then decides the status, so
                                // 1800 ms gives ACTIVE and 1801 ms gives DELAY.
                                preview.contains("#EXTM3U", ignoreCase = true) ||
                                    preview.contains("#EXTINF", ignoreCase = true) -> {
                                    ProbeResult(
                                        status = if (latency > 1800) SourceStatus.DELAY else SourceStatus.ACTIVE,
                                        latencyMs = latency,
                                        liveCount = live,
                                        movieCount = movie,
                                        seriesCount = series,
                                    )
                                }
                                // A page with an html tag but no playlist marker is DOWN even
                                // though its HTTP status was successful.
                                preview.contains("<html", ignoreCase = true) -> {
                                    ProbeResult(
                                        status = SourceStatus.DOWN,
                                        latencyMs = latency,
                                        liveCount = live,
                                        movieCount = movie,
                                        seriesCount = series,
                                        message = "Tautan tidak mengembalikan M3U valid",
                                    )
                                }
                                else -> {
                                    // Any other content, including an empty body, is treated like
                                    // a playlist and judged on latency alone.
                                    ProbeResult(
                                        status = if (latency > 1800) SourceStatus.DELAY else SourceStatus.ACTIVE,
                                        latencyMs = latency,
                                        liveCount = live,
                                        movieCount = movie,
                                        seriesCount = series,
                                    )
                                }
                            }
                        }
                    } catch (error: Exception) {
                        // A bad URL, connection or read error ends here as DOWN, with the
                        // exception message cut to 56 characters and a fixed text when it has
                        // none.
                        ProbeResult(
                            status = SourceStatus.DOWN,
                            latencyMs = (System.currentTimeMillis() - started).coerceAtLeast(1),
                            liveCount = live,
                            movieCount = movie,
                            seriesCount = series,
                            message = error.message?.take(56) ?: "Server tidak dapat dijangkau",
                        )
                    }
                }
            }

            PlaylistType.XTREAM -> {
                val base = source.url.trim().trimEnd('/')
                if (!base.startsWith("http://") && !base.startsWith("https://")) {
                    ProbeResult(SourceStatus.DOWN, 0L, live, movie, series, null, message = "URL server tidak valid")
                } else {
                    // Credentials are form-encoded so characters such as & or = cannot break the
                    // query string; a space becomes +.
                    val username = URLEncoder.encode(source.username, "UTF-8")
                    val password = URLEncoder.encode(source.password, "UTF-8")
                    val started = System.currentTimeMillis()
                    try {
                        val request = Request.Builder()
                            .url("$base/player_api.php?username=$username&password=$password")
                            .header("User-Agent", userAgent)
                            .get()
                            .build()
                        repository.sharedClient.newCall(request).execute().use { response ->
                            val latency = (System.currentTimeMillis() - started).coerceAtLeast(1L)

                            // As on the M3U path, rejected credentials are caught before the
                            // success check.
                            if (response.code == 401 || response.code == 403) {
                                return@use ProbeResult(
                                    status = SourceStatus.INACTIVE,
                                    latencyMs = latency,
                                    liveCount = live,
                                    movieCount = movie,
                                    seriesCount = series,
                                    message = "HTTP ${response.code} (Akun ditolak)"
                                )
                            }
                            // isSuccessful accepts only 200 to 299, so unlike the M3U path a 3xx
                            // reaching this point is DOWN.
                            if (!response.isSuccessful) {
                                return@use ProbeResult(
                                    status = SourceStatus.DOWN,
                                    latencyMs = latency,
                                    liveCount = live,
                                    movieCount = movie,
                                    seriesCount = series,
                                    message = "HTTP ${response.code}"
                                )
                            }

                            // The whole body is read here; text that is not a JSON object leaves
                            // root null, which the user_info check reports as an invalid response.
                            val body = response.body?.string().orEmpty()
                            val root = runCatching { JSONObject(body) }.getOrNull()
                            val auth = root?.optJSONObject("user_info")
                            if (auth == null) {
                                return@use ProbeResult(
                                    status = SourceStatus.DOWN,
                                    latencyMs = latency,
                                    liveCount = live,
                                    movieCount = movie,
                                    seriesCount = series,
                                    message = "Respons server tidak valid"
                                )
                            }

                            // A missing auth field defaults to 1, so only an explicit 0 marks the
                            // account inactive.
                            val authVal = auth.optInt("auth", 1)
                            val statusVal = auth.optString("status", "").trim()
                            // exp_date is read as text whether it arrives as a string or a number,
                            // and is treated as Unix seconds; null or 0 means no expiry.
                            val expDate = auth.optString("exp_date", "").toLongOrNull()
                            // Missing or non-numeric counts become -1, which never triggers the
                            // slot check because that check needs maxConns above 0.
                            val activeCons = auth.optString("active_cons", "-1").toIntOrNull() ?: -1
                            val maxConns = auth.optString("max_connections", "-1").toIntOrNull() ?: -1
                            val nowSec = System.currentTimeMillis() / 1000L
                            val expStr = if (expDate != null && expDate > 0L) {
                                SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(expDate * 1000L))
                            } else ""

                            // Rules are tried in order, so an account that is both expired and
                            // full is EXPIRED, and an empty status passes as active. With status
                            // Active and no expiry, 3 of 3 connections gives SLOT_FULL, while 2 of
                            // 3 at 2500 ms gives DELAY.
                            val status = when {
                                authVal == 0 -> SourceStatus.INACTIVE
                                statusVal.contains("expired", true) || (expDate != null && expDate > 0L && expDate < nowSec) -> SourceStatus.EXPIRED
                                statusVal.equals("banned", true) || statusVal.equals("disabled", true) -> SourceStatus.INACTIVE
                                !statusVal.equals("Active", true) && statusVal.isNotEmpty() -> SourceStatus.INACTIVE
                                maxConns > 0 && activeCons >= maxConns -> SourceStatus.SLOT_FULL
                                latency <= 1800 -> SourceStatus.ACTIVE
                                else -> SourceStatus.DELAY
                            }

                            // An inactive account shows the server's own status text, or a fixed
                            // fallback when that text is blank; a full account shows its counts,
                            // as in 3/3.
                            val tag = when {
                                status == SourceStatus.EXPIRED -> if (expStr.isNotEmpty()) "Kadaluarsa sejak $expStr" else "Masa aktif habis"
                                status == SourceStatus.INACTIVE -> statusVal.ifBlank { "Akun tidak aktif" }
                                maxConns > 0 && activeCons >= maxConns -> "Kuota koneksi penuh ($activeCons/$maxConns)"
                                else -> ""
                            }

                            // expDate stays empty when no positive expiry was sent.
                            ProbeResult(
                                status = status,
                                latencyMs = latency,
                                liveCount = live,
                                movieCount = movie,
                                seriesCount = series,
                                expDate = expStr,
                                message = tag,
                                activeConns = activeCons,
                                maxConns = maxConns,
                            )
                        }
                    } catch (error: SocketTimeoutException) {
                        // This catch must come before the general one because
                        // SocketTimeoutException is itself an Exception; a timeout gets a fixed
                        // message.
                        ProbeResult(
                            status = SourceStatus.DOWN,
                            latencyMs = (System.currentTimeMillis() - started).coerceAtLeast(1),
                            liveCount = live,
                            movieCount = movie,
                            seriesCount = series,
                            message = "Timeout (server tidak merespons)"
                        )
                    } catch (error: Exception) {
                        ProbeResult(
                            status = SourceStatus.DOWN,
                            latencyMs = (System.currentTimeMillis() - started).coerceAtLeast(1),
                            liveCount = live,
                            movieCount = movie,
                            seriesCount = series,
                            message = error.message?.take(56) ?: "Server tidak dapat dijangkau",
                        )
                    }
                }
            }

            PlaylistType.STREAM -> {
                // The repository does the request and the timing; only its code, status, latency
                // and message are used here.
                val fetch = repository.fetchSourceResponse(source.url, userAgent)
                val status = if (fetch.code == 401 || fetch.code == 403) {
                    SourceStatus.INACTIVE
                } else {
                    // Any stream status other than ACTIVE or DELAY maps to DOWN.
                    when (fetch.status) {
                        StreamStatus.ACTIVE -> SourceStatus.ACTIVE
                        StreamStatus.DELAY -> SourceStatus.DELAY
                        else -> SourceStatus.DOWN
                    }
                }
                // The fetch message is kept for every result that is not ACTIVE, DELAY included.
                ProbeResult(
                    status = status,
                    latencyMs = fetch.latencyMs,
                    liveCount = live,
                    movieCount = movie,
                    seriesCount = series,
                    message = if (status != SourceStatus.ACTIVE) fetch.message else "",
                )
            }

            // The portal client does the whole probe on the IO dispatcher and receives
            // source.userAgent as stored, blank or not.
            PlaylistType.STALKER -> withContext(Dispatchers.IO) {
                repository.portalApi.probe(
                    source.username,
                    source.url,
                    live,
                    movie,
                    series,
                    source.userAgent,
                )
            }
        }
    }
}
