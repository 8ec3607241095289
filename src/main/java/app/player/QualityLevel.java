/*
 * Device and connection quality tier that the image and logo code sizes its requests by: LITE
 * asks for the smallest images, BALANCED is the default tier, HIGH allows the largest.
 */
package app.player;

public enum QualityLevel {
    LITE,
    BALANCED,
    HIGH
}
