/*
 * Resolves a channel URL on the background dispatcher and returns whatever that task produces.
 */
package app.player

class UrlFetchJob(
    private val repo: IptvRepository,
    private val playlist: ChannelItem,
    private val url: String
) {
    suspend fun run(): Any? {
        return CoroutineBuilders.withContext(
            DispatcherSet.background,
            ChannelUrlTask(playlist.url, url, repo, null)
        )
    }
}
