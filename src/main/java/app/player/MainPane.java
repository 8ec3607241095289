/*
 * The panes the main screen shows, in the order MainScreenContent dispatches on them: the splash
 * while the start runs, the choice of display mode (phone or TV), the admin (server PIN) login, the
 * playlist manager, the settings and the workspace with the tabs (TabType) and the player. The
 * files name it also Screen, ScreenState, MainSection, AppScreen and, for its last two constants,
 * WorkspaceTab.
 */
package app.player;

public enum MainPane {
    SPLASH,
    MODE_SELECT,
    ADMIN_LOGIN,
    PLAYLISTS,
    SETTINGS,
    WORKSPACE
}
