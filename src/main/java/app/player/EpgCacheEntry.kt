/*
 * A short EPG kept in IptvRepository.epgCache by XtreamEpgFetcher: the programmes of one stream
 * and when (epoch ms) they were fetched; entries are reused for three minutes.
 */
package app.player

class EpgCacheEntry(@JvmField val timestamp: Long, @JvmField val programs: List<EpgProgramItem>)
