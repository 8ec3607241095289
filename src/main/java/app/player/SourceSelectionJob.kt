/*
 * Loads the channel's program entries through the repository and stores one of them in the shared
 * selected state.
 */
package app.player

internal class SourceSelectionJob(
    private val repository: IptvRepository,
    private val source: PlaylistProfile,
    private val request: ChannelItem,
    private val selectedState: StateHolder4<EpgProgramItem?>
) {
    suspend operator fun invoke() {
        val programs = repository.loadSeriesInfoSuspend(source, request.streamId, 2, request.streamUrl)
        val nowSeconds = System.currentTimeMillis() / 1000L
        // Picks the first entry airing at the current epoch second, else the last entry, or null
        // when the list is empty.
        selectedState.value = programs.firstOrNull { it.isAiringAt(nowSeconds) } ?: programs.lastOrNull()
    }
}
