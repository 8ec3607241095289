/*
 * The status check's "check again" (kind 0): the check runs once more for the same profile
 * (PlaylistScreens.selectPlaylist with the dialog's target, status map, status and busy holders).
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ConfirmAction implements Action {
    public final PlaylistProfile profile;
    public final CoroutineScope scope;
    public final StateHolder4 target;
    public final StateHolder4 statuses;
    public final StateHolder4 status;
    public final StateHolder4 busy;
    public final IptvRepository repository;
    public final int kind;

    public ConfirmAction(PlaylistProfile profile, CoroutineScope scope, StateHolder4 target, StateHolder4 statuses, StateHolder4 status, StateHolder4 busy, IptvRepository repository, int kind) {
        this.profile = profile;
        this.scope = scope;
        this.target = target;
        this.statuses = statuses;
        this.status = status;
        this.busy = busy;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlaylistScreens.selectPlaylist(scope, repository, (MutableValue) target, (MutableValue) statuses, (MutableValue) status, (MutableValue) busy, profile);
        return Unit.INSTANCE;
    }
}
