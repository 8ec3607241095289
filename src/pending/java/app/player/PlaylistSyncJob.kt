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

internal class PlaylistSyncJob(
    private val source: PlaylistProfile,
    private val playlistInfo: PlaylistProfile,
    private val repo: IptvRepository,
    private val category: StreamFormat,
    private val config: ErrorHandler,
    private val lock: Any,
    private val filter: SyncMode,
    private val staging: Boolean,
    private val progress: ProgressTracker,
    private val direct: Boolean,
    private val completedTags: HashSet<String>,
    private val cache: HashMap<String, Any?>
) {

suspend fun run(scope: CoroutineScope) {
        CategoryUtils.ensureActive(scope.coroutineContext)
        val s = SourceTags.of(source.id, "m")
        // This is only the initial capacity. flushBatch clears the list after each write.
        val channels = ArrayList<ChannelItem>(8000)

        try {
            // Works on a copy that carries the target playlist's id rather than the source's own.
            var c = source.copy(id = playlistInfo.id)

            // Branches follow the declaration order of the source type
            when (source.type.ordinal) {
                0 -> {
                    val r = repo.resolveServerUrl(c)
                    // The resolved value replaces userAgent only when it differs. It is persisted
                    // only for saved sources (id above 0), and a failed save is ignored so the
                    // sync still goes ahead.
                    if (r != c.userAgent) {
                        if (source.id > 0L) {
                            runCatching {
                                repo.cacheStore.savePlaylist(source.copy(userAgent = r))
                            }
                        }
                        c = c.copy(userAgent = r)
                    }
                    repo.syncChannels(c, category, config, lock, s, source.name, filter, staging, progress, "m${source.id}_", repo.client)
                }
                1 -> {
                    val builder = RequestBuilder()
                    builder.url(StreamProxy.trimText(source.url).toString())
                    val g = source.userAgent
                    // A blank user agent falls back to HttpDefaults.USER_AGENT.
                    builder.header("User-Agent", if (StreamProxy.isBlankText(g)) HttpDefaults.USER_AGENT else g)
                    val req = builder.build()
                    repo.fetchPlaylist(repo.client, req, PlaylistResponseHandler(repo, c, config, channels, progress, s, source, scope, lock, staging))
                    progress.update("${s}_all", 1f, "${source.name} selesai")
                }
                2 -> {
                    // Only in direct mode: the source URL itself becomes one LIVE channel, written
                    // at once by a forced flush.
                    if (direct) {
                        channels.add(ChannelItem(
                            playlistId = playlistInfo.id,
                            channelId = "m${source.id}_direct",
                            name = source.name,
                            category = "Direct Stream",
                            url = StreamProxy.trimText(source.url).toString(),
                            type = MediaType.LIVE
                        ))
                        flushBatch(scope, channels, repo, lock, staging, config, s, progress, source, true)
                    }
                    progress.update("${s}_all", 1f, null)
                }
                3 -> {
                    if (direct) {
                        val client = repo.providerClient
                        val p = ThunkAction(progress, 4, s)
                        val loaded = CoroutineBuilders.withContext(
                            DispatcherSet.background,
                            ProviderChannelsTask(client, source.login, p, source.url, source.userAgent, playlistInfo.id, null)
                        )
                        // Items must pass both the category and the name filter for LIVE.
                        // Cancellation is checked on every item so a long list stops promptly.
                        for (item in loaded as List<ChannelItem>) {
                            CategoryUtils.ensureActive(scope.coroutineContext)
                            if (source.matchesCategory(item.category, MediaType.LIVE) && source.matchesName(item.name, MediaType.LIVE)) {
                                channels.add(item)
                                // With a limit of 500, the 500th matching item triggers a write
                                // and empties the list.
                                if (channels.size >= BatchSizing.limit(staging, config)) {
                                    flushBatch(scope, channels, repo, lock, staging, config, s, progress, source, false)
                                }
                            }
                        }
                        // The forced flush writes whatever is left below the limit.
                        flushBatch(scope, channels, repo, lock, staging, config, s, progress, source, true)
                    }
                    progress.update("${s}_all", 1f, null)
                }
                else -> throw UnknownSourceException(0)
            }

            synchronized(lock) {
                completedTags += s
                cache[s] = source.cacheEntry(category)
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is neither swallowed nor treated as a failure needing
            // cleanup.
            throw e
        } catch (e: Throwable) {
            val db = repo.cacheStore
            val playlistId = playlistInfo.id
            // Removes partial rows for this playlist and tag. An error during the delete is
            // ignored.
            runCatching {
                val table = if (staging) "channels" else "channels_staging"
                db.writableDatabase.delete(table, "playlist_id = ? AND source_tag = ?", arrayOf(playlistId.toString(), s))
            }
            // All four progress keys are set to 1 so the tracker reaches completion even though
            // the sync failed.
            progress.update("${s}_live", 1f, null)
            progress.update("${s}_movie", 1f, null)
            progress.update("${s}_series", 1f, null)
            progress.update("${s}_all", 1f, null)
        }
    }
    


companion object {
        /**
         * Writes the pending channels when the batch limit is reached, or when force is set and
         * any remain. For example, with a limit of 1000 and 300 pending, nothing happens without
         * force, and all 300 are written with it.
         */
        fun flushBatch(scope: CoroutineScope, channels: ArrayList<ChannelItem>, repo: IptvRepository, lock: Any, staging: Boolean, config: ErrorHandler, tag: String, progress: ProgressTracker, source: PlaylistProfile, force: Boolean) {
            CategoryUtils.ensureActive(scope.coroutineContext)
            val timeout = BatchSizing.limit(staging, config)
            if (channels.size >= timeout || (force && channels.isNotEmpty())) {
                // The list is copied before clearing so the caller can keep filling it while the
                // copy is written.
                val batchCopy = ArrayList(channels)
                channels.clear()
                val fingerprints = repo.withFingerprints(batchCopy)
                // The save and the read of savedCount share the lock, so the count shown matches
                // this write.
                synchronized(lock) {
                    repo.cacheStore.saveChannels(config, fingerprints, tag, staging)
                    val n = config.savedCount
                    if (n > 0) progress.setDetail("${source.name} · $n sal")
                }
            }
        }
    }
}
