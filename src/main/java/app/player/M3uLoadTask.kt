/*
 * Body of IptvRepository.loadPlaylist: opens an M3U playlist (a picked file or content Uri, or an
 * http(s) URL fetched with the profile's user agent on the live client), streams it through
 * parseM3u and hands the parsed channels on in batches to onItems(batch, total so far), keeping
 * only the types the sync mode asks for, with onProgress(total) after each batch. Returns the total.
 */
package app.player

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import java.io.FileNotFoundException
import java.io.InputStream

internal class M3uLoadTask(
    private val mode: SyncMode,
    private val repository: IptvRepository,
    private val profile: PlaylistProfile,
    private val format: StreamFormat,
    private val onItems: ((Any?, Any?) -> Any?)?,
    private val onProgress: ((Any?) -> Any?)?,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val list = ArrayList<ChannelItem>()
        var total = 0
        val deliver = {
            val batch = ArrayList(list.filter { wanted(it.mediaType) })
            list.clear()
            if (batch.isNotEmpty()) {
                total += batch.size
                onItems?.invoke(batch, total)
                onProgress?.invoke(total)
            }
        }
        open().use { stream ->
            repository.parseM3u(profile, stream, list) {
                scope.ensureActive()
                deliver()
            }
        }
        deliver()
        return total
    }

    private fun wanted(type: ContentType): Boolean = when (mode) {
        SyncMode.LIVE_ONLY -> type == ContentType.LIVE
        SyncMode.MOVIE_ONLY -> type == ContentType.MOVIE
        SyncMode.SERIES_ONLY -> type == ContentType.SERIES
        else -> true
    }

    private fun open(): InputStream {
        val scheme = uri.scheme?.lowercase().orEmpty()
        if (scheme != "http" && scheme != "https") {
            return repository.context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        }
        val request = Request.Builder()
            .url(uri.toString())
            .header("User-Agent", profile.userAgent.ifBlank { UserAgents.DEFAULT })
            .build()
        val response = repository.liveClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw Exception("HTTP ${response.code}")
        }
        return response.body!!.byteStream()
    }
}
