/*
 * The smaller settings groups the settings list offers as one card of rows (one row each, with
 * icon, title and subtitle), in the order the list adds them. A row's click opens its group.
 */
package app.player;

public enum SettingsGroup {
    APPEARANCE,
    PLAYBACK,
    PIN_STORAGE,
    STREAMING_LAB,
    BACKUP,
    LANGUAGE,
    UPDATE
}
