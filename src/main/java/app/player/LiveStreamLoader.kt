/*
 * Loads one category's live streams into the library while holding a permit from a shared
 * semaphore, then reports overall progress. Many instances run at once, one per slot, and the
 * semaphore caps how many call StreamSync.setLast together. The shared AtomicInteger counts
 * finished slots across all instances, so the progress value tracks the whole import rather than
 * this slot alone.
 */
package app.player

import android.net.Uri
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.OkHttpClient

internal class LiveStreamLoader(
    private val mu: Semaphore,
    private val baseUrl: String,
    private val categoryId: String,
    private val playlistId: String,
    private val source: OkHttpClient,
    private val displayName: String,
    private val doneSlots: AtomicInteger,
    private val slotLoadCb: ProgressTracker?,
    private val progressKey: String,
    private val totalSlots: Int,
    private val repo: IptvRepository,
    private val sourceKey: String,
    private val replaceExisting: Boolean,
    private val existingIds: Map<String, String>,
    private val groupIds: Map<String, String>,
    private val settings: PlaylistProfile,
    private val importedCount: AtomicInteger,
    private val groupTitle: String,
    private val logoBase: String,
    private val epgId: String,
    private val userAgent: String,
    private val hideAdult: Boolean,
    private val stats: ErrorHandler,
    private val token: Any,
    private val channelPrefix: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mu.withPermit {
            // Checked after the permit is acquired, so a job cancelled while it waited in the
            // queue does no import work.
            currentCoroutineContext().ensureActive()
            // The category id is URL-encoded before it is appended, so reserved characters cannot
            // break the query string.
            repo.fetchLiveStreams(
                sourceKey,
                replaceExisting,
                existingIds,
                groupIds,
                settings,
                importedCount,
                groupTitle,
                logoBase,
                epgId,
                userAgent,
                hideAdult,
                stats,
                token,
                channelPrefix,
                slotLoadCb,
                "$baseUrl&action=get_live_streams&category_id=${Uri.encode(categoryId)}",
                playlistId,
                source,
                "$displayName · TV",
                null,
            )
            // This line is reached only after setLast returns, so a slot whose import throws is
            // never counted as done.
            val filled = doneSlots.incrementAndGet()
            // Progress starts at 6% and fills the remaining 94% by the share of slots done; 3 of
            // 10 slots gives 0.06 + 0.3 × 0.94 = 0.342.
            slotLoadCb?.updateStep(progressKey, 0.06f + (filled.toFloat() / totalSlots) * 0.94f,
                "$displayName · TV ($filled/$totalSlots)")
        }
    }
}
