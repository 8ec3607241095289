/*
 * Resolves the channel's stream in Indonesian or English through the repository, and stores the
 * result only while the current selection's stream URL still equals videoId. A superseded request
 * therefore leaves newer state alone.
 */
package app.player

internal class FetchSubtitleJob(
    private val useIndonesian: Boolean,
    private val repository: IptvRepository,
    private val request: PlaylistProfile,
    private val channel: ChannelItem,
    private val videoId: String,
    private val resultFlow: StateHolder4<Pair2?>,
    private val resultHolder: StateHolder4<VodMetadata?>,
    private val loadingState: StateHolder4<Boolean>,
) {
    suspend fun run() {
        try {
            val lang = if (useIndonesian) "id" else "en"
            val updated = repository.resolveStreamSuspend(
                request,
                channel,
                lang
            )
            val current = resultFlow.value
            val currentUrl = current?.second?.streamUrl
            if (currentUrl == videoId) {
                resultHolder.value = updated
            }
        } finally {
            // Rechecked in finally so the loading flag clears even on failure, but not if another
            // item has since been selected.
            val current = resultFlow.value
            val currentUrl = current?.second?.streamUrl
            if (currentUrl == videoId) {
                setFlag(loadingState, false)
            }
        }
    }
}
