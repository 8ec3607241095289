/*
 * Passes fling velocities up to the nearest ancestor ScrollNode of the parent node and supplies a
 * coroutine scope taken from localConsumer. The fling methods return a velocity of zero when there
 * is no parent, the parent is detached, or no ancestor is found.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class ScrollEventDispatcher {
    var scope: CoroutineScope? = null
    var parentNode: ScrollNode? = null

    /**
     * requireScope casts this to Action and invokes it to get the scope.
     */
    var localConsumer: FunctionHandle = LocalConsumer(23, this)

    suspend fun dispatchPostFling(velocityX: Long, velocityY: Long): FlingVelocity {
        val parent = parentNode
        // Only an attached node can look up its ancestor
        val ancestor = if (parent != null && parent.attached) {
            UiHelpers.findAncestorMatchingModifier(parent) as ScrollNode?
        } else {
            null
        }
        // With no ancestor, the result is FlingVelocity(0L).
        val value = if (ancestor == null) {
            0L
        } else {
            ancestor.onPostFling(velocityX, velocityY).value
        }
        return FlingVelocity(value)
    }

    suspend fun dispatchPreFling(velocityX: Long): FlingVelocity {
        val parent = parentNode
        // This is the same ancestor lookup that dispatchPostFling uses, including its rule that
        // the parent must be attached.
        val ancestor = if (parent != null && parent.attached) {
            UiHelpers.findAncestorMatchingModifier(parent) as ScrollNode?
        } else {
            null
        }
        val value = if (ancestor == null) {
            0L
        } else {
            ancestor.onPreFling(velocityX).value
        }
        return FlingVelocity(value)
    }

    fun requireScope(): CoroutineScope {
        // A null result from the consumer is turned into an IllegalStateException, so callers
        // always get a scope that is not null.
        val result = (localConsumer as Action).invoke() as CoroutineScope?
        if (result == null) {
            throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }
        return result
    }
}
