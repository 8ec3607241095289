/*
 * Two actions of the playlist manager (PlaylistScreens2.PlaylistScreen) that write a pair of
 * holders. Kind 2, the add button (editTarget, editorVisible): the editor opens on a new playlist.
 * Kind 3, the status check dialog's dismiss (checkingState, checkTarget): the check stops showing
 * as busy and the dialog closes.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FlowForwarder implements Action {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public FlowForwarder(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            first.setValue(null);
            second.setValue(Boolean.TRUE);
        } else {
            first.setValue(Boolean.FALSE);
            second.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
