/*
 * The player's settings panel (PlayerContent calls it): the
 * content of the AnimatedVisibility at the screen's end edge, shown while the settings holder is
 * true. A header (title, close), the three tabs of PanelTab, and a LazyColumn whose content is
 * TrackSelectionPanel, fed with the player's real state: the ExoPlayer's current
 * tracks (audio and subtitle rows as TrackOptions, refreshed on onTracksChanged), its playback
 * speed, the saved settings (quality cap, subtitle size, remembered languages: PinRepository, saved
 * through RepositoryStateAction), the subtitle session, the aspect index, the mirrors and the sleep
 * timer. Closing sets the settings holder false and runs onClose.
 * Arguments by position (PlayerContent's names): vodFlag = "is VOD" (movie or series), isSeries =
 * the series detection, seriesEntry = (query, season, episode), mirrors/onSelectMirror = the
 * alternative streams and the pick, onSaveOffset/onSaveFps = the sync card's saves, searching /
 * searchError / hiddenCandidates / selectedSubtitleUrl = the online-subtitle holders. The others are
 * kept as the call hands them (the session's parts, decoder/style callbacks, the subtitle picker).
 * The sleep timer: minutes pause the player after that delay, END_OF_VIDEO pauses at the end of the
 * item, OFF cancels; the choice outlives the panel (SleepTimers).
 */
package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
private fun panel(block: @Composable () -> Unit) = (block as Any) as Function2<Any?, Any?, Any?>

class SettingsPanelContent(
    aspectIndex: Int, item: ChannelItem?, strings: AppSettings2?, player: ExoPlayer?, settingsState: StateHolder4<*>?,
    isSeries: Boolean, onMarkMirror: ActionCallback?, seriesEntry: Any?, vodFlag: Boolean, autoSelect: Boolean, colors: AppColors?,
    fillScreen: Boolean, onSaveSubtitleMode: ActionCallback?, onClose: Action?, onUpdateSubtitleSession: ActionCallback?,
    subtitles: SubtitleParams?, onSubtitlePicked: ActionCallback?, skipIntroMode: SkipIntroMode?, skipIntroSeconds: Int,
    onSaveAudioLang: BiCallback?, extraControls: Boolean, onSettingChanged: ActionCallback?, onUpdateSkipIntro: BiCallback?,
    onSourceEvent: BiCallback?, context: Context?, focus: FocusRequester?, cacheFile: File?, offsetMs: Long, mirrors: List<*>?,
    searching: StateHolder4<*>?, searchError: StateHolder4<*>?, scope: CoroutineScope?, picker: Any?, cues: List<*>?, label: String?,
    onSelectMirror: ActionCallback?, fps: Float, position: Clock2?, onSaveOffset: BiCallback?, onSaveFps: BiCallback?,
    hiddenCandidates: StateHolder4<*>?, selectedSubtitleUrl: StateHolder4<*>?, onSetPreferredMirrorId: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body = panel {
        SettingsPanel(aspectIndex, item!!, player!!, settingsState as MutableState<Any?>, isSeries, seriesTriple(seriesEntry, item), vodFlag,
        colors!!, onSettingChanged, onClose, onUpdateSubtitleSession, subtitles!!, onSaveAudioLang, onSaveSubtitleMode, onUpdateSkipIntro, context!!, mirrors,
        searching, searchError, scope, onSelectMirror, onSaveOffset, onSaveFps, hiddenCandidates, selectedSubtitleUrl)
    }

    /* AnimatedVisibility's content: (scope, composer, changed); the panel needs no scope. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(composer, 0)
}

@Composable
private fun SettingsPanel(
    aspectIndex: Int, item: ChannelItem, player: ExoPlayer, settingsState: MutableState<Any?>, isSeries: Boolean,
    seriesEntry: Triple<*, *, *>, isVod: Boolean, colors: AppColors, onAspect: ActionCallback?, onClose: Action?, onUpdateSubtitleSession: ActionCallback?,
    subtitles: SubtitleParams, onSaveAudioLang: BiCallback?, onSaveSubtitleMode: ActionCallback?, onUpdateSkipIntro: BiCallback?,
    context: Context, mirrors: List<*>?, searching: StateHolder4<*>?, searchError: StateHolder4<*>?, scope: CoroutineScope?,
    onSelectMirror: ActionCallback?, onSaveOffset: BiCallback?, onSaveFps: BiCallback?, hiddenCandidates: StateHolder4<*>?,
    selectedSubtitleUrl: StateHolder4<*>?,
) {
    val prefs = remember(context) { PinRepository(context) }
    val settings = remember(prefs) { TextUnits.mutableStateOf(prefs.loadSettings()) as StateHolder4<Any?> }
    val tab = remember { TextUnits.mutableStateOf(PanelTab.TRACKS) as StateHolder4<Any?> }
    val speed = remember(player) { TextUnits.mutableStateOf(player.playbackParameters.speed) as StateHolder4<Any?> }
    var tracks by remember(player) { mutableStateOf(player.currentTracks) }
    var sleep by remember { mutableStateOf(SleepTimers.active) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onTracksChanged(changed: Tracks) { tracks = changed }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    val current = settings.value as AppSettings
    val indonesian = current.language == ConnectionType.ID
    val close = { settingsState.value = false; onClose?.invoke(); Unit }
    val subtitlesOff = player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)
    val content = TrackSelectionPanel(isVod, subtitles, onAspect, isSeries, onSelectMirror, mirrors?.filterIsInstance<ChannelItem>() ?: emptyList<Any>(),
        tab, trackOptions(tracks, C.TRACK_TYPE_AUDIO), indonesian, tracks, player, current,
        SuspendFunction2 { name, lang -> onSaveAudioLang?.invoke(name, lang) }, seriesEntry, item, close, subtitlesOff,
        onUpdateSubtitleSession, onSaveSubtitleMode, trackOptions(tracks, C.TRACK_TYPE_TEXT), searching, searchError, scope, context,
        SuspendFunction2 { a, b -> onSaveOffset?.invoke(a, b) }, SuspendFunction2 { a, b -> onSaveFps?.invoke(a, b) }, hiddenCandidates,
        selectedSubtitleUrl, prefs, RepositoryStateAction(prefs, settings, 12), speed, aspectIndex,
        SuspendFunction2 { mode, seconds -> onUpdateSkipIntro?.invoke(mode, seconds) }, close, sleep,
        ActionCallback { sleep = SleepTimers.start(player, it as SleepTimer); Unit })
    Column(Modifier.fillMaxHeight().width(360.dp).background(Color(colors.surface)).padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(if (indonesian) "Pengaturan" else "Settings", color = Color(colors.textPrimary), fontSize = 18.sp)
            Text("✕", color = Color(colors.textPrimary), fontSize = 18.sp, modifier = Modifier.clickable { close() })
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (each in PanelTab.values()) {
                val selected = tab.value == each
                Text(tabLabel(each, indonesian), color = Color(if (selected) colors.accent else colors.textSecondary), fontSize = 14.sp,
                    modifier = Modifier.clickable { tab.value = each }.padding(6.dp))
            }
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) { content.invoke(this as LazyListScope) }
    }
}

/* The search entry PlayerUi builds (query, season, episode) as the panel reads it. */
private fun seriesTriple(entry: Any?, item: ChannelItem): Triple<*, *, *> = when (entry) {
    is Triple<*, *, *> -> entry
    is SearchEntry -> Triple(entry.query, entry.season, entry.episode)
    else -> Triple(item.name, null, null)
}

private fun tabLabel(tab: PanelTab, indonesian: Boolean) = when (tab) {
    PanelTab.TRACKS -> if (indonesian) "Audio & Subtitle" else "Audio & Subtitles"
    PanelTab.VIDEO -> "Video"
    PanelTab.MORE -> if (indonesian) "Lainnya" else "More"
}

/* One row per track of the type, labelled as the track selector labels them (audio: "mime • lang", text: label or language). */
private fun trackOptions(tracks: Tracks, type: Int): List<TrackOption> {
    val options = ArrayList<TrackOption>()
    for (group in tracks.groups) {
        if (group.type != type) continue
        for (index in 0 until group.length) {
            val format = group.getTrackFormat(index)
            val mime = format.sampleMimeType?.substringAfter('/') ?: if (type == C.TRACK_TYPE_AUDIO) "audio" else "text"
            val label = if (type == C.TRACK_TYPE_AUDIO) "$mime • ${format.language ?: "und"}"
                else format.label ?: format.language ?: "Subtitle ${index + 1}"
            options.add(TrackOption(label, group, index, group.isTrackSelected(index)))
        }
    }
    return options
}

/* The sleep timer's running choice, kept beyond the panel: minutes pause the player after the delay, END_OF_VIDEO at the item's end. */
object SleepTimers {
    private val handler = Handler(Looper.getMainLooper())
    var active = SleepTimer.OFF
        private set

    fun start(player: ExoPlayer, timer: SleepTimer): SleepTimer {
        handler.removeCallbacksAndMessages(null)
        player.pauseAtEndOfMediaItems = timer == SleepTimer.END_OF_VIDEO
        if (timer.minutes > 0) handler.postDelayed({ player.pause(); active = SleepTimer.OFF }, timer.minutes * 60_000L)
        active = timer
        return timer
    }
}

/*
 * The controls' open actions (PlayerControlsContent2 names them StateAction; StateAction.java's switch is
 * another class, its kinds 19, 20 and 24 writing what these holders can't take). Each opens its layer: kind 15 the sleep-timer sheet, 16 this settings panel,
 * 17 the side panel, 18 the player settings dialog.
 */
class PanelOpenAction(private val kind: Int, private val state: StateHolder4<Any?>) : Action {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}
