/*
 * The app's theme choice, stored by name; SYSTEM follows the device.
 */
package app.player;

public enum ThemeMode {
    SYSTEM
}
