/*
 * Levels a message can carry, with HIDDEN as a level beside warning and error.
 */
package app.player;

public enum MessageLevel {
    WARNING,
    ERROR,
    HIDDEN
}
