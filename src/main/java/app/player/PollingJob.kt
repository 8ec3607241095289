/*
 * Polls a discovered device every three seconds and stores any non-null reconnect result in the
 * state.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// A plain suspend block for LaunchedEffect (receiver scope, completion); the continuation
// argument of the constructor is unused.
internal class PollingJob(val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
  Function2<CoroutineScope, Continuation<Unit>, Any?> {
  override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
    suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

  suspend fun run() {
    // Returns at once if the state holds no device; the address is read only this once.
    val value = state.value as DiscoveredDevice? ?: return
    val address = value.host

    // The loop has no exit, so it runs until its coroutine is cancelled.
    while (true) {
      delay(3_000L)
      LocalNetwork.connectToHost(address)?.let { state.value = it }
    }
  }
}
