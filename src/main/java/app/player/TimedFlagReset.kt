/*
 * When enabled, raises flag for four seconds and then clears it; otherwise clears it at once. If
 * cancelled during the delay, it leaves flag raised.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class TimedFlagReset(
    private val enabled: Boolean,
    private val flag: MutableState<Boolean>
) {
    public suspend fun run() {
        if (!enabled) {
            flag.value = false
            return
        }
        // Raise the flag for four seconds, then clear it
        flag.value = true
        delay(4000L)
        flag.value = false
    }
}
