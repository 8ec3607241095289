/*
 * Loads movie entries for a profile and type set on the IO dispatcher, then hands the same list to
 * both the scanner and listState.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadListJob(
    scanner: LinkState,
    repository: IptvRepository,
    profileId: Long,
    typeSet: Set<String>,
    listState: StateHolder4<List<MovieDto>>,
) {
    val list = withContext(Dispatchers.IO) { loadListEntries(repository, profileId, typeSet) }
    scanner.entries = list
    listState.value = list
}
