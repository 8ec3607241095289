/*
 * Reads the holder's current item list, then runs the search task on the IO dispatcher and returns
 * its result.
 */
package app.player

internal suspend fun SearchQueryContinuation(accessLevel: String, authType: Repository, exoPlayer: StateHolder): Any? {
    val realm = exoPlayer.currentState().items as List<*>
    val encoded = accessLevel

    return withContext(Dispatchers.IO, SearchTask(encoded, realm, authType, null))
}
