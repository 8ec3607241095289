/*
 * Runs a blocking PortalFetchBlock while holding a segmentUrl permit, which caps concurrent
 * fetches. runInterruptible lets cancellation interrupt the block.
 */
package app.player

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PortalFetcher(
    val macValue: FetchSource,
    val path: BitmapRequestKey,
    val segmentUrl: Semaphore,
    val maxRetries: Settings2,
) {
    suspend fun fetch(): DrawableEntry = segmentUrl.withPermit {
        runInterruptible(block = PortalFetchBlock(this@PortalFetcher))
    }
}
