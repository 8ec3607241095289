/*
 * When not hidden, shows the HH:mm time and steps clockPhase through 2, 1 and 0 over ten seconds,
 * refreshing the text after five. When hidden, it returns at once.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

private suspend fun clockUpdater(
    hidden: Boolean,
    timeText: MutableState<String>,
    clockPhase: MutableIntState,
) {
    if (hidden) return
    val formatter = SimpleDateFormat("HH:mm", Locale.US)
    timeText.value = formatter.format(Date())
    clockPhase.intValue = 2
    delay(5000L)
    timeText.value = formatter.format(Date())
    clockPhase.intValue = 1
    delay(5000L)
    clockPhase.intValue = 0
}
