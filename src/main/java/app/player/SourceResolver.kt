/*
 * Starts up to three loaders (live, movie categories and series) at the same time on the IO
 * dispatcher and waits for all of them. Each loader runs only when its skip flag is false. All the
 * loaders receive the same profile, repository, cache, semaphore, counter, timeout record and call
 * object, so they share those objects while they run. The results come back in launch order.
 * IptvRepository.syncAccount runs it in coroutineScope.
 */
package app.player

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient

internal class SourceResolver(
    private val skipLive: Boolean,
    private val skipVod: Boolean,
    private val skipSeries: Boolean,
    private val profileHash: String,
    private val playlistName: ProgressTracker?,
    private val streamId: String,
    private val accountType: IptvRepository,
    private val metadataLoader: String,
    private val variant: String,
    private val cacheSupplier: OkHttpClient,
    private val requestId: PlaylistProfile,
    private val server: StreamFormat,
    private val authCache: OkHttpClient,
    private val loadIfStored: AtomicInteger,
    private val urlCache: SyncMode,
    private val forceRefresh: Semaphore,
    private val variantType: String,
    private val inputValue: String,
    private val tagValue: String,
    private val cachePolicy: Boolean,
    private val requestTimeoutMs: ErrorHandler,
    private val currentCall: Any,
    private val output: String,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    /**
     * This is an extension on CoroutineScope, so every async child belongs to the caller's scope.
     * For example, skipLive=true and the other flags false gives a list of [movie result, series
     * result].
     */
    suspend fun CoroutineScope.run(): List<Any?> {
        val deferredList = mutableListOf<Deferred<*>>()
        val rt = requestTimeoutMs
        // The same Semaphore goes to every loader, so all of them draw on one shared pool of
        // permits.
        val count = forceRefresh
        val call = currentCall
        if (!skipLive) {
            deferredList += async(
                Dispatchers.IO,
                block = LiveTvLoader(profileHash, playlistName, streamId, accountType, metadataLoader, variant,
                    cacheSupplier, requestId, server, authCache, loadIfStored, urlCache,
                    count, variantType, inputValue, tagValue, cachePolicy, rt, call)
            )
        }
        if (!skipVod) {
            deferredList += async(
                Dispatchers.IO,
                block = MovieCategoryLoader(profileHash, playlistName, streamId, accountType, metadataLoader, variant,
                    cacheSupplier, requestId, authCache, count, variantType, inputValue, tagValue, cachePolicy, rt, call)
            )
        }
        // The series loader takes output instead of variantType, inputValue and tagValue.
        if (!skipSeries) {
            deferredList += async(
                Dispatchers.IO,
                block = SeriesLoadTask(profileHash, playlistName, streamId, accountType, metadataLoader, variant,
                    cacheSupplier, requestId, authCache, count, output, cachePolicy, rt, call)
            )
        }
        // awaitAll suspends until every started job finishes and throws if any of them fails. When
        // all three flags skip, the list is empty.
        return deferredList.awaitAll()
    }
}
