/*
 * Tracks a state-driven animation as a current and a target state, together with value animations
 * and nested child transitions. Composition passes new targets through renderContent, which
 * records the segment and launches a frame loop while work remains. seek moves every animation to
 * a play time and calls finish once all are done, which copies the target into the current state.
 * animateTo switches to seeking mode, where outside calls drive the states and composition no
 * longer sets the target.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.util.fastForEach

internal class AnimationTransition<S>(
    private val stateHolder: StateHolder<S>,
    val parent: AnimationTransition<*>?,
    val label: String?,
) {
    /**
     * Holds the target state. The current state lives in stateHolder, and the two differ while an
     * animation is pending or running.
     */
    private val mutableState: MutableState<S> = mutableStateOf(currentState)
    private val segmentState: MutableState<TransitionSegment<S>> =
        mutableStateOf(SimpleSegment(currentState, currentState))
    private val playTimeNanos = mutableLongStateOf(0L)
    /**
     * Long.MIN_VALUE means no seek since the last finish or animateTo. Otherwise it holds the
     * first play time seek received.
     */
    private val lastSeekedTimeNanos = mutableLongStateOf(Long.MIN_VALUE)
    /**
     * Set when a target arrives outside a seek, so renderContent keeps launching the frame loop
     * until seek clears it.
     */
    private val hasPendingTarget = mutableStateOf(false)
    private val transitionAnimations = SnapshotStateList<TransitionAnimation<Any?, *>>()
    private val childTransitions = SnapshotStateList<AnimationTransition<*>>()
    private val _isSeeking = mutableStateOf(false)

    init {
        derivedStateOf { computeMaxDuration() }
    }

    val isSeeking: Boolean get() = _isSeeking.value
    val currentState: S
        get() = stateHolder.currentState.value

    @Composable
    fun renderContent(currentState: S) {
        // While seeking, animateTo supplies the targets, so composition neither changes them nor
        // starts a frame loop.
        if (!isSeeking) {
            setTarget(currentState)
            // Only start the frame loop when something is left to animate
            if (currentState != this.currentState ||
                lastSeekedTimeNanos.longValue != Long.MIN_VALUE ||
                hasPendingTarget.value
            ) {
                val coroutineScope = rememberCoroutineScope()
                LaunchedEffect(coroutineScope, this) {
                    TransitionFrameLoop(coroutineScope, this@AnimationTransition).invoke()
                }
            }
        }
    }

    /**
     * Longest duration in nanoseconds among this transition's animations and, recursively, its
     * children. It is 0 when there are none.
     */
    fun computeMaxDuration(): Long {
        var maxDuration = 0L
        transitionAnimations.fastForEach {
            maxDuration = maxOf(it.durationNanos.longValue, maxDuration)
        }
        childTransitions.fastForEach {
            maxDuration = maxOf(it.computeMaxDuration(), maxDuration)
        }
        return maxDuration
    }

    /**
     * True when the state holder reports running or some child reports running.
     */
    internal val isRunning: Boolean
        get() {
            var isRunning = stateHolder.isRunning.value
            childTransitions.fastForEach {
                isRunning = isRunning || it.isRunning
            }
            return isRunning
        }

    /**
     * Children read the play time of the topmost ancestor, so a whole tree advances on one clock.
     */
    internal val _playTimeNanos: Long
        get() =
            parent?._playTimeNanos ?: playTimeNanos.longValue

    internal fun seek(playTimeNanos: Long, snapToEnd: Boolean) {
        if (lastSeekedTimeNanos.longValue == Long.MIN_VALUE) {
            lastSeekedTimeNanos.longValue = playTimeNanos
            stateHolder.isRunning.value = true
        } else if (!stateHolder.isRunning.value) {
            stateHolder.isRunning.value = true
        }
        hasPendingTarget.value = false
        this.playTimeNanos.longValue = playTimeNanos
        var allFinished = true
        transitionAnimations.fastForEach {
            if (!it.isFinished.value) {
                val playTime =
                    if (snapToEnd) it.animation.durationNanos else playTimeNanos
                val targetValue = it.animation.valueAt(playTime)
                it.valueState.value = targetValue
                it.velocityVector = it.animation.velocityAt(playTime)
                if (it.animation.isFinishedAt(playTime)) it.isFinished.value = true
            }
            if (!it.isFinished.value) allFinished = false
        }
        childTransitions.fastForEach {
            // A child is seeked only while its target differs from its current state. A child that
            // still differs afterwards keeps the parent unfinished.
            if (it.mutableState.value != it.currentState) it.seek(playTimeNanos, snapToEnd)
            if (it.mutableState.value != it.currentState) allFinished = false
        }

        if (allFinished) {
            finish()
        }
    }

    internal fun getSegment(): TransitionSegment<S> = segmentState.value

    fun finish() {
        lastSeekedTimeNanos.longValue = Long.MIN_VALUE
        // Set current state to the same value as target state
        stateHolder.currentState.value = mutableState.value
        // Only the root resets its clock, since children read the root's play time.
        if (parent == null) {
            playTimeNanos.longValue = 0L
        }
        stateHolder.isRunning.value = false
        childTransitions.fastForEach { it.finish() }
    }

    private fun resetAnimations() {
        transitionAnimations.fastForEach { it.resetSnapshotValue.floatValue = -2f }
        childTransitions.fastForEach { it.resetAnimations() }
    }

    internal fun animateTo(currentState: S, targetState: S) {
        lastSeekedTimeNanos.longValue = Long.MIN_VALUE
        stateHolder.isRunning.value = false

        // The states are rewritten only when not yet seeking or when either state changed, so
        // repeating the same pair leaves the segment intact.
        if (!isSeeking || this.currentState != currentState || mutableState.value != targetState) {
            if (this.currentState != currentState) {
                stateHolder.currentState.value = currentState
            }
            mutableState.value = targetState
            _isSeeking.value = true
            segmentState.value = SimpleSegment(currentState, targetState)
        }

        // Child transitions that are seeking follow their own current and target states
        childTransitions.fastForEach {
            @Suppress("UNCHECKED_CAST")
            val child = it as AnimationTransition<Any?>
            // Seeking children are re-run with their own states, so their seek marker and running
            // flag are reset along with the parent's.
            if (child.isSeeking) {
                child.animateTo(child.currentState, child.mutableState.value)
            }
        }

        transitionAnimations.fastForEach {
            it.updateAnimation()
        }
    }

    /**
     * On a real change, the old target becomes the current state, the segment runs from it to the
     * new target, and the animations are reset.
     */
    private fun setTarget(targetState: S) {
        if (mutableState.value != targetState) {
            segmentState.value =
                SimpleSegment(
                    mutableState.value,
                    targetState,
                )
            if (currentState != mutableState.value) {
                stateHolder.currentState.value = mutableState.value
            }
            mutableState.value = targetState
            // Outside a seek, the new target is flagged as pending so that renderContent launches
            // the frame loop.
            if (lastSeekedTimeNanos.longValue == Long.MIN_VALUE) {
                hasPendingTarget.value = true
            }
            resetAnimations()
        }
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("Transition animation values: ")
            transitionAnimations.forEach {
                append("$it, ")
            }
        }.toString()
    }
}
