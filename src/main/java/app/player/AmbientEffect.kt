/*
 * The effect AmbientUi.showAmbientPanel launches for its key: while the ambient backdrop is on, the
 * palette of the key's logo is loaded (AmbientPaletteStore) and put in the panel's palette state, so
 * the three backdrop colours animate towards it. Off, or with no key, the state keeps its palette.
 */
package app.player

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AmbientEffect(
    private val off: Boolean,
    private val context: Context,
    private val key: String?,
    private val paletteState: StateHolder4<Any?>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (off || key.isNullOrEmpty()) return
        paletteState.value = AmbientPaletteStore.load(context, key)
    }
}
