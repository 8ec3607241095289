/*
 * Members the player screen's playback start (PlaybackStartJob) and failover (StreamSelector, the
 * controller's failover handler) call: a channel's URL, type, title, extras (its container
 * extension) and copy with another URL, the alternatives the database knows for a channel
 * (ChannelDatabase.findSimilarChannels: same-named live channels, labelled), the user agent a
 * playlist gives a URL (the screen's stream "token"), the saved position of a stream, the
 * network's blocked hosts, an Xtream stream's parts (XtreamSource), and showStreamOffline, the
 * failover's last step when no mirror or alternative is left.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

typealias XtreamStream = XtreamSource
typealias LiveStreamIdentity = XtreamSource

val ChannelItem.type: ContentType get() = mediaType
val ChannelItem.extras: String? get() = containerExtension
/** A live channel: it plays from the live edge, with no saved position to resume. */
fun ChannelItem.isPlayable(): Boolean = mediaType == ContentType.LIVE

/** The position saved for a stream (watch history), 0 without one. */
fun IptvRepository.getResumePosition(url: String): Long = (database.getPlaybackProgress(url)?.first as? Long) ?: 0L

fun IptvRepository.getStreamToken(url: String, profile: PlaylistProfile): String = userAgentForUrl(profile, url)

/** A play time as the player shows it: "1:02:05", or "01:05" under an hour. */
fun formatDuration(millis: Long): String {
    val seconds = (millis / 1000L).coerceAtLeast(0L)
    return if (seconds >= 3600L) String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds % 3600L / 60L, seconds % 60L)
    else String.format(java.util.Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L)
}

val ChannelItem.title: String get() = name

fun ChannelItem.copy(streamUrl: String): ChannelItem = ChannelItem.copy(this, name, streamUrl, mediaType, isFavorite, 0)

@Suppress("UNCHECKED_CAST")
fun IptvRepository.findAlternativeStreams(channel: ChannelItem): List<Pair<ChannelItem, String>> =
    database.findSimilarChannels(channel.name, channel.playlistId, channel.streamUrl, 6) as List<Pair<ChannelItem, String>>

fun IptvRepository.resolveProfileUrl(profile: PlaylistProfile, channel: ChannelItem): String = userAgentForUrl(profile, channel.streamUrl)

fun StreamNetwork.isBlacklisted(url: String?): Boolean = isHostBlocked(url)

/**
 * No mirror or alternative is left for the channel: the screen shows [message] as its error, the
 * controller's log gets it, and the failover reports that playback did not move on (false), so the
 * controller goes on with its own retries. The other holders are the selector's, handed on as it
 * holds them; nothing else of them is read here.
 */
@Suppress("UNUSED_PARAMETER")
fun showStreamOffline(
    seenIds: MutableSet<String>, switchStartedAt: LongArray, lastError: Array<String?>, audioFormat: Array<String?>,
    errorCount: IntArray, errorAt: LongArray, videoFormat: Array<String?>, context: Context, errorState: MutableState<Any?>,
    settingsState: MutableState<AppSettings>, uiScope: CoroutineScope, lastIds: MutableSet<Long>, player: ExoPlayer,
    currentChannel: MutableState<ChannelItem?>, retryCounter: CounterFlow, overlay: PinRepository, bufferState: MutableState<Any?>,
    repository: IptvRepository, positionCounter: CounterFlow, qualityState: MutableState<Any?>, audioState: MutableState<Any?>,
    profiles: MutableState<List<PlaylistProfile>>, subtitleState: MutableState<Any?>, controlsState: MutableState<Any?>,
    lockState: MutableState<Any?>, controller: StreamController, playlistNetwork: StreamNetwork, current: ChannelItem, message: String,
): Boolean {
    errorState.value = message
    controller.log(message)
    return false
}
