/*
 * The screen brightness scheme, stored by name; SYSTEM follows the device.
 */
package app.player;

public enum BrightnessMode {
    SYSTEM,
    LIGHT,
    DARK
}
