/*
 * Scrolls a paged list so a target index settles into place with a spring animation. When the
 * target lies far outside the visible window, it first jumps instantly to a nearby page.
 */
package app.player

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

private suspend fun ScrollScope.scrollSnap(
    state: ScrollScope.(Int) -> Unit,
    targetIndex: Int,
    infiniteScrollState: MagnifierHolder,
    scrollPixels: Float,
    centerSpring: AnimationSpec<Float>,
) {
    state(targetIndex)
    val targetForward = targetIndex > infiniteScrollState.pagerState.target
    val visibleCount = infiniteScrollState.currentIndex() - infiniteScrollState.pagerState.target + 1
    // Far targets jump close first so the animation stays short.
    if (((targetForward && targetIndex > infiniteScrollState.currentIndex()) ||
            (!targetForward && targetIndex < infiniteScrollState.pagerState.target)) &&
        abs(targetIndex - infiniteScrollState.pagerState.target) >= 3
    ) {
        // With pagerState.target 10 and currentIndex 14, visibleCount is 5. Target 30 jumps to 25
        // and target 2 jumps to 7, never past the current target.
        val animationTarget: Int = if (targetForward) {
            (targetIndex - visibleCount).coerceAtLeast(infiniteScrollState.pagerState.target)
        } else {
            (targetIndex + visibleCount).coerceAtMost(infiniteScrollState.pagerState.target)
        }
        infiniteScrollState.scrollToPage(animationTarget, 0)
    }
    val distance = infiniteScrollState.positionOf(targetIndex) + scrollPixels
    var previous = 0f
    // scrollBy returns what it consumed, so any amount an edge refuses is carried into the next
    // frame's delta instead of being lost.
    animate(0f, distance, 0f, centerSpring) { value, _ ->
        previous += scrollBy(value - previous)
    }
}
