/*
 * The tabs of the player's track panel (TrackSelectionPanel reads the selected one's ordinal): audio and subtitles, video (stats, speed, aspect, quality, skip
 * intro), and sources with the sleep timer.
 */
package app.player;

public enum PanelTab {
    TRACKS,
    VIDEO,
    MORE
}
