/*
 * Flips the packed delta to -1 when owner.reverse is set, keeps only its y component for vertical
 * orientation or its x component otherwise, and passes that value with the scope to owner.content.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class ScrollOffsetUpdater(
    private val owner: ScrollOwner,
    private val delta: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val content = owner.content
        val direction = if (owner.reverse) -1f else 1f
        val packed = Velocity.times(direction, delta)
        val axis = if (owner.orientation == Orientation.Vertical) Velocity.y(packed) else Velocity.x(packed)
        content(scope, axis)
    }
}
