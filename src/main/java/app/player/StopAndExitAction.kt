/*
 * Stop & Exit (the exit dialog's ExitButtonComposable, and the second back press at the top of the
 * screens, MainScreenKt.navigateBack): stops the stream controller and the player, takes the
 * media notification down, clears the channel, hides the player and its controls, closes the
 * dialog and leaves through onExit. Its two callers hand it the same holders in the same order.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

class StopAndExitAction(
    @JvmField val onExit: Function0<*>, @JvmField val panelState: MutableState<Any?>?,
    @JvmField val streamController: StreamController, @JvmField val notificationHelper: MediaNotificationHelper,
    @JvmField val selectedItems: MutableSet<*>?, @JvmField val channelState: MutableState<Any?>, @JvmField val itemIds: LongArray?,
    @JvmField val sessionTypes: Array<String>?, @JvmField val sessionLabels: Array<String>?, @JvmField val scope: CoroutineScope?,
    @JvmField val watchlistItems: CounterFlow?, @JvmField val prefs: PinRepository?, @JvmField val navDrawerState: MutableState<Any?>?,
    @JvmField val sidebarState: MutableState<Any?>?, @JvmField val bottomBarState: MutableState<Any?>?,
    @JvmField val player: ExoPlayer, @JvmField val repository: IptvRepository?, @JvmField val viewCount: CounterFlow?,
    @JvmField val routeState: MutableState<Any?>?, @JvmField val topBarState: MutableState<Any?>?,
    @JvmField val displayMode: MutableState<Any?>, @JvmField val controlsShown: MutableState<Any?>,
    @JvmField val dialogState: MutableState<Any?>?,
) : Action {
    override fun invoke(): Any {
        stopAndClose(streamController, notificationHelper, channelState, player, displayMode, controlsShown, dialogState)
        onExit.invoke()
        return Unit
    }
}

/** Stops the stream controller and the player, takes the notification down and closes the player view. */
fun stopAndClose(
    streamController: StreamController, notificationHelper: MediaNotificationHelper, channelState: MutableState<Any?>,
    player: ExoPlayer, displayMode: MutableState<Any?>, controlsShown: MutableState<Any?>, dialogState: MutableState<Any?>?,
) {
    streamController.stop()
    player.stop()
    player.clearMediaItems()
    notificationHelper.cancelNotification()
    channelState.value = null
    displayMode.value = PlayerMode.NONE
    controlsShown.value = false
    dialogState?.value = false
}
