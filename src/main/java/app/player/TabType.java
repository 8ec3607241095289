/*
 * The workspace tabs, in the order BrowseScreen and BottomNavKt dispatch on them: home, live TV,
 * movies, series, search and the profile (settings) tab. BrowseScreen names it MainTab.
 */
package app.player;

public enum TabType {
    HOME,
    LIVE,
    MOVIES,
    SERIES,
    SEARCH,
    PROFILE
}
