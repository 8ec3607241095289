/*
 * The playlist menu's refresh entry: closes the menu; on an editable (expanded) menu it opens the
 * refresh dialog for the profile, otherwise it refreshes the profile at once (server delta).
 */
package app.player;

import androidx.compose.runtime.MutableState;

public final class RefreshAction implements Action {
    private final boolean expanded;
    private final PlaylistProfile profile;
    private final SuspendFunction2 onRefresh;
    private final MutableState menuTarget;
    private final MutableState refreshTarget;

    public RefreshAction(boolean expanded, PlaylistProfile profile, SuspendFunction2 onRefresh, MutableState menuTarget, MutableState refreshTarget) {
        this.expanded = expanded;
        this.profile = profile;
        this.onRefresh = onRefresh;
        this.menuTarget = menuTarget;
        this.refreshTarget = refreshTarget;
    }

    @Override
    public Object invoke() {
        menuTarget.setValue(null);
        if (expanded) {
            refreshTarget.setValue(profile);
        } else {
            onRefresh.invoke(profile, SyncMode.SERVER_DELTA);
        }
        return kotlin.Unit.INSTANCE;
    }
}
