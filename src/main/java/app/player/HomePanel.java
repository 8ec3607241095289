/*
 * The side panel or bottom sheet the home screen has open: none, the favourites (My List) or the
 * watch history.
 */
package app.player;

public enum HomePanel {
    NONE,
    FAVORITES,
    HISTORY
}
