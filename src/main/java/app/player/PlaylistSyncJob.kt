/*
 * Imports one playlist source's channels into the cache store and reports progress under a tag
 * built from the source id. The work branches on the source type's ordinal. Channels are gathered
 * in a shared list and written in batches by flushBatch. Store writes and the shared completedTags
 * and cache are guarded by the lock that is passed in. On success the tag is recorded as
 * completed. On any failure other than cancellation, rows already written for this playlist and
 * tag are deleted and every progress key for the tag is marked done.
 */
package app.player

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Request

internal class PlaylistSyncJob(
    private val source: PlaylistProfile,
    private val playlistInfo: PlaylistProfile,
    private val repo: IptvRepository,
    private val category: StreamFormat,
    private val config: ErrorHandler,
    private val lock: Any,
    private val filter: SyncMode,
    private val forceLiveTable: Boolean,
    private val progress: ProgressTracker,
    private val direct: Boolean,
    private val completedTags: HashSet<String>,
    private val cache: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

override suspend fun invoke(scope: CoroutineScope) = run(scope)


suspend fun run(scope: CoroutineScope) {
        scope.coroutineContext.ensureActive()
        val s = "m${source.id}"
        // This is only the initial capacity. flushBatch clears the list after each write.
        val channels = ArrayList<ChannelItem>(8000)

        try {
            // Works on a copy that carries the target playlist's id rather than the source's own.
            var c = PlaylistProfile.copy(source, playlistInfo.id, "", 0, 0L, 64 or 16384 or 32768)

            // Branches follow the declaration order of the source type
            when (source.type) {
                PlaylistType.XTREAM -> {
                    val r = repo.resolveUserAgent(c)
                    // The resolved value replaces userAgent only when it differs. It is persisted
                    // only for saved sources (id above 0), and a failed save is ignored so the
                    // sync still goes ahead.
                    if (r != c.userAgent) {
                        if (source.id > 0L) {
                            runCatching {
                                repo.database.savePlaylist(PlaylistProfile.copy(source, 0L, r, 0, 0L, 1 or 16384 or 32768))
                            }
                        }
                        c = PlaylistProfile.copy(c, 0L, r, 0, 0L, 1 or 16384 or 32768)
                    }
                    repo.syncAccount(c, category, config, lock, c.userAgent, s, filter, forceLiveTable, progress, "m${source.id}_", repo.liveClient)
                }
                PlaylistType.M3U -> {
                    val builder = Request.Builder()
                    builder.url(source.url.trim())
                    val g = source.userAgent
                    // A blank user agent falls back to UserAgents.DEFAULT.
                    builder.header("User-Agent", if (g.isBlank()) UserAgents.DEFAULT else g)
                    val req = builder.build()
                    repo.executeCall(repo.liveClient, req) { response ->
                        if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
                        repo.parseM3u(c, response.body!!.byteStream(), channels) { flushBatch(scope, channels, repo, lock, forceLiveTable, config, s, progress, source, false) }
                        flushBatch(scope, channels, repo, lock, forceLiveTable, config, s, progress, source, true)
                    }
                    progress.updateStep("${s}_all", 1f, "${source.name} selesai")
                }
                PlaylistType.STREAM -> {
                    // Only in direct mode: the source URL itself becomes one LIVE channel, written
                    // at once by a forced flush.
                    if (direct) {
                        channels.add(ChannelItem(0L, playlistInfo.id, "m${source.id}_direct", source.name, "Direct Stream", "",
                            source.url.trim(), ContentType.LIVE, "", "", false, 0L))
                        flushBatch(scope, channels, repo, lock, forceLiveTable, config, s, progress, source, true)
                    }
                    progress.updateStep("${s}_all", 1f, null)
                }
                PlaylistType.STALKER -> {
                    if (direct) {
                        val loaded = withContext(DispatcherSet.background) {
                            repo.portalApi.loadLiveChannels(source.username, { message: String -> progress.setDetail(message) }, source.url, source.userAgent, playlistInfo.id)
                        }
                        // Items must pass both the category and the name filter for LIVE.
                        // Cancellation is checked on every item so a long list stops promptly.
                        for (item in loaded) {
                            scope.coroutineContext.ensureActive()
                            if (source.matchesCategory(item.category, ContentType.LIVE) && source.matchesTitle(item.name, ContentType.LIVE)) {
                                channels.add(item)
                                // With a limit of 500, the 500th matching item triggers a write
                                // and empties the list.
                                if (channels.size >= PlaylistSyncJob2.timeoutFor(forceLiveTable, config)) {
                                    flushBatch(scope, channels, repo, lock, forceLiveTable, config, s, progress, source, false)
                                }
                            }
                        }
                        // The forced flush writes whatever is left below the limit.
                        flushBatch(scope, channels, repo, lock, forceLiveTable, config, s, progress, source, true)
                    }
                    progress.updateStep("${s}_all", 1f, null)
                }
            }

            synchronized(lock) {
                completedTags += s
                cache[s] = source.fingerprint(category)
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is neither swallowed nor treated as a failure needing
            // cleanup.
            throw e
        } catch (e: Throwable) {
            val db = repo.database
            val playlistId = playlistInfo.id
            // Removes partial rows for this playlist and tag. An error during the delete is
            // ignored.
            runCatching {
                val table = if (forceLiveTable) "channels" else "channels_staging"
                db.writableDatabase.delete(table, "playlist_id = ? AND source_tag = ?", arrayOf(playlistId.toString(), s))
            }
            // All four progress keys are set to 1 so the tracker reaches completion even though
            // the sync failed.
            progress.updateStep("${s}_live", 1f, null)
            progress.updateStep("${s}_movie", 1f, null)
            progress.updateStep("${s}_series", 1f, null)
            progress.updateStep("${s}_all", 1f, null)
        }
    }
    


companion object {
        /**
         * Writes the pending channels when the batch limit is reached, or when force is set and
         * any remain. For example, with a limit of 1000 and 300 pending, nothing happens without
         * force, and all 300 are written with it.
         */
        @JvmStatic fun flushBatch(scope: CoroutineScope, channels: ArrayList<ChannelItem>, repo: IptvRepository, lock: Any, forceLiveTable: Boolean, config: ErrorHandler, tag: String, progress: ProgressTracker, source: PlaylistProfile, force: Boolean) {
            scope.coroutineContext.ensureActive()
            val timeout = PlaylistSyncJob2.timeoutFor(forceLiveTable, config)
            if (channels.size >= timeout || (force && channels.isNotEmpty())) {
                // The list is copied before clearing so the caller can keep filling it while the
                // copy is written.
                val batchCopy = ArrayList(channels)
                channels.clear()
                val fingerprints = repo.withFingerprints(batchCopy)
                // The save and the read of savedCount share the lock, so the count shown matches
                // this write.
                synchronized(lock) {
                    repo.database.insertChannels(config, fingerprints, tag, forceLiveTable)
                    val n = config.channelCount
                    if (n > 0) progress.setDetail("${source.name} · $n sal")
                }
            }
        }
    }
}
