/*
 * Loops for as long as the coroutine lives, waiting on frameJob between passes. On each pass that
 * has a magnifier holder, it waits one frame on the main dispatcher and then refreshes the
 * platform magnifier.
 */
package app.player

import android.widget.Magnifier
import kotlin.coroutines.coroutineContext

// Waits for each frame signal and refreshes the platform magnifier on the next frame.
suspend fun MagnifierModifier.runMagnifierUpdates() {
    frameJob?.awaitNext()
    while (true) {
        if (magnifierHolder != null) {
            val context = coroutineContext
            CoroutineUtils.requireFrameClock(context).withFrame(ScopeBlock(0, MainDispatcher.instance))
            // The holder is read again after the frame wait, because it may have been cleared
            // while this coroutine was suspended.
            val holder = magnifierHolder
            if (holder != null) (holder.magnifier as Magnifier).update()
        }
        frameJob?.awaitNext()
    }
}
