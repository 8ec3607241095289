/*
 * How much the player buffers before and during playback, stored by name.
 */
package app.player;

public enum BufferProfile {
    BALANCED,
    LOW_LATENCY,
    ANTI_BUFFER
}
