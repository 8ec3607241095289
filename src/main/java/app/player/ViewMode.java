/*
 * Two display modes, grid and list, with no state of their own.
 */
package app.player;

public enum ViewMode {
    GRID,
    LIST;

    ViewMode() {
    }
}
