package app.player

import kotlinx.coroutines.delay

class PickCandidateJob(
    private val repository: IptvRepository,
    private val request: PlaylistProfile,
    private val streamInfo: ChannelItem,
    private val selectedState: StateHolder4<Any?>
) {
    suspend fun run() {
        // Tunda sesaat sebelum memuat info seri, lalu auto-pilih program yang
        // sedang tayang; jika tidak ada, pilih program terakhir.
        delay(300)
        val programs = repository.loadSeriesInfoSuspend(request, streamInfo.streamId, 2, streamInfo.streamUrl)
        val now = System.currentTimeMillis() / 1000L
        selectedState.value = programs.firstOrNull { it.isAiringAt(now) } ?: programs.lastOrNull()
    }
}
