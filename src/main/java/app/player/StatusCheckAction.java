/*
 * The playlist menu's status-check entry: closes the menu and starts PlaylistScreens.selectPlaylist.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Action that clears menuTarget and then passes the profile, the scope, the repository and the
 * four check holders (target, statuses, status, busy) to PlaylistScreens.selectPlaylist.
 */
public final class StatusCheckAction implements Action {
    private final PlaylistProfile profile;
    private final MutableState menuTarget;
    private final CoroutineScope scope;
    private final MutableState checkTarget;
    private final MutableState statuses;
    private final MutableState status;
    private final MutableState busy;
    private final IptvRepository repository;

    public StatusCheckAction(PlaylistProfile profile, MutableState menuTarget, CoroutineScope scope, MutableState checkTarget,
            MutableState statuses, MutableState status, MutableState busy, IptvRepository repository) {
        this.profile = profile;
        this.menuTarget = menuTarget;
        this.scope = scope;
        this.checkTarget = checkTarget;
        this.statuses = statuses;
        this.status = status;
        this.busy = busy;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        // Null closes the menu, and it happens before selectPlaylist is called, so the menu is
        // dismissed even if that call throws.
        menuTarget.setValue(null);
        // Each MutableState holder is cast to MutableValue, so a holder of any other type fails
        // here with ClassCastException.
        PlaylistScreens.selectPlaylist(scope, repository, (MutableValue) checkTarget, (MutableValue) statuses, (MutableValue) status, (MutableValue) busy, profile);
        return kotlin.Unit.INSTANCE;
    }
}
