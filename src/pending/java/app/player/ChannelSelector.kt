/*
 * Re-fetches the channels of a category off the main thread. If the selected channel still has the
 * target stream URL, it finds that channel in the fresh list and replaces it with a copy that
 * keeps the URL and the current favorite flag. It then publishes both the selection and the list.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.player.gs0

private suspend fun preserveSelectedChannelDisplayName(
    targetName: String,
    client: IptvRepository,
    category: PlaylistProfile,
    channel: ChannelItem,
    selectedChannel: StateHolder4<Any?>,
    channels: StateHolder4<Any?>,
) {
    val refreshedChannels = withContext(Dispatchers.IO) {
        client.getLiveChannelsForCategory(channel, category)
    }
    // Lists of zero or one channel leave both holders untouched.
    if (refreshedChannels.size <= 1) return

    val currentSelected = selectedChannel.value as? ChannelItem ?: return
    // Stops here if the selection changed while the fetch was running.
    if (currentSelected.streamUrl != targetName) return

    // Matching tries three rules in order: the same stream URL, then the same non-blank streamId,
    // then the two names passed to gs0.H. The result is -1 when none of them matches.
    val index = refreshedChannels.indexOfFirst { item ->
        item.streamUrl == targetName
    }.takeIf { it >= 0 } ?: refreshedChannels.indexOfFirst { item ->
            channel.streamId.isNotBlank() && item.streamId == channel.streamId
        }.takeIf { it >= 0 } ?: refreshedChannels.indexOfFirst { item ->
            gs0.H(
                item.name,
                channel.name,
            )
        }

    if (index >= 0) {
        val refreshed = refreshedChannels[index]
        val protected = refreshed.copy(
            streamUrl = targetName,
            isFavorite = (selectedChannel.value as? ChannelItem)?.isFavorite
                ?: refreshedChannels[index].isFavorite,
        )
        val updatedChannels = refreshedChannels.toMutableList()
        updatedChannels[index] = protected

        // The selection is set before the list, and both use the same protected copy.
        selectedChannel.setValue(protected)
        channels.setValue(updatedChannels)
    }
}
