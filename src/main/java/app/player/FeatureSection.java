/*
 * Three fixed sections: subtitle, audio DSP and tools.
 */
package app.player;

public enum FeatureSection {
    SUBTITLE,
    AUDIO_DSP,
    TOOLS
}
