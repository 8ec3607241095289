/*
 * When closeAfter is set, waits 80 ms and then calls clear, swallowing anything it throws.
 * DelayedCloser is that effect as the playlist manager's delete dialog launches it (closeAfter =
 * isTv, closeable = the dismiss button's focus requester, which it focuses).
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.delayedClose(
    closeAfter: Boolean,
    closeable: FocusRequester,
) {
    if (!closeAfter) return
    delay(80L)
    try {
        closeable.requestFocus()
    } catch (t: Throwable) {
        // Failures are ignored.
    }
}

class DelayedCloser(private val closeAfter: Boolean, private val closeable: FocusRequester, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val effect: suspend () -> Unit = { (scope as CoroutineScope).delayedClose(closeAfter, closeable) }
        return effect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
