/*
 * Collects the controller through an IndexedCollector and throws UnreachableException if that
 * collection ever returns.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.awaitAndFailJob(
    controller: ValueProvider,
    uncaughtException: ResultHandler
): Nothing {
    controller.collect(IndexedCollector(3, uncaughtException))
    throw UnreachableException(0)
}
