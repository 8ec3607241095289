/*
 * Runs one of many fixed UI state updates on two shared state holders, with actionId choosing the
 * case each time invoke is called. Each case writes valueState, flagState or both, and some read
 * valueState first to decide what to write. Every case returns the unit value EA0.a. Cases 3, 14,
 * 15, 21, 22 and 23 depend on what valueState holds at call time, so repeated calls on the same
 * object can give different results. What each holder must contain (Boolean, String, MainSection
 * or null) depends on the case.
 */
package app.player;

import java.util.List;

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
        DrawerSide rightDrawer = DrawerSide.RIGHT_DRAWER;
        ScreenMode fullscreen = ScreenMode.FULLSCREEN;
        TabType home = TabType.HOME;
        MainSection playlists = MainSection.PLAYLISTS;
        EA0 unit = EA0.a;
        StateHolder4 flagState = this.flagState;
        StateHolder4 valueState = this.valueState;
        switch (actionId) {
            case 0:
                Console console = ChannelComposables.qualityPattern;
                valueState.setValue("");
                flagState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                Console console2 = PlayerUi.episodeRegex;
                Boolean flag = Boolean.TRUE;
                valueState.setValue(flag);
                flagState.setValue(flag);
                return unit;
            case 2:
                valueState.setValue(null);
                PlaylistScreens.setEnabled(flagState, true);
                return unit;
            case 3:
                // Unboxes valueState, so it must hold a non-null Boolean here; flagState is
                // cleared only when that Boolean is false.
                if (!(Boolean) valueState.getValue()) {
                    flagState.setValue(null);
                }
                return unit;
            case 4:
                Console console3 = PlaylistScreens.macAddressPattern;
                valueState.setValue(null);
                PlaylistScreens.setEnabled(flagState, true);
                return unit;
            case 5:
                valueState.setValue(null);
                flagState.setValue("");
                return unit;
            // Cases 6, 8 and 9 all end with valueState false and flagState true.
            case 6:
                valueState.setValue(Boolean.FALSE);
                flagState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                Boolean flag2 = Boolean.FALSE;
                valueState.setValue(flag2);
                flagState.setValue(flag2);
                return unit;
            case 8:
                int indexNone = SettingsScreenKt.INDEX_NONE;
                valueState.setValue(Boolean.FALSE);
                flagState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                Console console4 = PlayerScreens.SEASON_EPISODE_PATTERN;
                valueState.setValue(Boolean.FALSE);
                flagState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                PlayerScreens.setControlsVisible(valueState, false);
                PlayerScreens.setPanelOpen(flagState, true);
                return unit;
            // Cases 11 and 12 differ only in the FeatureSection stored; both point flagState at
            // the right drawer.
            case 11:
                FeatureSection section = FeatureSection.SUBTITLE;
                List speeds = PlayerUiKt.playbackSpeeds;
                valueState.setValue(section);
                flagState.setValue(rightDrawer);
                return unit;
            case 12:
                FeatureSection section2 = FeatureSection.AUDIO_DSP;
                List speeds2 = PlayerUiKt.playbackSpeeds;
                valueState.setValue(section2);
                flagState.setValue(rightDrawer);
                return unit;
            case 13:
                Console console5 = EpisodeUi.episodePrefixPattern;
                valueState.setValue(0);
                flagState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                Console console6 = LiveTvUseCases.pattern;
                // Toggles with a side effect. From true it writes ScreenMode.SPLIT to flagState
                // and drops to false; from false it only rises to true. Starting from false, two
                // calls end at false with SPLIT written once.
                if ((Boolean) valueState.getValue()) {
                    flagState.setValue(ScreenMode.SPLIT);
                    valueState.setValue(Boolean.FALSE);
                } else {
                    valueState.setValue(Boolean.TRUE);
                }
                return unit;
            case 15:
                Console console7 = LiveTvUseCases.pattern;
                // Keeps the section being left so it can be restored. Example: with PLAYLISTS
                // current, flagState becomes PLAYLISTS and valueState becomes SETTINGS; a second
                // call leaves flagState at PLAYLISTS because current is already SETTINGS.
                MainSection current = (MainSection) valueState.getValue();
                MainSection settings = MainSection.SETTINGS;
                if (current != settings) {
                    flagState.setValue((MainSection) valueState.getValue());
                }
                valueState.setValue(settings);
                return unit;
            case 16:
                LiveTvUseCases.setFlag(valueState, false);
                flagState.setValue(null);
                return unit;
            case 17:
                Console console8 = LiveTvUseCases.pattern;
                valueState.setValue(null);
                LiveTvUseCases.setFlag(flagState, true);
                return unit;
            case 18:
                Console console9 = LiveTvUseCases.pattern;
                valueState.setValue(fullscreen);
                LiveTvUseCases.setActive(flagState, true);
                return unit;
            case 19:
                Console console10 = LiveTvUseCases.pattern;
                valueState.setValue(fullscreen);
                LiveTvUseCases.setActive(flagState, true);
                return unit;
            case 20:
                Console console11 = LiveTvUseCases.pattern;
                valueState.setValue(null);
                LiveTvUseCases.setFlag(flagState, true);
                return unit;
            case 21:
                Console console12 = LiveTvUseCases.pattern;
                // Copies the current section into flagState without changing valueState.
                flagState.setValue((MainSection) valueState.getValue());
                return unit;
            case 22:
                Console console13 = LiveTvUseCases.pattern;
                MainSection current2 = (MainSection) valueState.getValue();
                // Cases 22 and 23 are identical: the current section moves to flagState, falling
                // back to PLAYLISTS when it is null, and valueState is cleared.
                if (current2 == null) {
                    current2 = playlists;
                }
                valueState.setValue(null);
                flagState.setValue(current2);
                return unit;
            case 23:
                Console console14 = LiveTvUseCases.pattern;
                MainSection current3 = (MainSection) valueState.getValue();
                if (current3 == null) {
                    current3 = playlists;
                }
                valueState.setValue(null);
                flagState.setValue(current3);
                return unit;
            case 24:
                Console console15 = LiveTvUseCases.pattern;
                valueState.setValue(playlists);
                LiveTvUseCases.setOpen(flagState, true);
                return unit;
            case 25:
                // Case 25 performs exactly the same writes as the default branch.
                LiveTvUseCases.setSelected(valueState, false);
                flagState.setValue(home);
                return unit;
            case 26:
                LiveTvUseCases.setSelected(valueState, true);
                flagState.setValue(TabType.MOVIES);
                return unit;
            case 27:
                MainSection workspace = MainSection.WORKSPACE;
                Console console16 = LiveTvUseCases.pattern;
                valueState.setValue(workspace);
                LiveTvUseCases.setOpen(flagState, true);
                return unit;
            case 28:
                LiveTvUseCases.setSelected(valueState, true);
                flagState.setValue(TabType.SERIES);
                return unit;
            default:
                LiveTvUseCases.setSelected(valueState, false);
                flagState.setValue(home);
                return unit;
        }
    }
}
