/*
 * Runs one of many fixed UI state updates on two shared state holders, with actionId choosing the
 * case each time invoke is called. Each case writes valueState, flagState or both, and some read
 * valueState first to decide what to write. Every case returns the unit value Unit.INSTANCE. Cases 3, 14,
 * 15, 21, 22 and 23 depend on what valueState holds at call time, so repeated calls on the same
 * object can give different results. What each holder must contain (Boolean, String, MainPane
 * or null) depends on the case.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.text.Regex;

public final class UiStateAction implements Action {
    /**
     * Fixed at construction and used to pick the case in invoke; 29 and above, or any negative
     * value, goes to the default branch.
     */
    public final int actionId;
    public final StateHolder4 valueState;
    public final StateHolder4 flagState;

    public UiStateAction(StateHolder4 valueState, StateHolder4 flagState, int actionId) {
        this.actionId = actionId;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        PlayerMode fullscreen = PlayerMode.FULLSCREEN;
        TabType home = TabType.HOME;
        MainPane playlists = MainPane.PLAYLISTS;
        Unit unit = Unit.INSTANCE;
        StateHolder4 flagState = this.flagState;
        StateHolder4 valueState = this.valueState;
        switch (actionId) {
            case 0:
                Console console = ChannelComposables.qualityPattern;
                valueState.setValue("");
                flagState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                Regex console2 = PlayerUi.episodeRegex;
                Boolean flag = Boolean.TRUE;
                valueState.setValue(flag);
                flagState.setValue(flag);
                return unit;
            case 2:
                valueState.setValue(null);
                PlaylistScreens.setEnabled((MutableValue) flagState, true);
                return unit;
            case 3:
                // Unboxes valueState, so it must hold a non-null Boolean here; flagState is
                // cleared only when that Boolean is false.
                if (!(Boolean) valueState.getValue()) {
                    flagState.setValue(null);
                }
                return unit;
            case 4:
                RegexPattern console3 = PlaylistScreens.macAddressPattern;
                valueState.setValue(null);
                PlaylistScreens.setEnabled((MutableValue) flagState, true);
                return unit;
            case 5:
                valueState.setValue(null);
                flagState.setValue("");
                return unit;
            // Cases 6, 8 and 9 all end with valueState false and flagState true.
            case 6:
            case 8:
                valueState.setValue(Boolean.FALSE);
                flagState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                Boolean flag2 = Boolean.FALSE;
                valueState.setValue(flag2);
                flagState.setValue(flag2);
                return unit;
            case 9:
                Console console4 = CatalogUiKt.SEASON_EPISODE_PATTERN;
                valueState.setValue(Boolean.FALSE);
                flagState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                MainScreenKt.setControlsVisible(valueState, false);
                MainScreenKt.setPanelOpen(flagState, true);
                return unit;
            case 13:
                Ac0 console5 = EpisodeUi.episodePrefixPattern;
                valueState.setValue(0);
                flagState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                RegexPattern console6 = MainScreenKt.DEFAULTS;
                // Toggles with a side effect. From true it writes PlayerMode.SPLIT to flagState
                // and drops to false; from false it only rises to true. Starting from false, two
                // calls end at false with SPLIT written once.
                if ((Boolean) valueState.getValue()) {
                    flagState.setValue(PlayerMode.SPLIT);
                    valueState.setValue(Boolean.FALSE);
                } else {
                    valueState.setValue(Boolean.TRUE);
                }
                return unit;
            case 15:
                RegexPattern console7 = MainScreenKt.DEFAULTS;
                // Keeps the section being left so it can be restored. Example: with PLAYLISTS
                // current, flagState becomes PLAYLISTS and valueState becomes SETTINGS; a second
                // call leaves flagState at PLAYLISTS because current is already SETTINGS.
                MainPane current = (MainPane) valueState.getValue();
                MainPane settings = MainPane.SETTINGS;
                if (current != settings) {
                    flagState.setValue((MainPane) valueState.getValue());
                }
                valueState.setValue(settings);
                return unit;
            case 16:
                MainScreenKt.setFlag(valueState, false);
                flagState.setValue(null);
                return unit;
            case 17:
                RegexPattern console8 = MainScreenKt.DEFAULTS;
                valueState.setValue(null);
                MainScreenKt.setFlag(flagState, true);
                return unit;
            case 18:
                RegexPattern console9 = MainScreenKt.DEFAULTS;
                valueState.setValue(fullscreen);
                MainScreenKt.setActive(flagState, true);
                return unit;
            case 19:
                RegexPattern console10 = MainScreenKt.DEFAULTS;
                valueState.setValue(fullscreen);
                MainScreenKt.setActive(flagState, true);
                return unit;
            case 20:
                RegexPattern console11 = MainScreenKt.DEFAULTS;
                valueState.setValue(null);
                MainScreenKt.setFlag(flagState, true);
                return unit;
            case 21:
                RegexPattern console12 = MainScreenKt.DEFAULTS;
                // Copies the current section into flagState without changing valueState.
                flagState.setValue((MainPane) valueState.getValue());
                return unit;
            case 22:
                RegexPattern console13 = MainScreenKt.DEFAULTS;
                MainPane current2 = (MainPane) valueState.getValue();
                // Cases 22 and 23 are identical: the current section moves to flagState, falling
                // back to PLAYLISTS when it is null, and valueState is cleared.
                if (current2 == null) {
                    current2 = playlists;
                }
                valueState.setValue(null);
                flagState.setValue(current2);
                return unit;
            case 23:
                RegexPattern console14 = MainScreenKt.DEFAULTS;
                MainPane current3 = (MainPane) valueState.getValue();
                if (current3 == null) {
                    current3 = playlists;
                }
                valueState.setValue(null);
                flagState.setValue(current3);
                return unit;
            case 24:
                RegexPattern console15 = MainScreenKt.DEFAULTS;
                valueState.setValue(playlists);
                MainScreenKt.setOpen(flagState, true);
                return unit;
            case 25:
                // Case 25 performs exactly the same writes as the default branch.
                MainScreenKt.setSelected(valueState, false);
                flagState.setValue(home);
                return unit;
            case 26:
                MainScreenKt.setSelected(valueState, true);
                flagState.setValue(TabType.MOVIES);
                return unit;
            case 27:
                MainPane workspace = MainPane.WORKSPACE;
                RegexPattern console16 = MainScreenKt.DEFAULTS;
                valueState.setValue(workspace);
                MainScreenKt.setOpen(flagState, true);
                return unit;
            case 28:
                MainScreenKt.setSelected(valueState, true);
                flagState.setValue(TabType.SERIES);
                return unit;
            default:
                MainScreenKt.setSelected(valueState, false);
                flagState.setValue(home);
                return unit;
        }
    }
}
