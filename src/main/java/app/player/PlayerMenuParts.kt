/*
 * Pieces of the full player screen's menu row (PlayerControlsContent2's bottom area) and of
 * PlayerControls' dialogs: the menu icons (IconView.show is material3's Icon), the row's
 * actions, the diagnostics loader behind LaunchTask and the sleep-timer sheet's pick.
 * The screen's finders (the mirror search, the diagnostics run) are ActionCallbacks called as suspend
 * functions: they receive the continuation, as a Kotlin `suspend () -> Any?` does; suspendingCallback makes one.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.List
import androidx.compose.material.icons.rounded.AspectRatio
import androidx.compose.material.icons.rounded.Dns
import androidx.compose.material.icons.rounded.Hd
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.LiveTv
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object IconView {
    @JvmStatic
    @Composable
    fun show(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()) = composableIcon(imageVector, contentDescription, modifier, tint)
}

/* The menu row's icons: the queue panel (channels, films or episodes), live, mirror, the player settings (HD) and info. */
object MediaIcons {
    @JvmStatic fun live(): ImageVector = Icons.Rounded.LiveTv
    @JvmStatic fun type(): ImageVector = Icons.AutoMirrored.Rounded.List
    @JvmStatic fun mirror(): ImageVector = Icons.Rounded.Dns
    @JvmStatic fun check(): ImageVector = Icons.Rounded.Check
}

object SettingsIcons {
    /* The aspect entry (its label is the picked mode). */
    @JvmStatic fun tune(): ImageVector = Icons.Rounded.AspectRatio
}

object HdIcons {
    @JvmStatic fun hd(): ImageVector = Icons.Rounded.Hd
}

object InfoIcons {
    @JvmStatic fun info(): ImageVector = Icons.Rounded.Info
}

/* A suspend block as the ActionCallback the screen hands on (called with the continuation). */
fun suspendingCallback(block: suspend () -> Any?): ActionCallback =
    ActionCallback { continuation ->
        @Suppress("UNCHECKED_CAST")
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

/* Calls such a callback from a coroutine and returns what it gives. */
suspend fun callSuspending(callback: ActionCallback): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> callback.invoke(continuation) }

/* The "Mirror" entry: runs the screen's mirror search, hands the streams found to the sheet's items and opens the sheet. */
class MirrorAction(
    private val scope: CoroutineScope, private val sheetVisible: StateHolder4<Any?>,
    private val findMirrors: ActionCallback, private val items: StateHolder4<Any?>,
) : Action {
    override fun invoke(): Any? {
        scope.launch {
            items.value = callSuspending(findMirrors) as? List<*> ?: emptyList<Any?>()
            sheetVisible.value = true
        }
        return Unit
    }
}

/* The "Info" entry: opens the diagnostics dialog and starts a run (LaunchTask kind 0, as the dialog's retry does). */
class InfoAction(
    private val scope: CoroutineScope, private val visible: StateHolder4<Any?>, private val loading: StateHolder4<Any?>,
    private val run: ActionCallback, private val result: StateHolder4<Any?>, private val kind: Int,
) : Action {
    override fun invoke(): Any? {
        visible.value = true
        return LaunchTask(run, scope, loading, result, 0).invoke()
    }
}

/* LaunchTask kind 0: the result of one run goes to [result]; loading ends with it. */
class TaskLoader(
    private val action: ActionCallback, private val result: StateHolder4<Any?>, private val loading: StateHolder4<Any?>,
    completion: Continuation<Unit>?,
) : ControlsEffect() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            result.value = callSuspending(action)
        } finally {
            loading.value = false
        }
    }
}

/* The aspect entry (kind 5): the next option of the list, round to the first; its index is kept and handed on. */
class ListSelectAction(
    private val options: List<*>, private val onSelected: ActionCallback?, private val selected: CounterFlow, private val kind: Int,
) : Action {
    override fun invoke(): Any? {
        if (options.isEmpty()) return Unit
        val next = (selected.intValue + 1) % options.size
        selected.intValue = next
        onSelected?.invoke(next)
        return Unit
    }
}

/* "Go Live": back to the live edge of the stream, playing, with a short note. */
class GoLiveAction(private val context: Context?, private val indonesian: Boolean, private val player: ExoPlayer) : Action {
    override fun invoke(): Any? {
        player.seekToDefaultPosition()
        player.play()
        if (context != null) Toast.makeText(context, if (indonesian) "Kembali ke siaran langsung" else "Back to live", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/* A row of the sleep-timer sheet (OptionListContent): the timer is picked and the sheet closes. */
class SelectOption(
    private val onSelect: ActionCallback?, private val timer: SleepTimer, private val sheet: StateHolder4<Any?>, private val kind: Int,
) : Action {
    override fun invoke(): Any? {
        onSelect?.invoke(timer)
        sheet.value = false
        return Unit
    }
}

class TrackLabelRestart(
    private val icon: ImageVector, private val text: String, private val selected: Boolean, private val enabled: Boolean,
    private val onClick: Action, private val changed: Int, private val default: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        PlayerUi.drawTrackLabel(icon, text, selected, enabled, onClick, Composer.of(composer), TvConnectUi.updateChangedFlags(changed or 1), default)
        return Unit
    }
}

/*
 * The full view's mirror search (PlayerControls' "Mirror" entry): the similar-channel search,
 * PlaylistRefreshCoroutine (ChannelDatabase.findSimilarChannels, six at most), its channels without labels.
 */
fun mirrorSearch(repository: IptvRepository, channel: ChannelItem): ActionCallback = suspendingCallback {
    withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val found = (PlaylistRefreshCoroutine(repository, channel, null) as suspend CoroutineScope.() -> Any?).invoke(this) as List<*>
        found.mapNotNull { (it as? Pair<*, *>)?.first as? ChannelItem }
    }
}

/* The full view's diagnostics run ("Info"): StreamProbeTask over the stream the controller plays (else the channel's URL). */
fun streamDiagnostics(controller: StreamController, channel: ChannelItem): ActionCallback = suspendingCallback {
    val url = controller.activeStreamUrl.ifBlank { channel.streamUrl }
    withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (StreamProbeTask(url, emptyList<Any>(), controller.connectionGuard, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
