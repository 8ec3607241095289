/*
 * The external subtitle of the player: the stream it belongs to (streamUrl), the ranked online
 * candidates for that stream, the downloaded file and its parsed cues, the label and URL of the
 * applied candidate, the sync offset (ms, added to the play position) and the fps stretch factor
 * the cues are drawn with. SubtitleAutoSelector and SubtitleLoader publish it; the player screen
 * draws cueTextAt(cues, position + offsetMs, fpsScale).
 * resolveKey is the per-series key that all subtitle choices of PinRepository are stored under.
 */
package app.player

import java.io.File

data class SubtitleParams(
    @JvmField val streamUrl: String = "",
    @JvmField val candidates: List<SubtitleTrack> = emptyList(),
    @JvmField val file: File? = null,
    @JvmField val cues: List<SubtitleCue> = emptyList(),
    @JvmField val label: String = "",
    @JvmField val subtitleUrl: String = "",
    @JvmField val offsetMs: Long = 0L,
    @JvmField val fpsScale: Float = 1.0f
) {
    companion object {
        /** copy with the fields whose bit is set in mask (bit 0 = streamUrl … bit 7 = fpsScale) kept from params. */
        @JvmStatic
        fun copyDefault(
            params: SubtitleParams, streamUrl: String?, candidates: List<SubtitleTrack>?, file: File?,
            cues: List<SubtitleCue>?, label: String?, subtitleUrl: String?, offsetMs: Long, fpsScale: Float, mask: Int
        ): SubtitleParams = SubtitleParams(
            if (mask and 1 != 0) params.streamUrl else streamUrl!!,
            if (mask and 2 != 0) params.candidates else candidates!!,
            if (mask and 4 != 0) params.file else file,
            if (mask and 8 != 0) params.cues else cues!!,
            if (mask and 16 != 0) params.label else label!!,
            if (mask and 32 != 0) params.subtitleUrl else subtitleUrl!!,
            if (mask and 64 != 0) params.offsetMs else offsetMs,
            if (mask and 128 != 0) params.fpsScale else fpsScale
        )
    }
}

/**
 * The key per-series subtitle choices are kept under: the series title, or, without one, the
 * stream URL up to its last path segment (the series' folder), so every episode shares it.
 */
fun resolveKey(title: String?, streamUrl: String?): String {
    val name = title?.trim().orEmpty()
    if (name.isNotEmpty()) return name
    return streamUrl?.substringBefore('?')?.substringBeforeLast('/').orEmpty()
}
