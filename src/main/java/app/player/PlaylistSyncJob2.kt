/*
 * Runs one playlist sync and returns the resulting channel count. It opens a staging sync with the
 * dao and decides which sections need downloading: "main" for the profile and "m" plus id for each
 * merged source. It then registers weighted progress steps and runs SectionSyncTask in a child
 * scope. Finally it commits and stores the section signatures and the last-sync time. The pending,
 * completed and signature collections, the lock and the staging future are all shared with
 * SectionSyncTask, and every thrown failure ends in discardSync.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException

internal class PlaylistSyncJob2(
    private val mode: SyncMode,
    private val repository: IptvRepository,
    private val profile: PlaylistProfile,
    private val format: StreamFormat,
    private val onProgress: ProgressListener,
    private val uri: Uri?,
) : suspend (CoroutineScope) -> Result<Int> {
    companion object {
        fun timeoutFor(enabled: Boolean, reflectionName: ErrorHandler): Int {
            // Example: enabled with a channelCount of 1500 gives 350, while 2000 or more, or
            // disabled, gives 8000.
            return if (enabled && reflectionName.channelCount < 2000) 350 else 8000
        }
    }

    /**
     * Lets the object be passed wherever a suspend (CoroutineScope) -> Result<Int> block is
     * expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = sync(scope)

    suspend fun sync(scope: CoroutineScope): Result<Int> {
        val dao = repository.database
        val pid = profile.id
        // A failed count read counts as zero, so an ALL sync then takes the cleared path.
        val existingCount = runCatching { dao.countBySource(pid).values.sum() }.getOrDefault(0)
        // a full sync of a playlist without any channels yet starts from a cleared state
        val useParallel = mode == SyncMode.ALL && existingCount == 0
        // The staging future collects downloaded channels; its channelCount is checked before
        // committing.
        val future = dao.loadFavorites(pid)
        if (useParallel) dao.dropChannelIndexes()
        val lock = Any()
        val reporter = ProgressTracker(onProgress)
        try {
            val mergedSources = dao.getPlaylistsMergingInto(profile.name) as List<PlaylistProfile>
            // Only SERVER_DELTA compares stored signatures; every other mode downloads each online
            // section unconditionally.
            val optimizedMerged = mode == SyncMode.SERVER_DELTA

            // Section: choose per-section signature state
            val sectionSigs = LinkedHashMap<String, PlaylistProfile>()
            sectionSigs["main"] = profile
            // The LinkedHashMap keeps "main" first, followed by merged sources in the order the
            // dao returned them.
            for (merged in mergedSources) sectionSigs["m" + merged.id] = merged
            val prevSecSigs = dao.getSyncConfigHashes(pid) as Map<String, String>
            val prevSecDone = dao.countBySource(pid)
            val pendingSec = HashSet<String>()
            val affected = HashSet<String>()
            val completedSec = HashSet<String>()
            val newSecSigPairs = HashMap<String, String>()

            if (optimizedMerged) {
                // sections that were synced before any signature was stored
                val hasPrev = prevSecSigs.isEmpty() && prevSecDone.isNotEmpty()
                // Stored sections whose source is gone become affected, which is later passed to
                // commitSync and as the removal set for signatures.
                for (k in prevSecSigs.keys + prevSecDone.keys) if (k !in sectionSigs) affected += k
                for (entry in sectionSigs) {
                    val k = entry.key; val sig = entry.value.fingerprint(format)
                    val isLocal = entry.value.isLocalFile() || entry.value.isOffline()
                    val done = prevSecDone[k] ?: 0
                    // Local or offline sections never download: if they have rows they are marked
                    // affected, and their signature is stamped. With hasPrev, finished sections
                    // are only stamped. Otherwise a changed signature or zero done rows makes the
                    // section pending.
                    when {
                        isLocal -> { if (done > 0) affected += k; newSecSigPairs[k] = sig }
                        hasPrev && done > 0 -> newSecSigPairs[k] = sig
                        prevSecSigs[k] != sig || done <= 0 -> pendingSec += k
                    }
                }
                // With nothing pending or affected, the run stamps signatures, discards the
                // staging future and returns the existing total without any network work.
                if (pendingSec.isEmpty() && affected.isEmpty()) {
                    if (newSecSigPairs.isNotEmpty()) dao.updateSyncState(pid, newSecSigPairs, emptySet<String>())
                    dao.clearStaging(future); dao.updatePlaylistTimestamp(pid, System.currentTimeMillis())
                    reporter.complete("Semua sumber server sudah terbaru")
                    return Result.success(dao.countBySource(pid).values.sum())
                }
            } else {
                // MERGED_ONLY skips the main section, and local or offline sources are never
                // queued in these modes.
                if (mode != SyncMode.MERGED_ONLY && (!profile.isLocalFile() && !profile.isOffline())) pendingSec += "main"
                for (merged in mergedSources) if (!merged.isLocalFile() && !merged.isOffline()) pendingSec += "m" + merged.id
            }

            // This exception is caught below, so the staging future is discarded and a failure
            // Result is returned.
            if (mode == SyncMode.MERGED_ONLY && mergedSources.isEmpty()) {
                throw Exception("Tidak ada sumber gabungan (mergeInto) pada playlist ini.")
            }

            // ALL, SERVER_DELTA and MERGED_ONLY want all three content types; each single-type
            // mode wants only its own.
            val wantLive = mode == SyncMode.ALL || mode == SyncMode.SERVER_DELTA || mode == SyncMode.MERGED_ONLY || mode == SyncMode.LIVE_ONLY
            val wantMovie = mode == SyncMode.ALL || mode == SyncMode.SERVER_DELTA || mode == SyncMode.MERGED_ONLY || mode == SyncMode.MOVIE_ONLY
            val wantSeries = mode == SyncMode.ALL || mode == SyncMode.SERVER_DELTA || mode == SyncMode.MERGED_ONLY || mode == SyncMode.SERIES_ONLY

            // register a weighted progress step for every section that will be downloaded
            for (key in pendingSec) {
                val source = sectionSigs[key] ?: continue
                // Xtream steps weigh 25 + 45 + 30 = 100, matching the single 100 step of other
                // sources, and disabled types add no step.
                if (source.type == PlaylistType.XTREAM) {
                    if (wantLive && !source.isContentHidden(ContentType.LIVE)) reporter.setWeight(key + "_live", 25.0f)
                    if (wantMovie && !source.isContentHidden(ContentType.MOVIE)) reporter.setWeight(key + "_movie", 45.0f)
                    if (wantSeries && !source.isContentHidden(ContentType.SERIES)) reporter.setWeight(key + "_series", 30.0f)
                } else {
                    reporter.setWeight(key + "_all", 100.0f)
                }
            }

            reporter.setDetail("Menghubungkan ke server...")
            val secParams = ArrayList<PlaylistProfile>()
            // Only pending merged sources are handed to the task, in mergedSources order.
            for (merged in mergedSources) if (pendingSec.contains("m" + merged.id)) secParams.add(merged)

            // coroutineScope waits for every child the task starts, and a child failure lands in
            // the catch blocks.
            coroutineScope { launchAll(pendingSec, secParams, profile, wantLive, reporter, uri, repository, format, future, lock, mode, useParallel, completedSec, newSecSigPairs) }
            // Throws CancellationException if the caller was cancelled, so nothing is committed
            // after cancellation.
            scope.coroutineContext.ensureActive()

            if (!optimizedMerged) {
                val count = future.channelCount
                // Outside delta mode, zero collected channels is always a failure, even if some
                // sections completed.
                if (count <= 0) throw Exception("No channels returned. Check URL, username, or password.")
                ChannelDatabase.replaceChannels(dao, future, mode, HashSet<String>(), HashSet<String>(), useParallel, 0)
                if (mode == SyncMode.ALL) {
                    val signatures = HashMap<String, String>()
                    for (entry in sectionSigs) {
                        val k = entry.key
                        // Only completed sections and local or offline ones get a fresh signature;
                        // online sections that did not complete are left out.
                        if (!completedSec.contains(k) && (!entry.value.isLocalFile() && !entry.value.isOffline())) continue
                        signatures[k] = entry.value.fingerprint(format)
                    }
                    val removed = prevSecSigs.keys - sectionSigs.keys
                    dao.updateSyncState(pid, signatures, removed)
                } else if (mode == SyncMode.MERGED_ONLY && newSecSigPairs.isNotEmpty()) {
                    dao.updateSyncState(pid, newSecSigPairs, emptySet<String>())
                }
                dao.updatePlaylistTimestamp(pid, System.currentTimeMillis())
                reporter.complete("Sinkronisasi selesai · $count sal")
                return Result.success(count)
            }

            // Example: a delta run with 0 new channels, nothing affected and previous done counts
            // summing to 0 fails; any earlier rows let it succeed.
            val total = prevSecDone.values.sum()
            if (future.channelCount <= 0 && affected.isEmpty() && total <= 0) throw Exception("No channels returned. Check URL, username, or password.")
            ChannelDatabase.replaceChannels(dao, future, SyncMode.SERVER_DELTA, completedSec, affected, false, 0)
            dao.updateSyncState(pid, newSecSigPairs, affected)
            dao.updatePlaylistTimestamp(pid, System.currentTimeMillis())
            // The total is re-read after commit because a delta run merges with rows already
            // stored.
            val finalTotal = dao.countBySource(pid).values.sum()
            reporter.complete("Sinkronisasi selesai · $finalTotal sal")
            return Result.success(finalTotal)
        } catch (e: CancellationException) {
            // Cancellation discards the staging future and is rethrown so it keeps propagating,
            // while other errors become a failure Result.
            dao.clearStaging(future)
            throw e
        } catch (e: Throwable) {
            dao.clearStaging(future)
            return Result.failure(e)
        }
    }
}

// A section stored as a file: path or with no address has nothing the loader can read (PlaylistLoader2 reads
// http(s) addresses, a picked file's content:// Uri and the Uri handed to this run).
private fun PlaylistProfile.isLocalFile() = url.trim().startsWith("file:")
private fun PlaylistProfile.isOffline() = url.isBlank()
