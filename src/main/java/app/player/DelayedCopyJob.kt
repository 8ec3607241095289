/*
 * Waits 150 ms, then copies the source state's string into the target state, reading the source
 * only after the pause.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Menyalin nilai sumber ke target setelah jeda 150 ms.
 */
internal suspend fun copyDelayed(
    sourceState: MutableState<String>,
    targetState: MutableState<String>,
) {
    delay(timeMillis = 150)
    val qualityId = sourceState.value
    targetState.value = qualityId
}
