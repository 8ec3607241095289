/*
 * Fetches one category's film streams while holding a semaphore permit, then advances a shared
 * completion counter and reports the overall progress.
 */
package app.player

import android.net.Uri
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient

internal suspend fun CoroutineScope.VodStreamsLoader(
    element: Semaphore,
    remote: String,
    continuation: String,
    channel: String,
    category: OkHttpClient,
    `object`: String,
    url: AtomicInteger,
    progress: ProgressTracker?,
    event: String,
    sort: Int,
    next: CoroutineScope,
    exoPlayer: IptvRepository,
    fill: String,
    map: Boolean,
    pair: Map<String, String>,
    lookup: Map<String, String>,
    sign: PlaylistProfile,
    label: String,
    detail: String,
    note: String,
    flag: Boolean,
    state: ErrorHandler,
    extra: Any,
    suffix: String,
): Unit? {
    // The permit is taken before try, and finally releases it even if the fetch throws or the
    // coroutine is cancelled.
    element.acquire()
    try {
        // A job cancelled while waiting for the permit stops here instead of starting a fetch.
        coroutineContext.ensureActive()
        // The category id is URL-encoded before it is appended to the remote query string.
        fetchAllMovies(
            exoPlayer, fill, map, pair, lookup, sign, label, detail, note, flag, state, extra, suffix, progress,
            remote + "&action=get_vod_streams&category_id=" + Uri.encode(continuation), channel, category,
            `object` + " · Film", null
        )
        // The counter is shared across loaders, so w is this call's completion order, not its
        // category index.
        val w = url.incrementAndGet()
        return if (progress != null) {
            // Progress runs from 0.06 to 1.0. For example, w = 3 and sort = 10 give 0.06 + 0.3 ×
            // 0.94 = 0.342.
            progress.updateStep(event, 0.06f + w.toFloat() / sort * 0.94f, `object` + " · Film (" + w + "/" + sort + ")")
            Unit
        } else {
            // A null return means there was no reporter; Unit means progress was reported.
            null
        }
    } finally {
        element.release()
    }
}
