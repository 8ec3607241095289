/*
 * Wraps the repository, expiry, keys and force flag in a ContentLoader and returns whatever
 * CoroutineUtils2.run yields.
 */
package app.player

internal class PruneCacheJob(
    private val repository: IptvRepository,
    private val expiryMillis: Long,
    private val keys: Set<String>,
    private val force: Boolean,
) {
    suspend fun run(): Any? = CoroutineUtils2.run(ContentLoader(repository, expiryMillis, keys, force))
}
