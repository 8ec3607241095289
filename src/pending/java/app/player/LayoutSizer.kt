/*
 * Drives one animated size value between four preset sizes, chosen by the kind of LoadableMarker
 * given. updateSize stores the marker and animates towards its size. It records the marker as
 * previousState even when the animation fails or is cancelled. animateSize snaps to the current
 * marker's size without animating.
 */
package app.player

class LayoutSizer(
    var defaultSize: Float,
    var compactSize: Float,
    var mediumSize: Float,
    var expandedSize: Float
) {
    var previousState: LoadableMarker? = null
    var currentState: LoadableMarker? = null
    val sizeFlow: TransitionState = TransitionState(SizeValue(defaultSize), SpringSpecs.defaultSpec, null, 12)

    suspend fun updateSize(g: LoadableMarker) {
        val targetSize = when (g) {
            is CompactState -> compactSize
            is MediumState -> mediumSize
            is ExpandedState -> expandedSize
            else -> defaultSize
        }
        
        currentState = g
        try {
            val currentValue = (sizeFlow.value.value as SizeValue).value
            // Skips the animation when the value is already close enough to the target, so
            // repeated calls with the same marker do no work.
            if (!SizeValue.approxEquals(currentValue, targetSize)) {
                TransitionAnimator.animate(sizeFlow, targetSize, previousState, g)
            }
        } finally {
            previousState = g
        }
    }

    /**
     * An unrecognised or null currentState maps to defaultSize.
     */
    suspend fun animateSize() {
        val targetSize = when (currentState) {
            is CompactState -> compactSize
            is MediumState -> mediumSize
            is ExpandedState -> expandedSize
            else -> defaultSize
        }

        val currentValue = (sizeFlow.value.value as SizeValue).value
        if (SizeValue.approxEquals(currentValue, targetSize)) {
            return
        }

        try {
            sizeFlow.snapTo(SizeValue(targetSize))
        } finally {
            previousState = currentState
        }
    }
}
