/*
 * Loads subtitle tracks and hits for a playlist into four state holders and caches them in
 * SubtitleCacheStore. A matching cached request is replayed at once. Otherwise
 * CollectSubtitleTracks fills matched, extras and pending, and a provisional ranking fills
 * resultState if nothing else did. ResolveSubtitleHits then runs on the IO dispatcher, and any
 * non-empty outcome is cached. ImagePreloadCoroutine runs last with the hits and forceRefresh,
 * which does not bypass the cache check.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class SubtitleFetchJob(
    private val playlist: PlaylistProfile,
    private val ids: Set<String>,
    private val limit: Int,
    private val timeoutMs: Long,
    private val listState: MutableState<List<SubtitleTrack>>,
    private val statusState: MutableState<List<SubtitleTrack>>,
    private val fetchState: MutableState<List<String>>,
    private val resultState: MutableState<List<SubHit>>,
    private val api: IptvRepository,
    private val context: Context,
    private val forceRefresh: Boolean
) {
    public suspend fun run() {
        val playlistId = playlist.playlistId
        // For example, playlist "p1", an ids hash of 42, limit 20 and timeout 5000 give
        // "p1_42_20_5000".
        val cacheKey = "${playlistId}_${ids.hashCode()}_${limit}_$timeoutMs"
        // Reuse the cached results when the same request was already answered
        if (SubtitleCacheStore.cacheKey == cacheKey && (!SubtitleCacheStore.matched.isEmpty() || !SubtitleCacheStore.pending.isEmpty())) {
            listState.value = SubtitleCacheStore.matched
            statusState.value = SubtitleCacheStore.extras
            fetchState.value = SubtitleCacheStore.pending
            resultState.value = SubtitleCacheStore.result
            return
        }
        // The Ref holders let CollectSubtitleTracks write results that this method reads after it
        // returns.
        val matched = Ref.ObjectRef<List<SubtitleTrack>>()
        matched.element = emptyList()
        val extras = Ref.ObjectRef<List<SubtitleTrack>>()
        extras.element = emptyList()
        val pending = Ref.ObjectRef<List<String>>()
        pending.element = emptyList()
        // coroutineScope waits for every child launched inside it before moving on.
        coroutineScope {
            CollectSubtitleTracks(matched, timeoutMs, api, playlistId, ids, listState, resultState, extras, statusState, pending, fetchState).run()
        }
        if (resultState.value.isEmpty() && (!matched.element.isEmpty() || !extras.element.isEmpty())) {
            resultState.value = rankCandidates(timeoutMs, matched.element + extras.element)
        }
        delay(120L)
        val hits: List<SubHit> = withContext(Dispatchers.IO) {
            ResolveSubtitleHits(matched, extras, timeoutMs, api, playlistId, ids).run()
        }
        // When there are no hits, resultState keeps whatever it already shows.
        if (!hits.isEmpty()) {
            resultState.value = hits
        }
        // A run that finds nothing leaves the previous cache entry in place.
        if (!matched.element.isEmpty() || !extras.element.isEmpty() || !pending.element.isEmpty() || !hits.isEmpty()) {
            SubtitleCacheStore.cacheKey = cacheKey
            SubtitleCacheStore.matched = matched.element
            SubtitleCacheStore.extras = extras.element
            SubtitleCacheStore.pending = pending.element
            val list: List<SubHit> = if (!hits.isEmpty()) hits else resultState.value
            SubtitleCacheStore.result = list
        }
        delay(450L)
        withContext(Dispatchers.IO) {
            ImagePreloadCoroutine(
                context,
                hits,
                forceRefresh,
                listState,
                statusState
            ).run()
        }
    }
}
