/*
 * Grabs small RGB frames from the registered player view and compares them for near-duplicates and
 * near-black content. The view's surface is read on the main thread. A TextureView is copied with
 * getBitmap, and a SurfaceView through PixelCopy with a timeout. Both checks assume the 64 by 36
 * layout that captureSmallFrame produces and sample only its interior.
 */
package app.player

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object ThumbnailCapture {
    /**
     * Volatile, so a capture on any thread sees the latest registration. Weak, so this holder
     * never keeps the view alive.
     */
    @Volatile
    private var playerViewRef: WeakReference<PlayerView>? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun setPlayerView(view: PlayerView?) {
        playerViewRef = view?.let { WeakReference(it) }
    }

    suspend fun captureSmallFrame(): IntArray? =
        captureFrame(64, 36)

    suspend fun captureFrame(width: Int, height: Int): IntArray? {
        // Returns null when no view is registered, the view was collected, or its surface is
        // neither a TextureView nor a SurfaceView.
        val view = playerViewRef?.get() ?: return null
        val surfaceView = withContext(Dispatchers.Main.immediate) { view.videoSurfaceView }
        if (surfaceView == null) return null
        if (surfaceView is TextureView) {
            return withContext(Dispatchers.Main.immediate) {
                val bitmap = surfaceView.getBitmap(width, height) ?: return@withContext null
                try {
                    IntArray(width * height).also { out ->
                        bitmap.getPixels(out, 0, width, 0, 0, width, height)
                    }
                } finally {
                    // The temporary bitmap is recycled even if getPixels throws.
                    bitmap.recycle()
                }
            }
        }
        if (surfaceView !is SurfaceView) return null
        val handle = try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (t: Throwable) {
            return null
        }
        // PixelCopy answers on the main looper. With no answer within 500 ms, copied is null and
        // no pixels are returned.
        val copied = withTimeoutOrNull(500L) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                try {
                    PixelCopy.request(surfaceView, handle, { result ->
                        continuation.resume(result == PixelCopy.SUCCESS)
                    }, mainHandler)
                } catch (t: Throwable) {
                    continuation.resume(false)
                }
            }
        }
        var pixels: IntArray? = null
        try {
            if (copied == true) {
                pixels = IntArray(width * height)
                handle.getPixels(pixels, 0, width, 0, 0, width, height)
            }
        } finally {
            handle.recycle()
        }
        return pixels
    }

    fun isSimilarFrame(a: IntArray, b: IntArray): Boolean {
        // 2304 is 64 times 36, the small frame size. The loops skip a 4-pixel border and compare
        // 28 rows by 56 columns, 1568 pixels, averaging the red, green and blue gaps. For example,
        // (100,100,100) against (120,110,100) gives (20+10+0)/3 = 10, below the hard mark of 14.
        if (a.size < 2304 || b.size < 2304) return false
        var totalDiff = 0L
        var hardDiffCount = 0
        var count = 0
        for (y in 4 until 32) {
            val rowOffset = y * 64
            for (x in 4 until 60) {
                val index = rowOffset + x
                val pa = a[index]
                val pb = b[index]
                val ra = (pa shr 16) and 0xFF
                val ga = (pa shr 8) and 0xFF
                val ba = pa and 0xFF
                val rb = (pb shr 16) and 0xFF
                val gb = (pb shr 8) and 0xFF
                val bb = pb and 0xFF
                val diff = (abs(ra - rb) + abs(ga - gb) + abs(ba - bb)) / 3
                totalDiff += diff
                if (diff >= 14) hardDiffCount++
                count++
            }
        }
        if (count <= 0) return false
        val averageDiff = totalDiff.toFloat() / count.toFloat()
        val hardDiffRatio = hardDiffCount.toFloat() / count.toFloat()
        // Similar needs a tiny average gap and at most 18 hard differences among the 1568 pixels.
        return averageDiff < 1.35f && hardDiffRatio < 0.012f
    }

    fun isDarkFrame(pixels: IntArray): Boolean {
        if (pixels.size < 2304) return false
        var totalLuma = 0L
        var brightCount = 0
        var count = 0
        for (y in 4 until 32) {
            val rowOffset = y * 64
            for (x in 4 until 60) {
                val pixel = pixels[rowOffset + x]
                val r = (pixel shr 16) and 0xFF
                val g = (pixel shr 8) and 0xFF
                val b = pixel and 0xFF
                // Pure white gives 255, and pure blue gives 28, which still counts as bright.
                val luma = ((r * 30) + (g * 59) + (b * 11)) / 100
                totalLuma += luma
                if (luma >= 26) brightCount++
                count++
            }
        }
        if (count <= 0) return false
        val avgLuma = totalLuma.toFloat() / count.toFloat()
        val brightRatio = brightCount.toFloat() / count.toFloat()
        // Dark needs an average luma under 8.5 and at most 23 of the 1568 pixels at or above 26.
        return avgLuma < 8.5f && brightRatio < 0.015f
    }
}
