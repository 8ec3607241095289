/*
 * The rows of the player's track panel (TrackSelectionPanel): the stream stats, the playback speed, aspect, quality-cap and
 * skip-intro steppers of the video tab; the error line, the online candidate header and rows and
 * the subtitle size row of the track tab; the mirror header and rows and the sleep-timer rows of
 * the third tab. The Java row classes the panel builds (RowLambda, StepperLambda, AspectRow,
 * MessageRow, StyleRow, ListHeaderLambda, MirrorRow, CandidateRow, SleepRow) hand on to these.
 * Labels follow the panel's language flag (Indonesian or English).
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/** Speeds the speed stepper walks through, slowest first. */
@JvmField
val PANEL_SPEEDS = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)

/** Aspect labels by index, as the player screen numbers its aspect options. */
@JvmField
val PANEL_ASPECTS = listOf("Fit", "Fill", "Zoom", "16:9")

private fun color(value: Long) = Color(value.toULong())

@Composable
private fun RowTitle(text: String) {
    Text(text, color = color(TvPanelColors.mutedText), fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.main)
}

/** One choice chip: accent outline and text when selected. */
@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    val tint = if (selected) color(TvPanelColors.accent) else Color.White
    Text(
        label, color = tint, fontSize = 13.sp, fontFamily = AppFonts.main,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier.border(1.dp, if (selected) tint else color(TvPanelColors.panelBorder), RoundedCornerShape(10.dp))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

@Composable
private fun PanelRow(title: String, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).background(color(TvPanelColors.panelBackground), RoundedCornerShape(12.dp))
            .padding(12.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        RowTitle(title)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) { content() }
    }
}

/** The stream stats item: the stats HUD's poller (StatsUpdater) read into plain lines. */
@Composable
fun StreamStatsRow(player: ExoPlayer, indonesian: Boolean) {
    val lines = remember { mutableStateOf(emptyList<String>()) }
    val range = remember { mutableStateOf("SDR") }
    LaunchedEffect(player) { StatsUpdater(player, "", range, lines).run() }
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        RowTitle(if (indonesian) "STATISTIK STREAM" else "STREAM STATS")
        for (line in lines.value) Text(line, color = Color.White, fontSize = 11.sp, fontFamily = FontFamily.Monospace, maxLines = 1)
    }
}

/** Speed stepper: each step sets the player's speed and keeps it in the speed state. */
@Composable
fun SpeedStepperRow(speedState: MutableState<Any?>, player: ExoPlayer, indonesian: Boolean) {
    val current = (speedState.value as? Float) ?: player.playbackParameters.speed
    val index = PANEL_SPEEDS.indexOfFirst { it >= current - 0.001f }.let { if (it < 0) PANEL_SPEEDS.lastIndex else it }
    fun apply(i: Int) {
        val speed = PANEL_SPEEDS[i.coerceIn(0, PANEL_SPEEDS.lastIndex)]
        player.setPlaybackSpeed(speed)
        speedState.value = speed
    }
    PanelRow(if (indonesian) "Kecepatan putar" else "Playback speed") {
        Chip("−", false) { apply(index - 1) }
        Text(String.format(Locale.US, "%.2fx", current), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Chip("+", false) { apply(index + 1) }
    }
}

/** Aspect choices; a pick hands its index to onChange. */
@Composable
fun AspectChoiceRow(aspectIndex: Int, onChange: (Any?) -> Any?, indonesian: Boolean) {
    PanelRow(if (indonesian) "Rasio layar" else "Aspect ratio") {
        PANEL_ASPECTS.forEachIndexed { i, label -> Chip(label, i == aspectIndex) { onChange(i) } }
    }
}

/**
 * Quality cap: the settings screen's chips (Auto, 1080p, 720p) with its selection ranges; a pick
 * goes through SettingsValueLambda, which hands the settings with the new maxVideoHeight on.
 */
@Composable
fun QualityCapRow(settings: AppSettings, onUpdate: (Any?) -> Any?, indonesian: Boolean) {
    val cap = settings.maxVideoHeight
    PanelRow(if (indonesian) "Kualitas video" else "Video quality") {
        for ((value, label) in listOf(0 to "Auto", 1080 to "Maks 1080p", 720 to "Maks 720p")) {
            val selected = when (value) {
                720 -> cap in 1..720
                1080 -> cap in 721..1080
                else -> cap <= 0 || cap > 1080
            }
            Chip(label, selected) { SettingsValueLambda(onUpdate, settings, value, 0).invoke() }
        }
    }
}

/** Skip-intro mode chips; a pick hands the mode and the stored seconds to onUpdate. */
@Composable
fun SkipIntroRow(settings: AppSettings, onUpdate: (Any?, Any?) -> Any?, indonesian: Boolean) {
    PanelRow(if (indonesian) "Lewati intro" else "Skip intro") {
        for (mode in SkipIntroMode.values()) {
            Chip(mode.name, mode == settings.skipIntroMode) { onUpdate(mode, settings.skipIntroSeconds) }
        }
    }
}

/** Subtitle size stepper: ±10 % of the font scale, within the 0.75–1.6 that saving keeps. */
@Composable
fun SubtitleSizeRow(settings: AppSettings, onUpdate: (Any?) -> Any?, indonesian: Boolean) {
    val scale = settings.subtitleFontScale
    fun step(delta: Float) {
        val next = Math.round((scale + delta).coerceIn(0.75f, 1.6f) * 100f) / 100f
        onUpdate(StyleRow.withFontScale(settings, next))
    }
    PanelRow(if (indonesian) "Ukuran subtitle" else "Subtitle size") {
        Chip("A−", false) { step(-0.1f) }
        Text("${Math.round(scale * 100f)}%", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Chip("A+", false) { step(0.1f) }
    }
}

@Composable
fun PanelMessageRow(text: String) {
    Text(text, color = Color(0xFFFF8A80), fontSize = 12.sp, fontFamily = AppFonts.main, modifier = Modifier.padding(vertical = 4.dp))
}

@Composable
fun PanelHeaderRow(text: String) {
    Column(Modifier.padding(top = 8.dp, bottom = 2.dp)) { RowTitle(text) }
}

/**
 * One online subtitle candidate: a tap downloads and applies it through ApplySubtitleAction
 * (remembered for the series when the setting says so); a failed one is hidden there.
 */
@Composable
fun SubtitleCandidateRow(
    track: SubtitleTrack, subtitles: SubtitleParams, selected: MutableState<String?>, scope: CoroutineScope,
    request: Triple<String, Int?, Int?>, context: Context, onSubtitleUpdate: ActionCallback, channel: ChannelItem,
    player: ExoPlayer, settings: AppSettings, onTrackMode: ActionCallback, isSeries: Boolean, store: PinRepository,
    onClose: () -> Any?, hidden: MutableState<Set<String>>, indonesian: Boolean
) {
    val overrides = remember { mutableStateOf<MutableMap<String, Any>?>(null) }
    val chosen = selected.value == track.url
    Chip((if (track.isPack) "📦 " else "") + track.name + (if (track.author.isBlank()) "" else " · " + track.author), chosen) {
        scope.launch {
            ApplySubtitleAction(
                request, context, track, player.currentPosition, isSeries && settings.rememberSubtitleTrack, store,
                AppUtils.getStrings(if (indonesian) ConnectionType.ID else ConnectionType.EN), scope, onSubtitleUpdate, subtitles,
                channel, player, settings.rememberSubtitleTrack, onTrackMode, Action { onClose() }, selected, hidden, overrides
            ).run()
        }
    }
}

/** One mirror of the live channel: a tap switches to it and closes the panel. */
@Composable
fun MirrorChoiceRow(item: ChannelItem, onSelect: (Any?) -> Any?, onDone: () -> Any?) {
    Chip(item.name, false) {
        onSelect(item)
        onDone()
    }
}

/** One sleep-timer option; the active one is marked, a pick hands it on and says so. */
@Composable
fun SleepOptionRow(option: SleepTimer, isVod: Boolean, active: SleepTimer, onSelect: (Any?) -> Any?, context: Context, indonesian: Boolean) {
    // "End of video" needs a video that ends: live streams don't offer it.
    if (option == SleepTimer.END_OF_VIDEO && !isVod) return
    val label = option.label(indonesian)
    Chip(label, option == active) {
        onSelect(option)
        Toast.makeText(context, (if (indonesian) "Timer tidur: " else "Sleep timer: ") + label, Toast.LENGTH_SHORT).show()
    }
}
