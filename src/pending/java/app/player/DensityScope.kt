/*
 * Wraps a ScopeHolder2 as both a Density and a Continuation, so that a pointer handler can run as
 * a suspend block on it. Unit conversions, density and fontScale are delegated to source, except
 * toDpFromPx and toDpFromSp, which compute directly from source.density. switchDispatcher parks
 * the handler until its stored continuation is resumed with the next PointerEventBatch, and it
 * records which pass it is waiting for. withTimeout arms a job that fails that parked wait, and
 * resumeWith unregisters the scope before it resumes the outer continuation.
 */
package app.player

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

class DensityScope<T>(val source: ScopeHolder2, val continuation: Continuation<T>) : Density,
    Continuation<T> {

    /**
     * This class never sets this field back to null. Each switchDispatcher call overwrites it, so
     * only the latest wait can be resumed or failed through it.
     */
    var pendingContinuation: CancellableContinuation<PointerEventBatch>? = null
    var dispatcher: DispatchTarget = DispatchTarget.Main

    override fun toDpSizeLong(packed: Long): Long = this.source.toDpSizeLong(packed)

    override fun toPxFromFloat(dp: Float): Long = this.source.toPxFromFloat(dp)

    override fun toDpFromLong(packed: Long): Long = this.source.toDpFromLong(packed)

    override fun toDpFromPx(px: Float): Float = this.source.density * px

    override fun toSpFromPx(px: Long): Float = this.source.toSpFromPx(px)

    override val density: Float
        get() = this.source.density

    override fun toSpFromFloat(dp: Float): Long = this.source.toSpFromFloat(dp)

    // Setengah selisih antara ukuran sentuh minimum dan ukuran node, per sumbu.
    fun getCenter(): Long {
        // The viewport packs the width into its upper 32 bits and the height into its lower 32
        // bits. Example: a minimum width of 48 and a width of 40 give (48 - 40) / 2 = 4. A node
        // that is wider than the minimum gives 0.
        val size = this.source.toDpSizeLong(requireLayoutNode(this.source).viewConfiguration.minimumTouchTargetSize)
        val viewport = this.source.viewport
        val width = viewport shr 32
        val height = viewport and 0xFFFFFFFFL

        return packTwoFloats(
            x = maxOf(0.0f, sizeWidth(size) - width.toInt()) / 2.0f,
            y = maxOf(0.0f, sizeHeight(size) - height.toInt()) / 2.0f
        )
    }

    fun getSharedState(): ViewSettings = requireLayoutNode(this.source).viewConfiguration

    /**
     * Nothing is produced here. The call stays suspended until pendingContinuation is resumed or
     * cancelled.
     */
    suspend fun switchDispatcher(target: DispatchTarget): PointerEventBatch =
        suspendCancellableCoroutine { pending ->
            this.dispatcher = target
            this.pendingContinuation = pending
        }

    suspend fun <R> withTimeout(timeMillis: Long, block: suspend DensityScope<T>.() -> R): R {
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWithException(PointerTimeoutException(timeMillis))
        }
        // The timer runs in source's coroutineScope and fails whichever continuation is pending
        // when it fires.
        val job = this.source.coroutineScope.launch {
            delay(timeMillis)
            pendingContinuation?.resumeWithException(PointerTimeoutException(timeMillis))
        }
        try {
            return block()
        } finally {
            // The cancel in finally stops the timer whether block returns or throws.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <R> withTimeoutOrNull(timeMillis: Long, block: suspend DensityScope<T>.() -> R): R? =
        try {
            // Only PointerTimeoutException becomes null. Other exceptions propagate.
            withTimeout(timeMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }

    override fun roundToPx(dp: Float): Int = this.source.roundToPx(dp)

    override fun toDpFromInt(px: Int): Float = this.source.toDpFromInt(px)

    override val fontScale: Float
        get() = this.source.fontScale

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun toSpFromLong(px: Long): Float = this.source.toSpFromLong(px)

    override fun toDpFromSp(sp: Float): Float = sp / this.source.density

    override fun resumeWith(result: Result<T>) {
        // Removal from the shared pointerHandlers is synchronized. It happens before the outer
        // continuation resumes.
        synchronized(this.source.pointerHandlers) {
            this.source.pointerHandlers.remove(this)
        }
        this@DensityScope.continuation.resumeWith(result)
    }
}
