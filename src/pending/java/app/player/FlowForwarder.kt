/*
 * Copies each new value of source into target as snapshot changes are observed, until the
 * collecting coroutine is cancelled.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

private suspend fun CollectorScope.forwardFlow(
    source: ObservedState,
    target: MutableState<Any?>,
) {
    val changes = snapshotFlow { source.value }
    changes.collect { value ->
        target.value = value
    }
}
