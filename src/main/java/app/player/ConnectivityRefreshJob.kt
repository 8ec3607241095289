/*
 * Runs one idle-time pass that probes alternative streams for sports events that are live or start
 * within three hours, using StreamRanker for cooldowns, cached results and rankings. Reordered
 * candidate lists are written back into the shared channelMap state. When anything changed, the
 * counter is bumped and a store sync is launched. Every step rechecks the running flag, blocking
 * state, busy flag and active channel, so playback or a stop request cuts the pass short.
 */
package app.player

import android.content.Context
import android.os.PowerManager
import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One background pass that probes the channels of live and upcoming events and reorders them. */
class ConnectivityRefreshJob(
    private val enabled: Boolean,
    private val context: Context,
    private val running: AtomicBoolean,
    private val powerState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val activeChannel: MutableState<Any?>,
    private val entries: MutableState<Any?>,
    private val channelMap: MutableState<Any?>,
    private val usageList: MutableState<Any?>,
    private val repository: IptvRepository,
    private val counter: MutableIntState,
    private val scope: CoroutineScope,
    private val store: PinRepository,
) {

    /**
     * Waits 5 seconds, then probes up to 6 channels for each of at most 4 events, as long as the
     * player stays idle. Stops at the first moment it is no longer idle.
     */
    suspend fun run() {
        if (!enabled) return

        // The loop body runs at most once: outside power-save mode it breaks and continues, in
        // power-save mode the whole pass is skipped.
        while (true) {
            val pm = context.getSystemService("power") as? android.os.PowerManager
            val isPowerSaver = pm?.isPowerSaveMode == true
            if (!isPowerSaver) {
                break
            }
            return
        }

        delay(5000L)
        if (!running.get()) return
        // Idle means no blocking state, not busy and no channel playing.
        if (powerState.value != PlayerMode.NONE || busyState.value as Boolean || activeChannel.value != null) return

        val now = System.currentTimeMillis()
        // The window is now to now + 10,800,000 ms. Only events with at least two matched channels
        // qualify. Live events sort first, then by earliest kickoff.
        val upcomingTonight = (entries.value as List<SportsEventItem>)
            .filter { event -> event.isInProgress(now) || (now..(now + 3 * 60 * 60_000L)).contains(event.kickoffEpochMs) }
            .filter { event -> ((channelMap.value as Map<String, List<MatchedChannel>>)[event.id] ?: emptyList()).size >= 2 }
            .sortedWith(compareBy<SportsEventItem>({ event -> !event.isInProgress(now) }, { event -> event.kickoffEpochMs }))

        if (upcomingTonight.isEmpty()) return
        var changed = false
        for (event in upcomingTonight.take(4)) {
            if (!running.get()) break
            if (powerState.value != PlayerMode.NONE || busyState.value as Boolean || activeChannel.value != null) break

            val time = System.currentTimeMillis()
            val isLive = event.isInProgress(time)
            // Soon means kickoff within 1,200,000 ms, which includes kickoffs already past. A
            // kickoff of 0 is never soon. Live or soon events use the stricter mode 2.
            val isSoon = event.kickoffEpochMs > 0L && (event.kickoffEpochMs - time) <= 20 * 60_000L
            val probeMode = if (isLive || isSoon) 2 else 1
            val cooldownOk = StreamRanker.isProbeDue(probeMode, time, event.id)
            if (!cooldownOk) continue

            val candidates = (channelMap.value as Map<String, List<MatchedChannel>>)[event.id] ?: emptyList()
            if (candidates.isEmpty()) continue
            val best = candidates.first().channel
            // If the current top channel is still progressing, the cooldown is restarted and
            // nothing is probed.
            val sameStreamProgressing = StreamRanker.isHealthy(best, time)
            if (sameStreamProgressing) {
                StreamRanker.recordProbe(probeMode, time, event.id)
                continue
            }

            // The cooldown is marked before probing, so it holds even if the probe loop stops
            // early.
            StreamRanker.recordProbe(probeMode, time, event.id)
            // In mode 1, streams already known as blocked are not probed again.
            val toProbe = candidates.filter { candidate ->
                probeMode != 1 || !ChannelClassifier.isActive(ChannelClassifier.blockedStreamKeys, StreamRanker.lightKeyOf(candidate.channel))
            }.take(6)

            var foundActive = false
            var reorder = false
            for (candidate in toProbe) {
                if (!running.get()) break
                if (powerState.value != PlayerMode.NONE || busyState.value as Boolean || activeChannel.value != null) break

                val channel = candidate.channel
                if (ChannelClassifier.isPreferred(channel)) continue
                // A fresh cached result for any candidate is enough to rerank without further
                // probing.
                if (StreamRanker.getHoldValue(System.currentTimeMillis(), channel.streamUrl) != null) {
                    reorder = true
                    break
                }
                val provider = (usageList.value as List<PlaylistProfile>).firstOrNull { it.playlistId == channel.playlistId }
                // Without a matching provider, the probe gets no resolved stream URL.
                val streamUrl = if (provider != null) {
                    withContext(Dispatchers.IO, StreamUrlLookup(repository, provider, channel)) as String
                } else {
                    ""
                }

                val startedAt = SystemClock.elapsedRealtime()
                val result = withContext(Dispatchers.IO, StreamProbe(repository, channel, streamUrl)) as StatusResult?
                val elapsed = (SystemClock.elapsedRealtime() - startedAt).coerceAtLeast(80L)
                if (result?.status == LinkStatus.ACTIVE) {
                    StreamRanker.recordActive(channel, elapsed)
                    // An active stream that answered within 1.8 s is good enough, so probing
                    // stops. A slower one is recorded and the search continues for a faster one.
                    if (elapsed <= 1800L) {
                        changed = true
                        reorder = true
                        break
                    }
                    foundActive = true
                    changed = true
                } else if (probeMode == 2) {
                    StreamRanker.clearHold(channel)
                    changed = true
                }
                // The 550 ms pause spaces consecutive probes apart.
                delay(550L)
            }

            // Reranking is skipped only in mode 1 when nothing useful was learned. In mode 2,
            // recorded failures alone justify it.
            if (!reorder && !foundActive && probeMode != 2) continue
            val reordered = withContext(Dispatchers.Default, CandidateReorder(candidates)) as List<MatchedChannel>
            // A new map replaces the state, swapping in only this event's list and leaving other
            // events untouched.
            channelMap.value = (channelMap.value as Map<String, List<MatchedChannel>>) + (event.id to reordered)
        }

        if (changed) {
            counter.intValue = counter.intValue + 1
            launchStoreSync(scope, store)
        }
    }
}

/*
 * The pieces the pass hands to other dispatchers, named as its calls name them. StreamUrlLookup:
 * the channel's playable URL from its playlist (a Stalker portal's create_link for the command that ends
 * the channel's stalker://portal|mac|cmd URL, else the stored URL). StreamProbe: one StreamStatusChecker probe. CandidateReorder: the
 * candidates by the tier StreamRanker gives them now (TimestampComparator). launchStoreSync: the
 * ranker's evidence saved through PinRepository.saveStabilityLists in the background.
 */
private fun StreamUrlLookup(repository: IptvRepository, provider: PlaylistProfile, channel: ChannelItem): suspend CoroutineScope.() -> Any? = {
    if (provider.type == PlaylistType.STALKER) {
        repository.portalApi.createLink(provider.username, channel.streamUrl.substringAfterLast('|'), provider.url, provider.userAgent) ?: ""
    } else {
        channel.streamUrl
    }
}

@Suppress("UNCHECKED_CAST")
private fun StreamProbe(repository: IptvRepository, channel: ChannelItem, streamUrl: String): suspend CoroutineScope.() -> Any? =
    StreamStatusChecker(streamUrl, UserAgents.DEFAULT, repository, null) as suspend CoroutineScope.() -> Any?

private fun CandidateReorder(candidates: List<MatchedChannel>): suspend CoroutineScope.() -> Any? = {
    candidates.sortedWith(TimestampComparator(1, System.currentTimeMillis()) as Comparator<MatchedChannel>)
}

internal fun launchStoreSync(scope: CoroutineScope, store: PinRepository) {
    scope.launch(Dispatchers.IO) {
        runCatching {
            val snapshot = StreamRanker.buildSnapshot()
            store.saveStabilityLists(snapshot.first as String, snapshot.second as String)
        }
    }
}
