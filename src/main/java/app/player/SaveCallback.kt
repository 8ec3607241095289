/*
 * The playlist manager's save (kind 1, PlaylistScreens2.PlaylistScreen): runs the caller's
 * onSavePlaylist with the editor's profile, then hides the editor. A save that throws leaves the
 * editor open (its confirm button shows the error).
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SaveCallback(@JvmField val onSave: SuspendFunction2, @JvmField val editorVisible: MutableState<Any?>, @JvmField val kind: Int) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(profile: Any?, continuation: Any?): Any? {
        val save: suspend () -> Unit = {
            (onSave as suspend (Any?) -> Unit)(profile)
            editorVisible.value = false
        }
        return save.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
