/*
 * Wraps a VelocityEmitter as a PlaylistMatcher: factor 2 turns request 3 into 6, and the
 * delegate's result is returned unchanged.
 */
package app.player

// Multiplies the incoming value by a fixed factor before passing it on to the delegate
class ScaledEmitter(
    val delegate: VelocityEmitter,
    val factor: Float
) : PlaylistMatcher {
    override suspend fun emit(context: EmitScope, request: Float): Float =
        delegate.emit(context, request * factor)
}
