/*
 * Where the player sits: not shown, in the floating mini-player, split beside the lists or
 * fullscreen. The files name it also PlayerLayout, PanelMode, SplitState and LayoutMode.
 */
package app.player;

public enum PlayerMode {
    NONE,
    FLOATING,
    SPLIT,
    FULLSCREEN
}
