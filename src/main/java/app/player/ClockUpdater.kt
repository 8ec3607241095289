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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/* The block PlayerUi.PlayerControls hands to LaunchedEffect (scope, continuation). */
class ClockUpdater(
    private val hidden: Boolean, private val timeText: MutableState<Any?>, private val clockPhase: MutableIntState,
    completion: kotlin.coroutines.Continuation<Unit>?
) : BiCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { clockUpdater(hidden, timeText as MutableState<String>, clockPhase) }
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
