/*
 * Passes a packed Long, wrapped in SSplitSelector, to the HandlerNode's handler along with the
 * calling coroutine scope.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

/**
 * Meneruskan nilai yang dibungkus ke handler milik [node] di dalam scope ini.
 */
internal suspend fun CoroutineScope.consumeFlow(
    node: HandlerNode,
    packedValue: Long,
) {
    node.handler(this, SSplitSelector(packedValue))
}
