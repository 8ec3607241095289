/*
 * The playlist manager's save (kind 1, PlaylistScreens2.PlaylistScreen): hands the editor's profile
 * and the picked file's Uri (null when none) to the caller's onSavePlaylist, which starts the save
 * and first load in the manager's scope, then hides the editor.
 */
package app.player

import androidx.compose.runtime.MutableState

class SaveCallback(@JvmField val onSave: SuspendFunction2, @JvmField val editorVisible: MutableState<Any?>, @JvmField val kind: Int) : SuspendFunction2 {
    override fun invoke(profile: Any?, uri: Any?): Any? {
        onSave.invoke(profile, uri)
        editorVisible.value = false
        return Unit
    }
}
