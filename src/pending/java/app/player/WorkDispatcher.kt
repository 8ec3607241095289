/*
 * Runs one of three suspending jobs chosen by kind, casting the untyped first and second arguments
 * to the types that job needs. A mismatched pairing fails with a ClassCastException.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class WorkDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                val state = first as SourceState
                // Kind 0 passes a StateReader and a StateActionRunner, both built over the same
                // SourceState, to this call and then returns Unit.
                androidx.compose.material3.internal.a.a(
                    StateReader(state, 0),
                    StateActionRunner(second as StateAction, state)
                )
                Unit
            }
            1 -> {
                val loader = first as ItemCollector
                val font = second as FontEntry
                loader.loadFontWithTimeout(font)
            }
            else -> {
                // Any other kind returns an empty list when the state holds null. Otherwise the
                // card's items are built on the IO dispatcher.
                val entry = (first as MutableState<*>).value as CardData? ?: return emptyList<Any>()
                val repository = second as IptvRepository
                withContext(Dispatchers.IO) {
                    CardItemsTask(repository, entry).run()
                }
            }
        }
    }
}
