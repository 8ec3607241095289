/*
 * When the pending flag holds true, invoking this action leaves full admin mode, clears that flag,
 * records in preferences that the login gate was passed and clears the selection. It then opens
 * live TV with a playlist profile if any playlists are loaded, or switches the workspace to the
 * playlists tab if none are. All inputs arrive through the constructor as shared state holders, so
 * every change is seen by other readers of the same holders. The result is always the unit value,
 * whether or not anything changed.
 */
package app.player;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PlaylistLoadAction implements Action {
    public final PinRepository controller;
    public final StateHolder4 pending;
    public final StateHolder4 selected;
    public final StateHolder4 playlists;
    public final StreamController navigator;
    public final CoroutineScope host;
    public final StateHolder4 tabs;
    public final StateHolder4 search;
    public final StateHolder4 screen;
    public final StateHolder4 workspace;
    public final CounterFlow dialogs;
    public final boolean floating;
    public final IptvRepository scope;
    public final StateHolder4 sidebar;
    public final StateHolder4 current;
    public final CounterFlow overlay;

    /**
     * Arguments are stored positionally into the fields in declaration order; because most share
     * the StateHolder4 type, swapping two at a call site still compiles but routes state to the
     * wrong place.
     */
    public PlaylistLoadAction(PinRepository prefsRepository, StateHolder4 stateHolder4, StateHolder4 stateHolder42, StateHolder4 mutableState, StreamController streamController, CoroutineScope coroutineScope, StateHolder4 stateHolder43, StateHolder4 stateHolder44, StateHolder4 stateHolder45, StateHolder4 stateHolder46, CounterFlow counterFlow, boolean z, IptvRepository iptvRepository, StateHolder4 stateHolder47, StateHolder4 stateHolder48, CounterFlow counterFlow2) {
        this.controller = prefsRepository;
        this.pending = stateHolder4;
        this.selected = stateHolder42;
        this.playlists = mutableState;
        this.navigator = streamController;
        this.host = coroutineScope;
        this.tabs = stateHolder43;
        this.search = stateHolder44;
        this.screen = stateHolder45;
        this.workspace = stateHolder46;
        this.dialogs = counterFlow;
        this.floating = z;
        this.scope = iptvRepository;
        this.sidebar = stateHolder47;
        this.current = stateHolder48;
        this.overlay = counterFlow2;
    }

    @Override // app.player.Action
    public final Object invoke() {
        StateHolder4 stateHolder4 = this.pending;
        // The cast and unboxing expect pending to hold a non-null Boolean; when it is false the
        // whole invoke does nothing.
        if (((Boolean) stateHolder4.getValue()).booleanValue()) {
            this.controller.setFullAdminMode(false);
            // The flag is reset before navigating, so a second invoke in the same state is a
            // no-op.
            stateHolder4.setValue(Boolean.FALSE);
            this.controller.setPassedLoginGate(true);
            this.selected.setValue(null);
            StreamController streamController = this.navigator;
            if (!((List) this.playlists.getValue()).isEmpty()) {
                // selectProfile may yield null, and then the first loaded playlist is used
                // instead; the non-empty check above guarantees that there is one.
                PlaylistProfile selectProfile = PlaylistSyncTaskKt.selectProfile(this.controller, (List) this.playlists.getValue());
                PlaylistSyncTaskKt.applyProfile(streamController, this.controller, this.host, this.tabs, this.search, this.screen, this.workspace, this.dialogs, this.floating, this.scope, this.sidebar, this.current, this.overlay, selectProfile == null ? (PlaylistProfile) CollectionUtils.firstElement((List) this.playlists.getValue()) : selectProfile);
            } else {
                // With no playlists to open, the user is sent to the playlists tab rather than to
                // live TV.
                this.workspace.setValue(MainPane.PLAYLISTS);
            }
        }
        return UnitResult.INSTANCE;
    }
}
