/*
 * Searches the catalog and the loaded result lists for a query and ranks what it finds: a
 * category given or named by the query is searched through (CategorySearch), else the database's
 * own search runs; movies and series are ranked by rating, poster, year and favourite. Every
 * result is labelled with the playlist's name.
 */
package app.player

import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SearchResultsLoader(
    private val request: CatalogItem?,
    private val query: String,
    private val includeAll: Boolean,
    private val settings: IptvRepository,
    private val timestamp: Long,
    private val cache: Map<Long, Set<String>>,
    private val excluded: Set<String>,
    private val label: String,
    private val mediaTypeState: StateHolder4<*>,
    private val movieResults: StateHolder4<*>,
    private val seriesResults: StateHolder4<*>,
    private val liveResults: StateHolder4<*>,
    private val mergedResults: StateHolder4<*>,
    private val searchAll: StateHolder4<*>
) : suspend (CoroutineScope) -> List<ChannelEntry> {

    override suspend fun invoke(scope: CoroutineScope): List<ChannelEntry> {
        val catalog = settings.database
        val req = request
        // An empty query counts as a match, so a cached request with no typed text goes straight
        // to ranking its own media types and categories.
        if (req != null && (query.isEmpty() || query.equals(req.name, ignoreCase = true))) {
            return rankCandidates(label, settings, timestamp, excluded, includeAll, req.types as List<ContentType>, req.ids as List<String>)
        }
        val mediaType = mediaTypeState.value as ContentType?
        val baseList = when (mediaType) {
            // With no media type selected, the merged movie/series categories come first in the
            // combined list, so firstOrNull below prefers a merged group over a live, movie or
            // series group with the same title.
            null -> (mergedResults.value as List<CatalogItem>) + (liveResults.value as List<CatalogItem>) + (movieResults.value as List<CatalogItem>) + (seriesResults.value as List<CatalogItem>)
            ContentType.LIVE -> liveResults.value as List<CatalogItem>
            ContentType.MOVIE -> movieResults.value as List<CatalogItem>
            ContentType.SERIES -> seriesResults.value as List<CatalogItem>
        }
        // Filtered mode (all playlists) needs both the search-all flag and includeAll. In that mode
        // the group shortcut is skipped and the catalog search gets null instead of the playlist id.
        val filtered = (searchAll.value as Boolean) && includeAll
        if (!filtered) {
            // A group matching the query by title, or else by one of its category names.
            val group = baseList.firstOrNull { it.name.equals(query, ignoreCase = true) }
                ?: baseList.firstOrNull { entry -> entry.ids.any { (it as String).equals(query, ignoreCase = true) } }
            if (group != null) {
                val res = rankCandidates(label, settings, timestamp, excluded, includeAll, group.types as List<ContentType>, group.ids as List<String>)
                if (res.isNotEmpty()) return res
            }
        }
        // The media type is read again here, and the catalog results pass through the same filter
        // as ranked results; a non-empty result ends the search.
        val searched = catalog.search(query, if (filtered) null else timestamp, mediaTypeState.value as ContentType?, cache, 160, includeAll) as List<ChannelEntry>
        val visible = filterCandidates(settings, includeAll, searched)
        if (visible.isNotEmpty()) {
            return visible
        }
        val currentType = mediaTypeState.value as ContentType?
        val types = if (currentType != null) listOf(currentType) else listOf(ContentType.MOVIE, ContentType.SERIES, ContentType.LIVE)
        var i = 0
        while (i < types.size) {
            val type = types.get(i)
            val group = baseList.firstOrNull { it.types.contains(type) && it.name.contains(query, ignoreCase = true) }
            if (group != null) {
                val res = rankCandidates(label, settings, timestamp, excluded, includeAll, group.types as List<ContentType>, group.ids as List<String>)
                if (res.isNotEmpty()) return res
            }
            // A failure while loading categories is treated as an empty list, so one failing type
            // does not stop the loop from trying the next.
            val categories = runCatching { catalog.getCategoriesForMedia(timestamp, type) }.getOrDefault(emptyList())
            // Exact category name first, then a partial match; live channel names are normalized.
            val matched = categories.firstOrNull {
                val name = if (type == ContentType.LIVE) ChannelClassifier.categoryLabel(it.name) else it.name
                name.equals(query, ignoreCase = true) || it.name.equals(query, ignoreCase = true)
            } ?: categories.firstOrNull {
                val name = if (type == ContentType.LIVE) ChannelClassifier.categoryLabel(it.name) else it.name
                name.contains(query, ignoreCase = true) || it.name.contains(query, ignoreCase = true)
            }
            if (matched != null) {
                val name = matched.name
                // Excluded category names, and adult categories unless includeAll is set, are
                // never ranked even when they match.
                if (!excluded.contains(name) && (includeAll || !CatalogUiKt.isAdultTitle(name))) {
                    val res = rankCandidates(label, settings, timestamp, excluded, includeAll, listOf(type), listOf(name))
                    if (res.isNotEmpty()) return res
                }
            }
            i = i + 1
        }
        return emptyList()
    }

    // Drops blank and duplicate names, separators and blocked items (ChannelClassifier.isPreferred:
    // blocked URL, keyword or stream), and adult items unless they are included.
    private fun filterCandidates(settings: IptvRepository, includeAll: Boolean, candidates: List<ChannelEntry>): ArrayList<ChannelEntry> {
        // The dedup key is the trimmed item name, so names differing only in surrounding
        // whitespace collapse and the first occurrence is kept. Blank names never enter the set
        // and are always dropped.
        val seen = HashSet<String>(candidates.size * 2)
        val result = ArrayList<ChannelEntry>()
        for (candidate in candidates) {
            val key = candidate.channel.name.trim()
            if (key.isNotEmpty() && seen.add(key)) {
                val item = candidate.channel
                if (!item.isSeparator() && !ChannelClassifier.isPreferred(item) && (includeAll || !item.isAdult())) {
                    result.add(candidate)
                }
            }
        }
        return result
    }

    private suspend fun rankCandidates(
        label: String,
        settings: IptvRepository,
        timestamp: Long,
        excluded: Set<String>,
        includeAll: Boolean,
        types: List<ContentType>,
        categoryNames: List<String>
    ): List<ChannelEntry> {
        // A search across several types fetches a smaller batch, 180, than a single-type search,
        // 280.
        val limit = if (types.size > 1) 180 else 280
        val found = coroutineScope(CategorySearch(types, categoryNames, label, limit, settings, timestamp, excluded))
        val visible = filterCandidates(settings, includeAll, found)
        // Live results keep their order; movies and series are ranked by metadata.
        if (types.any { it == ContentType.LIVE }) {
            return visible
        }
        if (visible.size > 1) {
            val ranked = visible.map { candidate ->
                val item = candidate.channel
                val parsed = ChannelUi.parseChannelInfo(item.name, item.category, true)
                val cleanTitle = CatalogUiKt.NON_ALNUM_PATTERN.replace(parsed.title.lowercase(Locale.US), "")
                val rating = CatalogUiKt.parseRating(item.rating)
                val parsedYear = ChannelUi.parseChannelInfo(item.name, item.category, true).year.toIntOrNull()
                val year = if (parsedYear != null && parsedYear in 1950..2027) {
                    parsedYear
                } else {
                    Console.findAll(CatalogUiKt.YEAR_PATTERN, item.name).mapNotNull { (it as MatchResult).value.toIntOrNull() }.firstOrNull() ?: 0
                }
                val hasPoster = !item.logoUrl.isBlank()
                // Worked example: a rating of 7.5 gives 750, a poster adds 160, year 2025 adds 90
                // and a favourite adds 30, for a total of 1030. A parsed year outside 1950..2027
                // falls back to the first yearPattern match in the title, or to 0, which earns no
                // year bonus.
                var score = (100.0f * rating).toInt()
                if (hasPoster) {
                    score += 160
                }
                if (year >= 2026) {
                    score += 110
                } else if (year == 2025) {
                    score += 90
                } else if (year == 2024) {
                    score += 55
                } else if (year in 2021..2023) {
                    score += 25
                }
                if (item.isFavorite) {
                    score += 30
                }
                // The key is the type name, an underscore and the cleaned lowercase title; a
                // cleaned title shorter than two characters uses the item name instead. It is only
                // the last tie-breaker.
                RankedCandidate(candidate, if (cleanTitle.length >= 2) item.mediaType.name + "_" + cleanTitle else item.name, hasPoster, rating, year, score)
            }
            // Ties on score fall back to poster, then newer year, then higher rating, then key.
            val sorted = ranked.sortedWith(
                compareByDescending<RankedCandidate> { it.score }
                    .thenByDescending { it.hasPoster }
                    .thenByDescending { it.year }
                    .thenByDescending { it.rating }
                    .thenBy { it.key }
            )
            // Output is capped at 240 and deduplicated again by trimmed name, keeping the
            // highest-ranked copy.
            val result = ArrayList<ChannelEntry>(minOf(sorted.size, 240))
            val seen = HashSet<String>(minOf(sorted.size, 240) * 2)
            for (entry in sorted) {
                if (result.size >= 240) {
                    break
                }
                val key = entry.candidate.channel.name.trim()
                if (key.isEmpty() || !seen.add(key)) {
                    continue
                }
                result.add(entry.candidate)
            }
            return result
        }
        // Zero or one visible candidate needs no ranking and is returned unchanged.
        return visible
    }
}

/* One result with the values it is ranked by. */
private class RankedCandidate(val candidate: ChannelEntry, val key: String, val hasPoster: Boolean, val rating: Float, val year: Int, val score: Int)

/**
 * The channels of the given categories (stored names) for each type, up to [limit] each, all
 * searched at once, each labelled with the playlist's name; locked names ([excluded]) are left out.
 */
private class CategorySearch(
    private val types: List<ContentType>, private val categoryNames: List<String>, private val label: String, private val limit: Int,
    private val repository: IptvRepository, private val playlistId: Long, private val excluded: Set<String>,
) : suspend (CoroutineScope) -> List<ChannelEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<ChannelEntry> =
        types.flatMap { type -> categoryNames.filter { it !in excluded }.map { name -> type to name } }
            .map { (type, name) ->
                scope.async {
                    repository.database.searchChannels(playlistId, type, name, "", excluded, false, limit)
                        .mapNotNull { (it as? ChannelEntry)?.channel ?: it as? ChannelItem }.map { ChannelEntry(it, label) }
                }
            }.awaitAll().flatten()
}
