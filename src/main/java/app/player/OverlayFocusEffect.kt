/*
 * The playlist manager's loading overlay effect (PlaylistScreens2.PlaylistScreen): on TV, while the
 * overlay shows, the cancel button takes the focus once it is laid out.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class OverlayFocusEffect(private val isLoading: Boolean, private val isTv: Boolean, private val focus: FocusRequester, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val effect: suspend () -> Unit = {
            if (isLoading && isTv) {
                delay(80L)
                runCatching { focus.requestFocus() }
            }
        }
        return effect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
