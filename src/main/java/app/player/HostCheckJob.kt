/*
 * Looks for a working alternative stream for a channel and caches it under the current URL. It
 * fetches candidates, filters out unusable ones, checks the account of each remaining candidate,
 * and keeps the first one that reports ACTIVE.
 */
package app.player

import android.net.Uri
import java.util.concurrent.ConcurrentHashMap

internal class HostCheckJob(
    val streamNetwork: StreamNetwork,
    val repository: IptvRepository,
    val cache: ConcurrentHashMap<String, AlternativeEntry>,
    val url: String,
    val item: ChannelItem,
    val listState: StateHolder4<*>
) {

  suspend fun run() {
    // Any failure in the lookup turns into an empty list, so nothing is cached.
    val fetched =
        runCatching { repository.database.findSimilarChannels(item.name, item.playlistId, url, 3) as List<Pair<ChannelItem, String>> }
            .getOrDefault(emptyList())
    // The first fetched entry is always dropped before checking.
    val list = CollectionUtils.drop(fetched, 1) as List<Pair<ChannelItem, String>>

    val currentHost =
        runCatching { Uri.parse(url).encodedAuthority.orEmpty().lowercase() }.getOrDefault("")

    var found: ChannelItem? = null
    var foundUrl = ""
    var profileUrl = ""

    for (entry in list) {
      val candidate = entry.first
      val candidateUrl = entry.second
      val candidateHost =
          runCatching {
                Uri.parse(StringUtils.trim(candidate.streamUrl).toString())
                    .encodedAuthority
                    .orEmpty()
                    .lowercase()
              }
              .getOrDefault("")

      // Alternatives on the same host as the current stream are skipped.
      if (currentHost.isNotEmpty() && candidateHost == currentHost) continue
      if (streamNetwork.isHostBlocked(candidate.streamUrl) ||
          ChannelClassifier.isPreferred(candidate) ||
          StreamRanker.isCoolingDown(candidate, System.currentTimeMillis())
      )
          continue

      val profile =
          (listState.value as List<PlaylistProfile>).firstOrNull {
            it.playlistId == candidate.playlistId
          }

      // Left empty when no profile matches the candidate's playlist. It is reassigned on every
      // iteration, so the cached value belongs to the winning candidate.
      profileUrl = profile?.let { repository.userAgentForUrl(it, candidate.streamUrl) }.orEmpty()

      if (repository.fetchSourceResponse(candidate.streamUrl, profileUrl).status == StreamStatus.ACTIVE) {
        found = candidate
        foundUrl = candidateUrl
        break
      }
    }

    // If no candidate validates as ACTIVE, the cache is left unchanged.
    val item2 = found ?: return
    // A blank profile URL is stored as null.
    cache[url] =
        AlternativeEntry(item2, foundUrl, profileUrl.takeIf { StringUtils.isBlank(profileUrl).not() })
  }
}

/** An alternative that HostCheckJob found working: the channel, its label and the user agent it was checked with. */
class AlternativeEntry(val channel: ChannelItem, val label: String, val userAgent: String?)
