/*
 * Moves results from the source into the request one after another, logging each success and
 * returning at the first pending or failed result.
 */
package app.player

private class LinkResolver(
    private val request: LinkState,
    private val source: LinkConfig,
) {
    suspend fun run(logger: ActionCallback) {
        while (true) {
            when (val current = request.result) {
                is LinkPending, is LinkFailure -> return
                is LinkSuccess -> {
                    logger(current)
                }
                else -> Unit
            }
            request.result = source.nextResult?.await()
            if (request.result == null) return
        }
    }
}
