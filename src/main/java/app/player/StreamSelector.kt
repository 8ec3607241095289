/*
 * Picks the next stream for a live channel after a playback failure and starts it, returning
 * whether playback moved on. Untried mirror URLs come first. After them, repository alternatives
 * are filtered through the shared seenIds set, the blacklist and the cooldown, and a change of
 * host is preferred on quota-style errors. seenIds, lastIds and the one-slot arrays are shared
 * with the caller, so each call narrows the pool and resets the per-stream diagnostics. For a
 * non-live or missing channel it returns false without switching anything.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StreamSelector(
    private val seenIds: MutableSet<String>,
    private val controller: StreamController,
    private val scope: CoroutineScope,
    private val lastIds: MutableSet<Long>,
    private val switchStartedAt: LongArray,
    private val lastError: Array<String?>,
    private val errorCount: IntArray,
    private val errorAt: LongArray,
    private val videoFormat: Array<String?>,
    private val audioFormat: Array<String?>,
    private val currentChannel: MutableState<ChannelItem?>,
    private val mirrorUrls: MutableState<List<String>>,
    private val showMirrorLabel: MutableState<Boolean>,
    private val repository: IptvRepository,
    private val playlistNetwork: StreamNetwork,
    private val profiles: MutableState<List<PlaylistProfile>>,
    private val settingsState: MutableState<AppSettings>,
    private val context: Context,
    private val errorState: MutableState<Any?>,
    private val uiScope: CoroutineScope,
    private val player: ExoPlayer,
    private val retryCounter: CounterFlow,
    private val overlay: PinRepository,
    private val bufferState: MutableState<Any?>,
    private val positionCounter: CounterFlow,
    private val qualityState: MutableState<Any?>,
    private val audioState: MutableState<Any?>,
    private val subtitleState: MutableState<Any?>,
    private val controlsState: MutableState<Any?>,
    private val lockState: MutableState<Any?>,
) : ResolveFailureHandler {
    override suspend operator fun invoke(previous: String): Boolean {
        val current = currentChannel.value ?: return false
        if (current.mediaType != ContentType.LIVE) return false
        // Try the next untried mirror URL before searching other sources.
        if (mirrorUrls.value.any { it.trim() !in seenIds }) {
            // Mirrors are trimmed both for the seenIds check and for storage, so " a" and "a"
            // count as one mirror; recording it before playing stops the next failure from picking
            // it again.
            val mirror = mirrorUrls.value.first { it.trim() !in seenIds }.trim()
            seenIds.add(mirror)
            switchStartedAt[0] = SystemClock.elapsedRealtime()
            lastError[0] = null
            errorCount[0] = 0
            errorAt[0] = 0L
            videoFormat[0] = null
            audioFormat[0] = null
            currentChannel.value = current.copy(streamUrl = mirror)
            val label = if (showMirrorLabel.value) "Mirror Server" else null
            controller.playStream(mirror, true, null, current.title, 0L, label, false, null)
            return true
        }
        val candidates =
            withContext(Dispatchers.IO) {
                repository.findAlternativeStreams(current)
            }
        // The host is the lower-cased encoded authority, so an authority "Cdn.A:80" becomes
        // "cdn.a:80"; a parse failure gives an empty string, which turns off the host preference
        // below.
        val host =
            runCatching {
                Uri.parse(current.streamUrl.trim()).encodedAuthority.orEmpty().lowercase()
            }.getOrDefault("")
        // Provider errors that point to a per-server slot or quota limit.
        val quotaLimited =
            previous.contains("Slot", ignoreCase = true) ||
                previous.contains("Kuota", ignoreCase = true) ||
                previous.contains("dibatasi", ignoreCase = true) ||
                previous.contains("429") ||
                previous.contains("458") ||
                previous.contains("402") ||
                previous.contains("462") ||
                previous.contains("463")
        val fresh = candidates.filter { it.first.streamUrl.trim() !in seenIds }
        // Filtering relaxes in stages: first it drops blacklisted and cooling-down sources, then
        // only blacklisted ones, and if that still leaves nothing the pool falls back to every
        // unseen candidate, so blacklisted URLs are still tried last.
        var alternatives =
            fresh.filter {
                !playlistNetwork.isBlacklisted(it.first.streamUrl) &&
                    !StreamRanker.isCoolingDown(it.first, System.currentTimeMillis())
            }
        if (alternatives.isEmpty()) {
            alternatives = fresh.filter { !playlistNetwork.isBlacklisted(it.first.streamUrl) }
        }
        val pool = if (alternatives.isNotEmpty()) alternatives else fresh
        // On a quota-style error the first pool entry on a different host wins; if every entry
        // shares the host, or the error is of another kind, the first entry is used, so the
        // repository's order sets the priority.
        val next =
            if (quotaLimited && host.isNotEmpty()) {
                // Prefer a source on another host than the one that refused the stream.
                pool.firstOrNull {
                    val candidateHost =
                        runCatching {
                            Uri.parse(it.first.streamUrl.trim()).encodedAuthority.orEmpty().lowercase()
                        }.getOrDefault("")
                    candidateHost != host
                } ?: pool.firstOrNull()
            } else {
                pool.firstOrNull()
            }
        // A null next means the pool is empty because every candidate was already seen;
        // showStreamOffline then gets all shared state plus a message in the app language, and its
        // result becomes the return value.
        if (next == null) {
            val message =
                if (settingsState.value.language == ConnectionType.ID) "Saluran terputus" else "Stream offline"
            return showStreamOffline(
                seenIds,
                switchStartedAt,
                lastError,
                audioFormat,
                errorCount,
                errorAt,
                videoFormat,
                context,
                errorState,
                settingsState,
                uiScope,
                lastIds,
                player,
                currentChannel,
                retryCounter,
                overlay,
                bufferState,
                repository,
                positionCounter,
                qualityState,
                audioState,
                profiles,
                subtitleState,
                controlsState,
                lockState,
                controller,
                playlistNetwork,
                current,
                message,
            )
        }
        val selected = next.first
        val label = next.second
        // Recording lastWatchedAt in lastIds and the trimmed URL in seenIds before playback keeps
        // a later failure from choosing this source again.
        lastIds.add(selected.lastWatchedAt)
        seenIds.add(selected.streamUrl.trim())
        // Reset the per-stream diagnostics for the new source.
        switchStartedAt[0] = SystemClock.elapsedRealtime()
        lastError[0] = null
        errorCount[0] = 0
        errorAt[0] = 0L
        videoFormat[0] = null
        audioFormat[0] = null
        // currentChannel changes before profile resolution suspends, so observers already see the
        // new source while its URL is still being resolved.
        currentChannel.value = selected
        // The profile is matched by id against selected.playlistId; with no match resolvedUrl
        // stays null and no IO call is made.
        val profile = profiles.value.firstOrNull { it.id == selected.playlistId }
        val resolvedUrl =
            if (profile == null) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    repository.resolveProfileUrl(profile, selected)
                }
            }
        // Recognise Xtream live URLs: scheme://host/live/user/password/id.ext
        val xtream =
            runCatching {
                val uri = Uri.parse(selected.streamUrl.trim())
                val pathSegments = uri.pathSegments
                val scheme = uri.scheme
                if (!scheme.isNullOrBlank()) {
                    val encodedAuthority = uri.encodedAuthority
                    if (!encodedAuthority.isNullOrBlank() &&
                        pathSegments.size >= 4 &&
                        pathSegments[0].equals("live", ignoreCase = true)
                    ) {
                        // The stream id drops everything from the first dot, so a final segment
                        // "123.ts" gives "123"; any path segments beyond the fourth are ignored.
                        val streamId = pathSegments[3].substringBefore('.')
                        if (!streamId.isBlank()) {
                            // The base keeps only scheme and encoded authority; path segments 1
                            // and 2 become the second and third arguments.
                            XtreamStream(
                                uri.scheme + "://" + uri.encodedAuthority,
                                pathSegments[1],
                                pathSegments[2],
                                streamId,
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.getOrNull()
        // Xtream-shaped URLs play through their parsed parts, others through the raw URL; both
        // start at position 0 and carry the candidate's label and user agent.
        if (xtream != null) {
            controller.playXtream(xtream, resolvedUrl, selected.title, 0L, 0L, label, false, selected.containerExtension)
        } else {
            controller.playStream(selected.streamUrl, true, resolvedUrl, selected.title, 0L, label, false, selected.containerExtension)
        }
        // This point is reached only after a new source was started, so the result is true.
        return true
    }
}
