/*
 * Keeps the media notification in step with the playback flags. It is hidden only after a 3.2 s
 * wait that leaves every flag clear.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Shows the notification while any flag is set; otherwise hides it after a delay if still unset. */
private suspend fun watchPlayback(
    notificationHelper: MediaNotificationHelper?,
    tick: Boolean,
    setDigit: Boolean,
    active: MutableState<Boolean>
) {
    val helper = notificationHelper ?: return
    if (active.value || tick || setDigit) {
        helper.started = true
        helper.updateNotification()
    } else {
        delay(3_200L)
        // tick and setDigit are fixed parameters, so only active can change during the delay.
        if (!active.value && !tick && !setDigit) {
            helper.started = false
            helper.cancelNotification()
        }
    }
}
