/*
 * The job PlayerStateHandler launches when the app goes to the background. After the delay it
 * is handed (1.5 s when something was playing, else none), unless the app came back to the front or
 * is kept running meanwhile: the stream controller lets go of the player (its listener comes off,
 * its watchdogs end), the media notification goes, and a loaded player stops, marked so that the
 * return to the front prepares it again ([reprepare], the handler's vodSwitching) and resumes it when
 * it was playing. The repository, network and context it is handed are not read by these steps.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RecoveryBlock(
    private val delayMs: Long, private val foreground: AtomicBoolean, private val reprepare: Ref.BooleanRef,
    private val keepRunning: MutableState<*>, private val keepPlaying: MutableState<*>, private val controller: MutableState<*>,
    private val notifications: Array<MediaNotificationHelper?>, private val player: MutableState<*>, val repository: IptvRepository,
    val network: StreamNetwork, val context: Context, completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        if (foreground.get() || keepRunning.value == true || keepPlaying.value == true) return
        (controller.value as StreamController).release()
        notifications[0]?.let { it.started = false; it.cancelNotification() }
        val player = player.value as ExoPlayer
        if (player.mediaItemCount > 0 && player.playbackState != ExoPlayer.STATE_IDLE) {
            player.stop()
            reprepare.element = true
        }
    }
}
