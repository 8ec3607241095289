/*
 * A live hub item without a direct URL (HubItemHandler launches this on its scope): the item's match
 * query is searched among the open playlist's live channels (the database's ranked search; the
 * playlist's locked categories in the lock map stay out) and the best hit plays with the hits as its
 * queue, as a channel picked from a list does (playChannel). No hit plays nothing. HubItemHandler
 * hands on the screen's play set in playChannel's order.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HubMatchJob(
    val context: Context, val item: LiveHubItem, val repository: IptvRepository, val playlist: PlaylistProfile?, val lockMap: Map<*, *>,
    val scope: CoroutineScope, val lockedState: MutableState<Boolean>, val settingsState: MutableState<AppSettings>,
    val loadingState: MutableState<Any?>, val playlistState: MutableState<PlaylistProfile?>, val resolver: StreamResolver,
    val strings: AppSettings2, val selectedIds: MutableSet<*>, val ids: LongArray, val titles: Array<String?>, val positions: IntArray,
    val times: LongArray, val urls: Array<String?>, val labels: Array<String?>, val player: ExoPlayer,
    val channelState: MutableState<ChannelItem?>, val retryCount: MutableIntState, val prefs: PinRepository,
    val streamUrlState: MutableState<Any?>, val selectedIndex: MutableIntState, val errorState: MutableState<Any?>,
    val bufferingState: MutableState<Any?>, val progressState: MutableState<Any?>, val epgState: MutableState<Any?>,
    val subtitleState: MutableState<Any?>, val streamController: StreamController, val modeState: MutableState<PlayerMode>,
    val flagState: MutableState<Any?>, continuation: Continuation<*>?,
) : Function2<Any?, Continuation<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Continuation<*>): Any? =
        (suspend { run() } as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)

    suspend fun run() {
        val profile = playlist ?: return
        val locked = lockMap[profile.id] as? Set<*> ?: emptySet<String>()
        val hits = withContext(Dispatchers.IO) {
            repository.database.searchChannels(profile.id, ContentType.LIVE, "ALL", item.matchQuery, locked, false, 50).mapNotNull(::channelOf)
        }
        val channel = hits.firstOrNull() ?: return
        playChannel(scope, lockedState, settingsState, context, loadingState, playlistState, resolver, strings, selectedIds, ids, titles,
            positions, times, urls, labels, player, channelState, retryCount, prefs, streamUrlState, repository, selectedIndex, errorState,
            bufferingState, progressState, epgState, subtitleState, streamController, modeState, flagState, channel, hits, false, false)
    }
}
