/*
 * How quickly a stalled live stream is switched to a mirror. Stored in lower case ("normal").
 */
package app.player;

public enum GhostMirrorSensitivity {
    NORMAL,
    FAST
}
