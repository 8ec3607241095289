/*
 * Live-edge preset of the player (AppSettings.liveEdgePreset): automatic, safe (further from the
 * live edge) or ultra-low latency.
 */
package app.player;

public enum DetectionMode {
    AUTO,
    SAFE,
    ULTRA_LOW
}
