/*
 * Runs one suspend operation chosen by kind, with the three constructor values cast differently
 * for each kind. Kinds 0 and 1 search the repository's current channel snapshot by the selected
 * item's name. Any other kind works on a Q3 state.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelSearchTask(
    private val subject: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int
) {
    suspend fun invoke(): Any? {
        // Kinds 0 and 1 follow identical steps. Every other value, including negatives, takes the
        // else branch.
        return when (kind) {
            0 -> {
                val item = (extra as MutableState<*>).value as ChannelItem?
                val name = item?.name ?: ""
                val lookup = subject as ChannelLookup
                // The snapshot is taken at call time, so the search sees the channels present at
                // that moment.
                lookup.search(name, (payload as IptvRepository).snapshot().channels)
            }
            1 -> {
                val item = (extra as MutableState<*>).value as ChannelItem?
                val name = item?.name ?: ""
                val lookup = subject as ChannelLookup
                lookup.search(name, (payload as IptvRepository).snapshot().channels)
            }
            else -> {
                // Applies the new value to the state, then runs the follow-up block for it.
                val state = subject as Q3
                state.h(payload)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    androidx.compose.material3.internal.a.a(I3(state, 1), M3(extra as B3, state, null), continuation)
                }
                // This branch returns Unit whatever the suspended call produced.
                Unit
            }
        }
    }
}
