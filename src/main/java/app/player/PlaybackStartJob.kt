/*
 * Starts playback for a selected channel: fetches the resume offset and stream token on the IO
 * dispatcher, drops the request if another channel was chosen meanwhile, shows a resume toast,
 * plays live URLs by parsed identity or otherwise by URL, then preloads live neighbours.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.`PlaybackStartJob`(resumeEnabled: Boolean,
                                                      channel: ChannelItem,
                                                      activeProfile: PlaylistProfile?,
                                                      context: Context,
                                                      url: String,
                                                      streamController: StreamController,
                                                      isPreviewMode: Boolean,
                                                      repository: IptvRepository,
                                                      currentlyPlaying: MutableState<ChannelItem?>,
                                                      settings: MutableState<AppSettings>,
                                                      channelList: MutableState<List<ChannelItem>>,
) {
    // Offset is 0 when resume is off or channel.isPlayable() is true; otherwise the saved position
    // is read on the IO dispatcher.
    val safeOffset = if (!resumeEnabled || channel.isPlayable()) {
        0L
    } else {
        withContext(Dispatchers.IO) { repository.getResumePosition(url) }
    }

    // Without an active profile no token is requested and null is passed on.
    val token = if (activeProfile == null) {
        null
    } else {
        withContext(Dispatchers.IO) { repository.getStreamToken(url, activeProfile) }
    }

    // Both lookups suspend, so the selection may have changed meanwhile; only the channel still
    // current by URL goes on to play.
    if (currentlyPlaying.value?.url != channel.url) return

    if (safeOffset > 0) {
        val savedFrom = if (settings.value.language == ConnectionType.ID) {
            "Melanjutkan dari " + formatDuration(safeOffset)
        } else {
            "Resuming from " + formatDuration(safeOffset)
        }
        Toast.makeText(context, savedFrom, Toast.LENGTH_SHORT).show()
    }

    // Live URLs of the form scheme://host/live/<user>/<password>/<id>.<ext> are played by identity.
    var identity: LiveStreamIdentity? = null
    if (channel.type == ContentType.LIVE && !url.startsWith("stalker://", ignoreCase = true)) {
        // Any parse exception becomes null, which sends playback down the plain URL path.
        identity = runCatching {
            val uri = Uri.parse(url)
            val pathSegments = uri.pathSegments
            val scheme = uri.scheme
            val encodedAuthority = uri.encodedAuthority
            if (scheme != null && !scheme.isBlank() && encodedAuthority != null && !encodedAuthority.isBlank()
                && pathSegments.size >= 4 && pathSegments[0].equals("live", ignoreCase = true)
            ) {
                // For a fourth segment 1234.ts the id is 1234; without a dot the whole segment is
                // used.
                val streamId = pathSegments[3].substringBefore('.')
                if (!streamId.isBlank()) {
                    LiveStreamIdentity("$scheme://$encodedAuthority", pathSegments[1], pathSegments[2], streamId)
                } else {
                    null
                }
            } else {
                null
            }
        }.getOrNull()
    }

    // The identity path gets no offset, so resume applies only to playStream.
    if (identity != null) {
        streamController.playLiveStream(
            identity,
            token,
            channel.name,
            isPreviewMode = isPreviewMode,
            extras = channel.extras,
        )
    } else {
        streamController.playStream(
            url,
            channel.type == ContentType.LIVE,
            token,
            channel.name,
            safeOffset,
            isPreviewMode = isPreviewMode,
            extras = channel.extras,
        )
    }

    // Neighbour preloading is done for live channels only.
    if (channel.type != ContentType.LIVE) return

    val allChannels = channelList.value
    // An empty or single-item list has no distinct neighbours; a channel missing from the list
    // also stops here.
    if (allChannels.size <= 1) return
    val index = allChannels.indexOfFirst { it.url == channel.url }
    if (index < 0) return

    // Preload the previous and next channels, wrapping around the list.
    val previous = allChannels[(allChannels.size + (index - 1)) % allChannels.size]
    val next = allChannels[(index + 1) % allChannels.size]

    // A neighbour sharing the current URL is skipped; the current URL is passed alongside each
    // preload.
    if (previous.url != channel.url) streamController.preload(previous.url, channel.url)
    if (next.url != channel.url) streamController.preload(next.url, channel.url)
}
