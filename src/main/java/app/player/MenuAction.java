/*
 * The playlist menu's edit entry (kind 1): closes the menu, then opens the editor on the profile.
 */
package app.player;

import androidx.compose.runtime.MutableState;

/**
 * The three states belong to the caller; this action only writes them and keeps no state of its
 * own.
 */
public final class MenuAction implements Action {
    private final PlaylistProfile profile;
    private final MutableState menuTarget;
    private final MutableState editTarget;
    private final MutableState editorVisible;

    public MenuAction(PlaylistProfile profile, MutableState menuTarget, MutableState editTarget, MutableState editorVisible, int kind) {
        this.profile = profile;
        this.menuTarget = menuTarget;
        this.editTarget = editTarget;
        this.editorVisible = editorVisible;
    }

    @Override
    public Object invoke() {
        // The profile is written before editorVisible turns true, so the editor reads the profile
        // it was opened for rather than an earlier one.
        menuTarget.setValue(null);
        editTarget.setValue(profile);
        editorVisible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
