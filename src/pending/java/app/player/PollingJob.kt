/*
 * Polls a discovered device every three seconds and stores any non-null reconnect result in the
 * state.
 */
package app.player

import kotlinx.coroutines.delay

internal class PollingJob(val state: StateHolder4) {
  suspend fun run() {
    // Returns at once if the state holds no device; the address is read only this once.
    val value = state.value as DiscoveredDevice? ?: return
    val address = value.address

    // The loop has no exit, so it runs until its coroutine is cancelled.
    while (true) {
      delay(3_000L)
      DummyDrmAndSubtitleFactory.connectToHost(address)?.let { state.value = it }
    }
  }
}
