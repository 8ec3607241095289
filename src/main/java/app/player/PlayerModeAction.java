/*
 * Switches the player to a new tab and tidies up the views the switch leaves behind. If split view
 * is active, it is closed, the split state becomes FLOATING or NONE according to floatingDefault,
 * and settings are hidden. A SETTINGS screen is swapped back to WORKSPACE. Entering LIVE from
 * another tab resets the side through applySide(0, sideState). The new tab is stored only at the
 * end, so the LIVE check compares against the tab being left.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerModeAction implements ActionCallback {
    public final boolean floatingDefault;
    public final StateHolder4 splitState;
    public final ExoPlayer player;
    public final CoroutineScope host;
    public final StateHolder4 focusTarget;
    public final IptvRepository scope;
    public final CounterFlow dialogState;
    public final StateHolder4 settingsVisible;
    public final StateHolder4 screenState;
    public final StateHolder4 liveState;
    public final CounterFlow sideState;

    public PlayerModeAction(boolean floatingDefault, StateHolder4 stateHolder4, ExoPlayer exoPlayer, CoroutineScope coroutineScope, StateHolder4 stateHolder42, IptvRepository iptvRepository, CounterFlow counterFlow, StateHolder4 stateHolder43, StateHolder4 stateHolder44, StateHolder4 stateHolder45, CounterFlow counterFlow2) {
        this.floatingDefault = floatingDefault;
        this.splitState = stateHolder4;
        this.player = exoPlayer;
        this.host = coroutineScope;
        this.focusTarget = stateHolder42;
        this.scope = iptvRepository;
        this.dialogState = counterFlow;
        this.settingsVisible = stateHolder43;
        this.screenState = stateHolder44;
        this.liveState = stateHolder45;
        this.sideState = counterFlow2;
    }

    @Override // app.player.ActionCallback
    public final Object invoke(Object obj) {
        TabType tabType = (TabType) obj;
        // A null target is rejected before any state is touched.
        NullChecks.checkParameterNotNull(tabType, "target");
        Console console = MainScreenKt.DEFAULTS;
        if (((PlayerMode) this.splitState.getValue()) == PlayerMode.SPLIT) {
            MainScreenKt.stopPlayback(this.player, this.host, this.focusTarget, this.scope, this.dialogState, false);
            StateHolder4 stateHolder4 = this.splitState;
            PlayerMode splitState = PlayerMode.NONE;
            if (this.floatingDefault) {
                splitState = PlayerMode.FLOATING;
            }
            // Example: with floatingDefault true, leaving split view gives FLOATING, otherwise
            // NONE.
            stateHolder4.setValue(splitState);
            this.settingsVisible.setValue(Boolean.FALSE);
        }
        if (((MainPane) this.screenState.getValue()) == MainPane.SETTINGS) {
            this.screenState.setValue(MainPane.WORKSPACE);
        }
        // The side reset runs only on the change into LIVE; selecting LIVE again while already on
        // LIVE keeps the current side.
        if (tabType == TabType.LIVE && ((TabType) this.liveState.getValue()) != TabType.LIVE) {
            MainScreenKt.applySide(0, this.sideState);
        }
        this.liveState.setValue(tabType);
        return UnitResult.INSTANCE;
    }
}
