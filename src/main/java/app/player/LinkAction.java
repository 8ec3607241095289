/*
 * A playlist menu entry that closes the menu and hands the profile to the dialog it opens: kind 0
 * the link (URL) dialog, kind 1 the delete confirmation.
 */
package app.player;

import androidx.compose.runtime.MutableState;

public final class LinkAction implements Action {
    private final PlaylistProfile profile;
    private final MutableState menuTarget;
    private final MutableState dialogTarget;

    public LinkAction(PlaylistProfile profile, MutableState menuTarget, MutableState dialogTarget, int kind) {
        this.profile = profile;
        this.menuTarget = menuTarget;
        this.dialogTarget = dialogTarget;
    }

    @Override
    public Object invoke() {
        menuTarget.setValue(null);
        dialogTarget.setValue(profile);
        return kotlin.Unit.INSTANCE;
    }
}
