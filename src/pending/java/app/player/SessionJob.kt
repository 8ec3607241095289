/*
 * Runs a session body under the owner's mutex at default priority, marking the owner active only
 * while it runs and closing the owner's job however it ends.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class SessionJob(
    val owner: SessionOwner,
    val body: SuspendBody,
    val callback: SessionCallback
) {

  suspend fun run(scope: CoroutineScope) {
    val job = CategoryUtils.requireJob(scope.coroutineContext)

    // Only a cancellation is handed on when the session is closed; other failures close it without a cause.
    var cancellation: CancellationException? = null
    try {
      owner.active = true
      owner.mutex.mutate(MutationPriority.Default) { body(owner, callback, job) }
      // Reached only when the body returns normally; a throw skips straight to finally.
      owner.job.onFinished()
    } catch (e: CancellationException) {
      cancellation = e
      throw e
    } finally {
      // The finally block always resets both flags and closes the job, even after a throw.
      owner.active = false
      owner.job.close(cancellation)
      owner.running = false
    }
  }
}
