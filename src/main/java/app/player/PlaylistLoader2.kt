/*
 * Loads the main playlist of one profile into the repository, taking a different path for each
 * playlist type. Xtream profiles get a User-Agent chosen first and are then parsed by the
 * repository. M3U is streamed from a Uri, a content URL or HTTP. Direct streams and Stalker
 * profiles build ChannelItem batches that flushBatch saves. Each path ends in finish, which marks
 * the "main" key as loaded under the shared lock. Batch saves and reads of the filter count take
 * the same lock.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import java.net.SocketTimeoutException

/**
 * The caller owns loadedKeys and cache, and other code may use them too; this class changes them
 * only inside synchronized(lock), so every user must lock the same object.
 */
internal class PlaylistLoader2(
    private val source: PlaylistProfile,
    private val directStream: Boolean,
    private val progress: ProgressTracker,
    private val uri: Uri?,
    private val repository: IptvRepository,
    private val settings: StreamFormat,
    private val filter: ErrorHandler,
    private val lock: Any,
    private val listener: SyncMode,
    private val useCache: Boolean,
    private val loadedKeys: HashSet<String>,
    private val cache: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    /**
     * Each branch calls finish() only as its last step, so if parsing, the network or cancellation
     * throws, "main" is never marked as loaded and gets no fingerprint.
     */
    @Suppress("LongMethod", "CognitiveComplexMethod")
    suspend fun load(scope: CoroutineScope) {
        // Cancellation is checked before any network or file work begins.
        scope.coroutineContext.ensureActive()
        when (source.type) {
            PlaylistType.XTREAM -> {
                // A blank agent leads to probing; the profile copy that carries the detected agent
                // is then used for parsing.
                val playlistToParse = if (source.userAgent.isBlank()) {
                    progress.setDetail("Mendeteksi User-Agent terbaik...")
                    val bestUa = detectBestUserAgent(source)
                    val updated = PlaylistProfile.copy(source, 0L, bestUa, 0, 0L, 1 or 16384 or 32768)
                    // The detected agent is stored only for a playlist with a positive id, and a
                    // failed update is swallowed so that loading still goes on.
                    if (updated.id > 0L) runCatching { repository.database.savePlaylist(updated) }
                    updated
                } else {
                    source
                }
                repository.syncAccount(
                    playlistToParse, settings, filter, lock, playlistToParse.userAgent, "main",
                    listener, useCache, progress, "", repository.liveClient
                )
                finish()
            }

            PlaylistType.M3U -> {
                progress.updateStep("main_all", 0.05f, "${source.name}: Streaming M3U...")
                // The 8000 is only the starting capacity of the handler's item buffer, not a
                // limit.
                val items = ArrayList<ChannelItem>(8000)
                val handler = { stream: java.io.InputStream ->
                    repository.parseM3u(source, stream, items) { flushBatch(scope, items, repository, lock, useCache, filter, progress, source, false) }
                    flushBatch(scope, items, repository, lock, useCache, filter, progress, source, true)
                }

                when {
                    uri != null -> {
                        // If openInputStream returns null, the ?.use block is skipped and the load
                        // still finishes with no items.
                        repository.context.contentResolver.openInputStream(uri)?.use {
                            handler(it)
                        }
                    }

                    source.url.startsWith("content://") -> {
                        repository.context.contentResolver.openInputStream(Uri.parse(source.url))?.use {
                            handler(it)
                        }
                    }

                    else -> {
                        val req = Request.Builder()
                            .url(source.url.trim())
                            .apply {
                                // An empty or whitespace-only profile agent is replaced by the
                                // default, so the header always carries a value.
                                header(
                                    "User-Agent",
                                    if (source.userAgent.isBlank()) UserAgents.DEFAULT else source.userAgent
                                )
                            }
                            .build()
                        repository.executeCall(repository.liveClient, req) { response ->
                            if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
                            handler(response.body!!.byteStream())
                        }
                    }
                }
                progress.updateStep("main_all", 1.0f, "${source.name} selesai")
                finish()
            }

            PlaylistType.STREAM -> {

                val batchList = ArrayList<ChannelItem>(8000)
                // When directStream is false, nothing is saved for this type, yet "main" is still
                // marked as loaded.
                if (directStream) {
                    val title = if (source.name.isBlank()) "Direct Stream" else source.name
                    batchList += ChannelItem(0L, source.id, "direct_1", title, "Direct Stream", "", source.url.trim(), ContentType.LIVE, "", "", false, 0L)
                    // force is true here because one item is below the batch threshold, and
                    // flushBatch would otherwise keep it waiting.
                    flushBatch(scope, batchList, repository, lock, useCache, filter, progress, source, true)
                }
                progress.updateStep("main_all", 1.0f, "${source.name} selesai")
                finish()
            }

            PlaylistType.STALKER -> {

                val batchList = ArrayList<ChannelItem>(8000)
                if (directStream) {
                    // The portal call runs on the IO dispatcher, and progress messages go to
                    // setDetail as they arrive.
                    val channels = withContext(Dispatchers.IO) {
                        repository.portalApi.loadLiveChannels(
                            source.username,
                            { message: String -> progress.setDetail(message) },
                            source.url,
                            source.userAgent,
                            source.id
                        )
                    }
                    channels.forEach {
                        // Cancellation is checked for each channel, so a long portal list can be
                        // stopped partway through.
                        scope.coroutineContext.ensureActive()
                        // A channel is kept only when it passes both the category filter and the
                        // title filter for LIVE content.
                        if (source.matchesCategory(it.category, ContentType.LIVE) &&
                            source.matchesTitle(it.name, ContentType.LIVE)
                        ) {
                            batchList += it
                            // When the batch reaches the threshold from timeoutFor, it is flushed
                            // early so the list does not keep growing.
                            if (batchList.size >= PlaylistSyncJob2.timeoutFor(useCache, filter)) {
                                flushBatch(
                                    scope,
                                    batchList,
                                    repository,
                                    lock,
                                    useCache,
                                    filter,
                                    progress,
                                    source,
                                    false
                                )
                            }
                        }
                    }
                    // The forced flush saves whatever stayed below the threshold; an empty list is
                    // left alone.
                    flushBatch(scope, batchList, repository, lock, useCache, filter, progress, source, true)
                }
                progress.updateStep("main_all", 1.0f, "${source.name} selesai")
                finish()
            }
        }
    }

    /**
     * Probes the player API with each candidate User-Agent and returns the first one
     * the server does not reject, or the default one when none fits.
     */
    private fun detectBestUserAgent(profile: PlaylistProfile): String {
        val current = profile.userAgent.trim()
        // A non-blank stored agent is returned at once, with no request sent.
        if (current.isNotEmpty()) return current
        val baseUrl = profile.url.trim().trimEnd('/')
        val username = Hashing.encodeCredential(profile.username)
        val password = Hashing.encodeCredential(profile.password)
        // If the base URL or either encoded credential is empty, nothing is sent and the default
        // is used.
        if (baseUrl.isEmpty() || username.isEmpty() || password.isEmpty()) {
            return UserAgents.DEFAULT
        }
        val apiUrl = "$baseUrl/player_api.php?username=$username&password=$password"
        for (candidate in UserAgents.ALL) {
            try {
                val request = Request.Builder()
                    .url(apiUrl)
                    .header("User-Agent", candidate)
                    .header("Accept", "application/json")
                    .get()
                    .build()
                // A success counts only if the body contains "user_info". For failures, any code
                // outside the set counts as accepted: 404 accepts the agent, while 403 moves on to
                // the next one.
                val accepted = repository.playerClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        (response.body?.string() ?: "").contains("user_info")
                    } else {
                        // These status codes mean the server refused this User-Agent
                        response.code !in setOf(401, 403, 406, 451, 458, 503)
                    }
                }
                if (accepted) return candidate
            } catch (e: SocketTimeoutException) {
                // A timeout stops all probing, since later agents would reach the same slow
                // server, and the default is returned.
                break
            } catch (e: Exception) {
                // Any other error skips only this candidate.
                continue
            }
        }
        return UserAgents.DEFAULT
    }

    private fun finish() {
        // loadedKeys and cache are updated together under the lock, so readers never see one
        // changed without the other.
        synchronized(lock) {
            loadedKeys += "main"
            cache["main"] = source.fingerprint(settings)
        }
    }

    companion object {
        internal fun flushBatch(
            scope: CoroutineScope,
            batchList: ArrayList<ChannelItem>,
            repository: IptvRepository,
            lock: Any,
            useCache: Boolean,
            filter: ErrorHandler,
            progress: ProgressTracker,
            source: PlaylistProfile,
            force: Boolean
        ) {
            scope.coroutineContext.ensureActive()
            // The batch is flushed when it reaches the threshold, or when force is set and it
            // holds items. For example, 3 items with force false and threshold 500 stay in the
            // list.
            if (batchList.size >= PlaylistSyncJob2.timeoutFor(useCache, filter) || (force && batchList.isNotEmpty())) {
                // The list is copied and then cleared, so the caller can refill its list while the
                // copy is saved.
                val list = ArrayList(batchList)
                batchList.clear()
                // Fingerprints are computed outside the lock, which keeps the time spent holding
                // the lock short.
                val items = repository.withFingerprints(list)
                synchronized(lock) {
                    repository.database.insertChannels(filter, items, "main", useCache)
                    val total = filter.channelCount
                    if (total > 0) progress.setDetail("${source.name} · $total sal")
                }
            }
        }
    }
}
