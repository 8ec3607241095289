/*
 * Drives a value animation through UiHelpers and returns a TextSizeStyle holding the distance
 * between the target and the last recorded value, together with the value state. Both run methods
 * hand a FloatHolder to valueUpdate, let UiHelpers animate the AnimatedValue, and read the holder
 * once that call returns. The offset variant also clamps the result with computeStep and copies
 * the state.
 */
package app.player

object AnimationUtil {
    const val DefaultSize = 400f

    suspend fun runAnimation(
        host: AnimationHost,
        target: Float,
        current: AnimatedValue,
        config: AnimationConfig,
        update: AnimationListener
    ): TextSizeStyle {
        val lastValue = FloatHolder()
        // Read before the animation starts, so the flag reflects whether the starting value is
        // non-zero.
        val shouldProcessChange = current.get().toFloat() != 0f
        
        val listener = valueUpdate(
            current = target,
            currentValue = lastValue,
            host = host,
            update = update
        )

        UiHelpers.animateToValue(
            current = current,
            config = config,
            targetValue = shouldProcessChange,
            update = listener
        )
        
        // For a target of 24 and a holder left at 20, the returned distance is 4.
        return TextSizeStyle(target - lastValue.value, current)
    }

    suspend fun runAnimationWithOffset(
        host: AnimationHost,
        target: Float,
        initialValue: Float,
        current: AnimatedValue,
        config: Transformer,
        update: ActionCallback
    ): TextSizeStyle {
        val lastValue = FloatHolder()
        // Also read before the animation runs. It is later passed to computeStep as step, so the
        // sign of the starting value picks the clamping helper.
        val targetValue = current.get().toFloat()
        val targetIsNonDefault = current.get().toFloat() != 0f
        
        val listener = valueUpdate(
            current = initialValue,
            currentValue = lastValue,
            host = host,
            update = update
        )

        UiHelpers.animateToTarget(
            current = current,
            target = target,
            config = config,
            targetValue = targetIsNonDefault,
            update = listener
        )

        val finalValue = computeStep(
            targetValue = current.get().toFloat(),
            step = targetValue
        )
        
        return TextSizeStyle(
            target - lastValue.value,
            // 29 marks the parameters left at their defaults
            CategoryUtils.copyWithDefaults(current, 0f, finalValue, 29)
        )
    }

    /**
     * A zero step returns 0 without calling either helper.
     */
    fun computeStep(targetValue: Float, step: Float): Float {
        return if (step == 0f) {
            0f
        } else if (step > 0f) {
            UiHelpers.minFloat(targetValue, step)
        } else {
            UiHelpers.maxFloat(targetValue, step)
        }
    }
}
