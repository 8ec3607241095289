/*
 * One row of a track list (audio, video or subtitles) as PlayerUi builds it: its label, the
 * player's track group and the index of the track in it, whether it is selected, and whether it
 * is the "Auto" or the "Off" row (those carry no group and index -1). ApplyTrackAction applies it.
 */
package app.player

import androidx.media3.common.Tracks

data class TrackOption(
    val label: String,
    val group: Tracks.Group?,
    val trackIndex: Int,
    val isSelected: Boolean,
    val isAuto: Boolean = false,
    val isOff: Boolean = false
)
