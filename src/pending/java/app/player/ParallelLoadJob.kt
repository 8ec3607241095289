/*
 * Builds a helper, a retry holder and a load callback, then runs a parallel loader with them
 * inside the scope.
 */
package app.player

internal class ParallelLoadJob(
    val host: ContextScope,
    val first: StateHolder4<Any?>,
    val interaction: InteractionSource,
    val second: StateHolder4<Any?>
) {

  suspend fun run(scope: ScopeHolder2) {
    val operators = Flows.defaultInstance
    val helper = ParallelLoaderHelper(host, first, interaction, null)
    // The retry pairs the count 4 with the second state holder.
    val retry = Retry(4, second)
    val callback = LoadCallback(scope)

    CoroutineUtils2.runInScope(ParallelLoader(scope, helper, retry, callback, null))
  }
}
