/*
 * Loads the items for a channel request. It first switches to the request's playlist when that
 * differs from channel, then loads VOD items for Xtream playlists and live channels for any other
 * type. The results and the loading flag are applied only while the selected entry's stream URL
 * still equals channelId, so a slow load cannot overwrite a newer selection.
 */
package app.player

import kotlinx.coroutines.withContext

internal suspend fun loadChannel(
    channelId: String,
    request: ChannelItem,
    repository: IptvRepository,
    channel: PlaylistProfile,
    selectedState: StateHolder4<SearchEntry?>,
    itemsState: StateHolder4<List<ChannelItem>>,
    loadingState: StateHolder4<Boolean>
) {
    var selected = channel
    if (request.playlistId != selected.playlistId) {
        // If resolveChannel returns null, the given channel is kept.
        withContext(DispatcherSet.io) {
            resolveChannel(
                repository,
                request,
            )
        }?.let { selected = it }
    }
    try {
        val items = if (selected.type == PlaylistType.XTREAM) {
            val streamId = request.streamId
            // A blank streamId is looked up through loadPlaylistChannel. If that is also blank,
            // the items are empty and no VOD call is made.
            val resolvedStreamId = if (StringUtils.isBlank(streamId)) {
                withContext(DispatcherSet.io) {
                    loadPlaylistChannel(repository, selected, request)
                }
            } else {
                streamId
            }
            if (StringUtils.isBlank(resolvedStreamId)) emptyList() else {
                repository.loadVodSuspend(selected, resolvedStreamId)
            }
        } else {
            withContext(DispatcherSet.io) {
                loadLiveChannels(repository, selected, request)
            }
        }
        if (selectedState.value?.content?.channel?.streamUrl == channelId) {
            itemsState.value = items
        }
    } finally {
        // Because this is in the finally block, a failed load still clears the flag, but only for
        // the channel that is still selected.
        if (selectedState.value?.content?.channel?.streamUrl == channelId) {
            loadingState.value = false
        }
    }
}
