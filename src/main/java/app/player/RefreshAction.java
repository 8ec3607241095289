/*
 * Refresh entries of the playlist manager. From the playlist menu (five arguments): closes the
 * menu; on an editable (expanded) menu it opens the refresh dialog for the profile, otherwise it
 * refreshes the profile at once (server delta). From the refresh dialog (four arguments, kind 0 to
 * 4): closes the dialog and refreshes the profile with the chosen mode: server changes, all
 * catalogs, live TV, movies or series only.
 */
package app.player;

import androidx.compose.runtime.MutableState;

public final class RefreshAction implements Action {
    private static final SyncMode[] MODES = {SyncMode.SERVER_DELTA, SyncMode.ALL, SyncMode.LIVE_ONLY, SyncMode.MOVIE_ONLY, SyncMode.SERIES_ONLY};
    private final boolean expanded;
    private final PlaylistProfile profile;
    private final SuspendFunction2 onRefresh;
    private final MutableState menuTarget;
    private final MutableState refreshTarget;
    private final SyncMode mode;

    public RefreshAction(boolean expanded, PlaylistProfile profile, SuspendFunction2 onRefresh, MutableState menuTarget, MutableState refreshTarget) {
        this.expanded = expanded;
        this.profile = profile;
        this.onRefresh = onRefresh;
        this.menuTarget = menuTarget;
        this.refreshTarget = refreshTarget;
        this.mode = SyncMode.SERVER_DELTA;
    }

    public RefreshAction(SuspendFunction2 onRefresh, PlaylistProfile profile, MutableState refreshTarget, int kind) {
        this.expanded = false;
        this.profile = profile;
        this.onRefresh = onRefresh;
        this.menuTarget = refreshTarget;
        this.refreshTarget = refreshTarget;
        this.mode = MODES[kind];
    }

    @Override
    public Object invoke() {
        menuTarget.setValue(null);
        if (expanded) {
            refreshTarget.setValue(profile);
        } else {
            onRefresh.invoke(profile, mode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
