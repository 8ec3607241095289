/*
 * The full player screen's effects and small actions (PlayerUi.PlayerControls), each effect handed to
 * LaunchedEffect as its suspend block (the scope and the continuation, like OverlayEffects).
 * ChannelMetaEffect loads the programme airing now for a live channel (the info line); PlaybackTicker
 * moves the position and duration clocks; PlaybackWatchdog skips the intro by itself in AUTO mode;
 * ClearTextAfterDelay clears the on-screen message; DebouncedSearch filters the episode/channel list by
 * the typed query; QualityEffect shows the channel banner for three seconds; FlagWatcher hides the controls after a
 * while without input; FlagDispatchAction moves D-pad focus to the layer that is open;
 * OverlayDismissAction closes every overlay (back key); PlayerActionHandler imports a picked subtitle
 * file into the session; SearchEntry is the subtitle search's title, season and episode.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* A suspend block run as the Function2 (scope, continuation) that LaunchedEffect calls. */
abstract class ControlsEffect : BiCallback {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}

/* The subtitle search's query: the show's title and, for an episode, its season and episode numbers. */
data class SearchEntry(@JvmField val query: String, @JvmField val season: Int?, @JvmField val episode: Int?)

/* Live channels of an Xtream playlist: the programme airing now (short EPG), else null. */
class ChannelMetaEffect(
    private val channel: ChannelItem, completion: Continuation<Unit>?, private val repository: IptvRepository?,
    private val metadata: MutableState<Any?>, private val profile: PlaylistProfile?, private val isMovie: Boolean
) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (isMovie || profile == null || repository == null || channel.streamId.isBlank()) return
        val fetcher = XtreamEpgFetcher(profile, channel.streamId, channel.streamUrl, repository, 4, null)
        @Suppress("UNCHECKED_CAST")
        val programs = withContext(Dispatchers.IO) { (fetcher as suspend CoroutineScope.() -> Any?).invoke(this) } as? List<*>
        metadata.value = programs?.firstOrNull { it is EpgProgramItem && EpgProgramItem.isCurrent(it) }
    }
}

/* Position and duration from the player: every half second while the controls show or for films and episodes, else once. */
class PlaybackTicker(
    private val isMovie: Boolean, private val player: ExoPlayer, private val isEpisode: Boolean, private val controlsShown: Boolean,
    private val duration: Clock2, private val position: Clock2, completion: Continuation<Unit>?
) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            position.set(player.currentPosition.coerceAtLeast(0L))
            duration.set(player.duration.coerceAtLeast(0L))
            if (!controlsShown && !isMovie && !isEpisode) return
            delay(500L)
        }
    }
}

/* AUTO skip-intro: an episode past 2 s and before the intro's end jumps to the end once, with a short notice. */
class PlaybackWatchdog(
    private val isSeries: Boolean, private val mode: SkipIntroMode, private val introEndMs: Long, private val player: ExoPlayer,
    private val context: Context, private val strings: AppSettings2, private val introSeconds: Int, private val skipped: MutableState<Any?>,
    private val duration: Clock2, private val position: Clock2, completion: Continuation<Unit>?
) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!isSeries || mode != SkipIntroMode.AUTO || skipped.value == true) return
        if (duration.get() <= introEndMs + 20000L || position.get() !in 2000L until introEndMs) return
        skipped.value = true
        player.seekTo(introEndMs)
        Toast.makeText(context, strings.skipIntroLabel + " (" + introSeconds + "s)", Toast.LENGTH_SHORT).show()
    }
}

/* The on-screen message (seek steps, modes) goes after 1.5 s; a new message restarts the wait. */
class ClearTextAfterDelay(private val message: MutableState<Any?>, completion: Continuation<Unit>?) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (message.value == "") return
        delay(1500L)
        message.value = ""
    }
}

/* The channel/episode panel's search: 300 ms after typing, the list entries whose name holds the query (all when blank). */
class DebouncedSearch(
    private val channels: List<*>, private val panelOpen: MutableState<Any?>, private val query: MutableState<Any?>,
    private val results: MutableState<Any?>, private val repository: IptvRepository?, private val channel: ChannelItem,
    private val favorites: Set<*>?, completion: Continuation<Unit>?
) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val text = (query.value as? String).orEmpty().trim()
        if (text.isEmpty()) {
            results.value = channels
            return
        }
        delay(300L)
        results.value = channels.filter { it is ChannelItem && it.name.contains(text, ignoreCase = true) }
    }
}

/*
 * The channel banner (PlayerContent's info banner, ChannelOverlay, on where the screen is filled): it shows on each
 * stream and on each channel step of the keys (the key handler's counter) and hides by itself after three seconds.
 */
class QualityEffect(private val fillScreen: Boolean, private val overlay: MutableState<Any?>, completion: Continuation<Unit>?) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!fillScreen) return
        overlay.value = true
        delay(3000L)
        overlay.value = false
    }
}

/* The controls hide after five seconds without input while no panel, sheet or dialog is open. */
class FlagWatcher(
    private val fillScreen: Boolean, private val controls: MutableState<Any?>, vararg others: Any?
) : ControlsEffect() {
    private val panels = others.filterIsInstance<MutableState<*>>()

    override suspend fun run(scope: CoroutineScope) {
        if (controls.value != true || panels.any { it.value == true }) return
        delay(5000L)
        controls.value = false
    }
}

/* On a TV (fillScreen) the D-pad focus follows the open layer: speed → seek bar, progress → menu, controls → controls, else the picture. */
class FlagDispatchAction(
    private val fillScreen: Boolean, private val speedOpen: MutableState<Any?>, private val seekFocus: FocusRequester,
    private val progressShown: MutableState<Any?>, private val menuFocus: FocusRequester, private val controls: MutableState<Any?>,
    private val scrubber: MutableState<Any?>, private val controlsFocus: FocusRequester, private val playerFocus: FocusRequester,
    completion: Continuation<Unit>?
) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) =
        FlagDispatchAction(fillScreen, speedOpen, seekFocus, progressShown, menuFocus, controls, scrubber, controlsFocus, playerFocus)
}

/* Back while an overlay shows: every overlay flag goes false. */
class OverlayDismissAction(private vararg val flags: Any?) : Action {
    override fun invoke(): Any {
        flags.filterIsInstance<MutableState<Any?>>().forEach { it.value = false }
        return Unit
    }
}

/* A subtitle file picked from the device: copied into the cache, parsed, and put into this stream's session. */
class PlayerActionHandler(
    private val scope: CoroutineScope, private val context: Context, private val strings: AppSettings2,
    private val onUpdateSession: ActionCallback, private val session: SubtitleParams, private val channel: ChannelItem,
    private val autoSelect: Boolean, private val onPicked: ActionCallback?, private val onTracksModified: Action
) : ActionCallback {
    override fun invoke(uri: Any?): Any {
        if (uri !is Uri) return Unit
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val file = withContext(Dispatchers.IO) { (SubtitleImporter(context, uri, null) as suspend CoroutineScope.() -> Any?).invoke(this) } as? File
                ?: return@launch
            val cues = StreamHelper.loadFile(file)
            onUpdateSession.invoke(SubtitleParams.copyDefault(session, null, null, file, cues, file.name, null, 0L, 0f, 0xE3))
            onPicked?.invoke(file)
            onTracksModified.invoke()
        }
        return Unit
    }
}

/* The video's aspect ratio (width × pixel ratio / height) into the holder, now and on every size change. */
class VideoSizeListener(private val ratio: MutableFloatState) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (videoSize.width > 0 && videoSize.height > 0) ratio.floatValue = videoSize.pixelWidthHeightRatio * videoSize.width / videoSize.height
    }
}

/* What a DisposableEffect hands back; kind 6 takes the player's video-size listener off again. */
class DisposeAction(private val player: ExoPlayer, private val kind: Int, private val listener: Player.Listener) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        if (kind == 6) player.removeListener(listener)
    }
}
