/*
 * Launches a paired job over the listener and source inside the scope, with a null last argument.
 */
package app.player

internal class ObserveJob2(val listener: TransferListener, val source: Provider) {

  suspend fun run(scope: ScopeHolder2) {
    CoroutineUtils2.runInScope(LaunchPairJob(scope, listener, source, null))
  }
}
