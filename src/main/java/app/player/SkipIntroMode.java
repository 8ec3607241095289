/*
 * Whether series intros are skipped: not at all, by a button, or by themselves. Stored by name.
 */
package app.player;

public enum SkipIntroMode {
    OFF,
    MANUAL,
    AUTO
}
