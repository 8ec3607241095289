/*
 * After a 250 ms pause, loads a channel's programs and publishes the one airing at the current
 * epoch second, or else a fallback item.
 */
package app.player

private suspend fun IptvRepository.programPollJob(
    playlist: PlaylistProfile,
    channel: ChannelItem,
    selectedState: MutableState<EpgProgramItem?>,
) {
    CoroutineBuilders.delay(250L)
    val programs = loadSeriesInfoSuspend(playlist, channel.streamId, 2, channel.streamUrl)
    val nowSeconds = System.currentTimeMillis() / 1000L
    val next = programs.firstOrNull { it.isAiringAt(nowSeconds) }
        ?: CollectionUtils.fallbackItem(programs)
    selectedState.value = next
}
