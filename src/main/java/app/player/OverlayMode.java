/*
 * Which overlay the player screen shows over the video: none, the floating mini-player, the bottom
 * bar, the channel queue on the left or the drawer on the right.
 */
package app.player;

public enum OverlayMode {
    NONE,
    FLOATING,
    BOTTOM_BAR,
    LEFT_QUEUE,
    RIGHT_DRAWER
}
