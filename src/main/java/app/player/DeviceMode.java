/*
 * The kind of device the player is laid out for, chosen on first start and stored by name.
 */
package app.player;

public enum DeviceMode {
    SMARTPHONE,
    TV
}
