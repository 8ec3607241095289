/*
 * Searches the catalog and the loaded result lists for a query and ranks what it finds.
 */
package app.player

import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SearchResultsLoader(
    private val request: CachedEntry?,
    private val query: String,
    private val includeAll: Boolean,
    private val settings: IptvRepository,
    private val timestamp: Long,
    private val cache: Map<String, Any>,
    private val excluded: Set<String>,
    private val rawQuery: String,
    private val mediaTypeState: StateHolder4,
    private val liveResults: StateHolder4,
    private val movieResults: StateHolder4,
    private val seriesResults: StateHolder4,
    private val favoriteResults: StateHolder4,
    private val filtersEnabled: StateHolder4
) : suspend (CoroutineScope) -> List<Candidate> {

    override suspend fun invoke(scope: CoroutineScope): List<Candidate> {
        val catalog = settings.catalog
        val req = request
        // An empty query counts as a match, so a cached request with no typed text goes straight
        // to ranking its own media types and categories.
        if (req != null && (query.isEmpty() || query.equals(req.title, ignoreCase = true))) {
            return rankCandidates(rawQuery, settings, timestamp, excluded, includeAll, req.mediaTypes, req.categoryNames)
        }
        val mediaType = mediaTypeState.value as MediaType?
        val baseList = when (mediaType) {
            // With no media type selected, favorites come first in the combined list, so
            // firstOrNull below prefers a favorite group over a live, movie or series group with
            // the same title.
            null -> (favoriteResults.value as List<CachedEntry>) + (liveResults.value as List<CachedEntry>) + (movieResults.value as List<CachedEntry>) + (seriesResults.value as List<CachedEntry>)
            MediaType.LIVE -> liveResults.value as List<CachedEntry>
            MediaType.MOVIE -> movieResults.value as List<CachedEntry>
            MediaType.SERIES -> seriesResults.value as List<CachedEntry>
        }
        // Filtered mode needs both the filters flag and includeAll. In that mode the group
        // shortcut is skipped and the catalog search gets null instead of the timestamp.
        val filtered = (filtersEnabled.value as Boolean) && includeAll
        if (!filtered) {
            // A group matching the query by title, or else by one of its category names.
            val group = baseList.firstOrNull { it.title.equals(query, ignoreCase = true) }
                ?: baseList.firstOrNull { entry -> entry.categoryNames.any { it.equals(query, ignoreCase = true) } }
            if (group != null) {
                val res = rankCandidates(rawQuery, settings, timestamp, excluded, includeAll, group.mediaTypes, group.categoryNames)
                if (res.isNotEmpty()) return res
            }
        }
        // The media type is read again here, and the catalog results pass through the same filter
        // as ranked results; a non-empty result ends the search.
        val searched = catalog.search(query, if (filtered) null else timestamp, mediaTypeState.value as MediaType?, cache, 160, includeAll)
        val visible = filterCandidates(settings, includeAll, searched)
        if (visible.isNotEmpty()) {
            return visible
        }
        val currentType = mediaTypeState.value as MediaType?
        val types = if (currentType != null) listOf(currentType) else listOf(MediaType.MOVIE, MediaType.SERIES, MediaType.LIVE)
        var i = 0
        while (i < types.size) {
            val type = types.get(i)
            val group = baseList.firstOrNull { it.mediaTypes.contains(type) && it.title.contains(query, ignoreCase = true) }
            if (group != null) {
                val res = rankCandidates(rawQuery, settings, timestamp, excluded, includeAll, group.mediaTypes, group.categoryNames)
                if (res.isNotEmpty()) return res
            }
            // A failure while loading categories is treated as an empty list, so one failing type
            // does not stop the loop from trying the next.
            val categories = runCatching { catalog.categories(timestamp, type) }.getOrDefault(emptyList())
            // Exact category name first, then a partial match; live channel names are normalized.
            val matched = categories.firstOrNull {
                val name = if (type == MediaType.LIVE) ChannelNames.normalize(it.name) else it.name
                name.equals(query, ignoreCase = true) || it.name.equals(query, ignoreCase = true)
            } ?: categories.firstOrNull {
                val name = if (type == MediaType.LIVE) ChannelNames.normalize(it.name) else it.name
                name.contains(query, ignoreCase = true) || it.name.contains(query, ignoreCase = true)
            }
            if (matched != null) {
                val name = matched.name
                // Excluded category names, and adult categories unless includeAll is set, are
                // never ranked even when they match.
                if (!excluded.contains(name) && (includeAll || !SearchRules.isAdultCategory(name))) {
                    val res = rankCandidates(rawQuery, settings, timestamp, excluded, includeAll, listOf(type), listOf(name))
                    if (res.isNotEmpty()) return res
                }
            }
            i = i + 1
        }
        return emptyList()
    }

    // Drops blank and duplicate names, hidden and blocked items, and adult items unless they are included.
    private fun filterCandidates(settings: IptvRepository, includeAll: Boolean, candidates: List<Candidate>): ArrayList<Candidate> {
        // The dedup key is the trimmed item name, so names differing only in surrounding
        // whitespace collapse and the first occurrence is kept. Blank names never enter the set
        // and are always dropped.
        val seen = HashSet<String>(candidates.size * 2)
        val result = ArrayList<Candidate>()
        for (candidate in candidates) {
            val key = candidate.item.name.trim()
            if (key.isNotEmpty() && seen.add(key)) {
                val item = candidate.item
                if (!item.isHidden() && !settings.contentFilter().isBlocked(item) && (includeAll || !item.isAdult())) {
                    result.add(candidate)
                }
            }
        }
        return result
    }

    private suspend fun rankCandidates(
        rawQuery: String,
        settings: IptvRepository,
        timestamp: Long,
        excluded: Set<String>,
        includeAll: Boolean,
        types: List<MediaType>,
        categoryNames: List<String>
    ): List<Candidate> {
        // A search across several types fetches a smaller batch, 180, than a single-type search,
        // 280.
        val limit = if (types.size > 1) 180 else 280
        val found = coroutineScope(CategorySearch(types, categoryNames, rawQuery, limit, settings, timestamp, excluded))
        val visible = filterCandidates(settings, includeAll, found)
        // Live results keep their order; movies and series are ranked by metadata.
        if (types.any { it == MediaType.LIVE }) {
            return visible
        }
        if (visible.size > 1) {
            val ranked = visible.map { candidate ->
                val item = candidate.item
                val parsed = TitleParser.parse(item.title, item.groupTitle, true)
                val cleanTitle = SearchRules.nonAlphanumeric.replace(parsed.title.lowercase(Locale.US), "")
                val rating = SearchRules.parseRating(item.rating)
                val parsedYear = TitleParser.parse(item.title, item.groupTitle, true).year.toIntOrNull()
                val year = if (parsedYear != null && parsedYear in 1950..2027) {
                    parsedYear
                } else {
                    SearchRules.yearPattern.findAll(item.title).mapNotNull { it.value.toIntOrNull() }.firstOrNull() ?: 0
                }
                val hasPoster = !item.posterUrl.isBlank()
                // Worked example: a rating of 7.5 gives 750, a poster adds 160, year 2025 adds 90
                // and featured adds 30, for a total of 1030. A parsed year outside 1950..2027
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
                if (item.featured) {
                    score += 30
                }
                // The key is the type name, an underscore and the cleaned lowercase title; a
                // cleaned title shorter than two characters uses the item name instead. It is only
                // the last tie-breaker.
                RankedCandidate(candidate, if (cleanTitle.length >= 2) item.type.name + "_" + cleanTitle else item.name, hasPoster, rating, year, score)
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
            val result = ArrayList<Candidate>(minOf(sorted.size, 240))
            val seen = HashSet<String>(minOf(sorted.size, 240) * 2)
            for (entry in sorted) {
                if (result.size >= 240) {
                    break
                }
                val key = entry.candidate.item.name.trim()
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
