/*
 * Sends a ScheduledJob, built from the owner and the given scope, into the owner's session event
 * flow.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class JobDispatcher(private val owner: SessionHost) {
    suspend operator fun invoke(scope: CoroutineScope) { SessionEventFlow.dispatch(owner.flowHolder.flow, ScheduledJob(owner, 3, scope)) }
}
