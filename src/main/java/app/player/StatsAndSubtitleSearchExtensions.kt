/*
 * Extension members the stats HUD, the position poller and the subtitle search read: Format.mimeType
 * is media3's sampleMimeType (updateStatsText), and setLongValue on a position clock (Clock2, a
 * MutableLongState) writes its longValue (PositionPoller). The subtitle search (SearchSubtitlesJob)
 * reads the UI strings' history label as language (Indonesian when it is "Riwayat"), a search
 * entry's query as title, and ranks through StreamHelper.rankCandidates with its default
 * originalTitle (mask 16).
 */
package app.player

import android.content.Context
import androidx.media3.common.Format

val Format.mimeType: String? get() = sampleMimeType

fun Clock2.setLongValue(value: Long) {
    longValue = value
}

val AppSettings2.language: String get() = historyLabel

val SearchEntry.title: String get() = query

@Suppress("UNUSED_PARAMETER")
fun StreamHelper.rankCandidatesWithDefaults(
    candidates: List<SubtitleTrack>, streamTitle: String, season: Int?, episode: Int?,
    matchedTitle: String?, context: Context?, mask: Int,
): List<SubtitleTrack> = rankCandidates(candidates, streamTitle, season, episode, null, matchedTitle, context)
