/*
 * Springs the Pager's offset animation back to zero with stiffness 400. The 0.5 visibility
 * threshold lets the animation settle once it is within half a unit.
 */
package app.player

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/**
 * Menganimasikan offset kembali ke 0 dengan animasi pegas.
 */
private suspend fun CoroutineScope.animateFloatJob(
    vm: Pager,
) {
    vm.offsetAnimation.animateTo(
        targetValue = 0f,
        animationSpec = spring(
            stiffness = 400f,
            visibilityThreshold = 0.5f,
        ),
        sequentialAnimation = true,
    )
}
