/*
 * Resolves display metadata for one playlist item in up to three stages: a cache lookup, a
 * provider API call when the profile type is XTREAM, and a remote meta lookup that fills or
 * overrides selected fields. The plot and genre are then translated on DispatcherSet.p, and every
 * return path stores the result in repository.urlCache under one key. openBase, openUser and
 * openPass start from the profile and can be rewritten by the movie or series branch, so later
 * URLs, including the episode URLs built by parseEpisodes, use that host and those credentials. A
 * failure in either network stage is swallowed by runCatching and leaves md as it was.
 */
package app.player

import android.net.Uri
import android.util.LruCache
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * Builds VOD metadata for MOVIE / SERIES items from the Xtream provider API and the meta
 * endpoint, translates plot and genre, and caches the result per playlist, language, type and stream.
 */
internal class MetadataFetcher(
    private val lang: String,
    private val provider: PlaylistProfile,
    private val item: ChannelItem,
    private val repository: IptvRepository
) {

    suspend fun fetch(): VodMetadata {
        // Every language other than "en" falls into the "id" bucket, so "fr" and "id" share cache
        // entries and the same translation target.
        val langPart = if (lang == "en") "en" else "id"
        // A blank streamId falls back to the stream URL, so items without an id still get distinct
        // keys.
        val streamKey = item.streamId.ifBlank { item.streamUrl }
        // For example, playlist 7, lang "de", a MOVIE and streamId "123" give the key
        // "7_id_MOVIE_123".
        val key = "${provider.id}_${langPart}_${item.mediaType.name}_$streamKey"
        // A hit skips every network call and all translation. Results built after failed lookups
        // are stored too, so they are returned here on later calls without a retry.
        (repository.urlCache[key] as? VodMetadata)?.let { return it }

        // Built only from item fields. It is returned as is for LIVE items, and it is the result
        // when every later lookup fails.
        val base = VodMetadata(
            title = item.name,
            plot = "",
            posterUrl = item.logoUrl,
            imdbRating = item.rating.trim()
        )
        // LIVE items skip both lookups and translation entirely.
        if (item.mediaType == ContentType.LIVE) {
            repository.urlCache[key] = base
            return base
        }

        var md = base
        var openBase = provider.url.trim().trimEnd('/')
        // Both branches that override these values encode them again, so credentials placed in a
        // query are always encoded.
        var openUser = Uri.encode(provider.username.trim())
        var openPass = Uri.encode(provider.password.trim())

        // Other profile types skip the provider stage and go straight to the meta lookup.
        if (provider.type == PlaylistType.XTREAM) {
        // Any exception, such as a network error or a body that is not a JSON object, ends this
        // stage. md is assigned only at the end of a branch, so it keeps its previous value.
        runCatching {
            when {
                // A movie with a blank streamId skips the provider stage.
                item.mediaType == ContentType.MOVIE && item.streamId.isNotBlank() -> {
                    var vodId = item.streamId
                    // A stream URL that fails to parse keeps the profile host and credentials.
                    runCatching {
                        val segs = Uri.parse(item.streamUrl.trim()).pathSegments
                        val scheme = Uri.parse(item.streamUrl.trim()).scheme ?: "http"
                        val host = Uri.parse(item.streamUrl.trim()).encodedAuthority.orEmpty()
                        if (host.isNotBlank() && segs.size >= 4 && segs[0] == "movie") {
                            openBase = "$scheme://$host"
                            openUser = Uri.encode(segs[1]); openPass = Uri.encode(segs[2])
                            // The extension is stripped. A segment that starts with '.' leaves
                            // nothing, so streamId is used instead.
                            vodId = segs[3].substringBefore('.').ifBlank { item.streamId }
                        }
                    }
                    val api = "$openBase/player_api.php?username=$openUser&password=$openPass" +
                        "&action=get_vod_info&vod_id=$vodId"
                    val json = repository.fetchBody(api, repository.userAgentForUrl(provider, api))
                    // Fields come from the nested "info" object when present, otherwise from the
                    // root object.
                    val jo = JSONObject(json).let { root -> root.optJSONObject("info") ?: root }
                    // optString yields "" for missing keys, which lets the ifBlank chain try each
                    // alternative key name in turn.
                    val plot = jo.optString("plot")
                        .ifBlank { jo.optString("description") }
                        .ifBlank { jo.optString("overview") }
                    // The ratings "0" and "0.0" count as absent. They become null here and "" in
                    // the result.
                    val rating = jo.optString("rating")
                        .ifBlank { jo.optString("imdb_rating") }
                        .ifBlank { item.rating }
                        .trim()
                        .takeIf { it.isNotEmpty() && it != "0" && it != "0.0" }
                    // take(4) keeps the year prefix of a date, so "2019-05-01" becomes "2019".
                    val year = jo.optString("releasedate")
                        .ifBlank { jo.optString("releaseDate") }
                        .ifBlank { jo.optString("year") }
                        .take(4)
                    val genre = jo.optString("genre")
                    val duration = jo.optString("duration")
                    val poster = jo.optString("movie_image")
                        .ifBlank { jo.optString("cover_big") }
                        .ifBlank { item.logoUrl }
                    val title = jo.optString("name").ifBlank { item.name }
                    md = VodMetadata(
                        title = title,
                        plot = plot.trim(),
                        imdbRating = rating.orEmpty(),
                        releaseYear = year.trim(),
                        genre = genre.trim(),
                        duration = duration.trim(),
                        posterUrl = poster.trim()
                    )
                }
                // Unlike movies, this branch does not require item.streamId. The id may come from
                // the store match instead.
                item.mediaType == ContentType.SERIES -> {
                    val store = repository.database
                    val match = store.findSeriesMatch(
                        provider.id,
                        item.category.ifBlank { item.name },
                        item.name
                    )
                    // A non-blank id from the match takes priority. The match's rating, logo and
                    // name also serve as fallbacks below.
                    val seriesId = match?.streamId?.takeIf { it.isNotBlank() }
                        ?: item.streamId
                    // A blank series id skips the series stage, so md stays base.
                    if (seriesId.isNotBlank()) {
                        val fromItem = item.streamUrl.trim().takeIf {
                            it.contains("get_series_info", ignoreCase = true)
                        }.orEmpty()
                        val fromMatch = match?.streamUrl?.trim()?.takeIf {
                            it.contains("get_series_info", ignoreCase = true)
                        }.orEmpty()
                        // Candidate URLs are taken in order: the item's own get_series_info URL,
                        // then the match's, then a store lookup by seriesId.
                        val seriesUrl = fromItem.ifBlank { fromMatch }.ifBlank {
                            store.findSeriesStreamUrl(provider.id, seriesId)?.trim().orEmpty()
                        }
                        val fallbackApi = "$openBase/player_api.php?username=$openUser&password=$openPass" +
                            "&action=get_series_info&series_id=$seriesId"
                        // A candidate is used directly only when it is a player_api.php
                        // get_series_info call. Otherwise the request is fallbackApi, which is
                        // built from the values as they stood before any override.
                        val apiUrl = if (
                            seriesUrl.contains("player_api.php", ignoreCase = true) &&
                            seriesUrl.contains("get_series_info", ignoreCase = true)
                        ) {
                            // Using the candidate also rewrites openBase, and the user and
                            // password when they are present, so the episode URLs point at the
                            // same host. A blank host or a parse error falls back to fallbackApi.
                            runCatching {
                                val uri = Uri.parse(seriesUrl)
                                val scheme = uri.scheme ?: "http"
                                val host = uri.encodedAuthority.orEmpty()
                                if (host.isBlank()) fallbackApi
                                else {
                                    openBase = "$scheme://$host"
                                    uri.getQueryParameter("username")?.takeIf { it.isNotBlank() }?.let {
                                        openUser = Uri.encode(it)
                                    }
                                    uri.getQueryParameter("password")?.takeIf { it.isNotBlank() }?.let {
                                        openPass = Uri.encode(it)
                                    }
                                    seriesUrl
                                }
                            }.getOrElse { fallbackApi }
                        } else fallbackApi
                        val json = repository.fetchBody(apiUrl, repository.userAgentForUrl(provider, apiUrl))
                        val jo = JSONObject(json)
                        val episodes = repository.parseSeriesEpisodes(jo, openBase, openUser, openPass)
                        // An empty parse leaves any existing profileCache entry for
                        // "playlistId_seriesId" untouched.
                        if (episodes.isNotEmpty()) {
                            repository.profileCache.put("${provider.id}_$seriesId", episodes)
                        }
                        // Without an "info" object, md stays base, although episodes may already
                        // have been cached.
                        val info = jo.optJSONObject("info")
                        if (info != null) {
                            val plot = info.optString("plot").ifBlank { info.optString("description") }
                            val rating = info.optString("rating")
                                .ifBlank { info.optString("imdb_rating") }
                                .ifBlank { match?.rating ?: item.rating }
                                .trim()
                                .takeIf { it.isNotEmpty() && it != "0" && it != "0.0" }
                            // This checks "releaseDate" before "releasedate", the reverse of the
                            // movie branch, and has no "year" key.
                            val year = info.optString("releaseDate")
                                .ifBlank { info.optString("releasedate") }
                                .take(4)
                            val genre = info.optString("genre")
                            val poster = info.optString("cover").ifBlank { match?.logoUrl ?: item.logoUrl }
                            val title = info.optString("name").ifBlank { match?.name ?: item.name }
                            // Duration is always blank for series at this point. The meta stage
                            // may fill it in.
                            md = VodMetadata(
                                title = title,
                                plot = plot.trim(),
                                imdbRating = rating.orEmpty(),
                                releaseYear = year.trim(),
                                genre = genre.trim(),
                                duration = "",
                                posterUrl = poster.trim()
                            )
                        }
                    }
                }
            }
        }
        }

        // Runs for every non-LIVE item, whether or not the provider stage succeeded. Any failure
        // leaves md unchanged.
        runCatching {
            val type = if (item.mediaType == ContentType.SERIES) "series" else "movie"
            val q = md.title.ifBlank { item.name }
            // Only digits are kept. For example, "c.2019" gives "2019", while "19" is too short
            // and the year parameter is left out.
            val year = md.releaseYear.orEmpty().filter { it.isDigit() }.take(4)
            val apiUrl = buildString {
                append("https://streamapp.example/api/meta?q=")
                append(Uri.encode(q))
                append("&type=")
                append(type)
                if (year.length == 4) append("&year=").append(year)
            }
            // use closes the response on every path, including the early returns below.
            repository.fallbackClient.newCall(
                Request.Builder()
                    .url(apiUrl)
                    .addHeader("Accept", "application/json")
                    .addHeader("User-Agent", "StreamApp/5.7.2")
                    .get()
                    .build()
            ).execute().use { resp ->
                if (!resp.isSuccessful) return@use
                val jo = JSONObject(resp.body?.string().orEmpty())
                // Nothing is merged unless both "ok" and "found" are true.
                if (!jo.optBoolean("ok", false) || !jo.optBoolean("found", false)) return@use
                val posterUrl = jo.optString("posterUrl", "").trim()
                val backdropUrl = jo.optString("backdropUrl", "").trim()
                val imdbRating = jo.optString("imdbRating", "").trim()
                    .takeIf { it.isNotEmpty() && it != "0" && it != "0.0" }
                    .orEmpty()
                val plot = jo.optString("plot", "").trim()
                val releaseYear = jo.optString("releaseYear", "").trim()
                val genre = jo.optString("genre", "").trim()
                val duration = jo.optString("duration", "").trim()
                val trailerUrl = jo.optString("trailerUrl", "").trim()
                val castArr = jo.optJSONArray("cast")
                val cast = buildList {
                    if (castArr != null) for (i in 0 until castArr.length()) {
                        val name = castArr.optString(i, "").trim()
                        if (name.isNotEmpty()) add(name)
                    }
                }
                // Plot, rating, year, genre and duration fill only blank fields, so provider
                // values win. Poster, backdrop, cast and trailer from this response override when
                // non-blank. For example, provider plot "A" and meta plot "B" give "A", but
                // provider poster p1 and meta poster p2 give p2.
                md = md.copy(
                    plot = md.plot.ifBlank { plot },
                    imdbRating = md.imdbRating.ifBlank { imdbRating },
                    releaseYear = md.releaseYear.ifBlank { releaseYear.take(4) },
                    genre = md.genre.ifBlank { genre },
                    duration = md.duration.ifBlank { duration },
                    posterUrl = posterUrl.ifBlank { md.posterUrl },
                    backdropUrl = backdropUrl.ifBlank { md.backdropUrl },
                    cast = if (cast.isNotEmpty()) cast else md.cast,
                    trailerUrl = trailerUrl.ifBlank { md.trailerUrl }
                )
            }
        }

        // With no plot, translation is skipped entirely, and the genre is cached untranslated.
        if (md.plot.isNullOrBlank()) {
            repository.urlCache[key] = md
            return md
        }
        val translatedPlot = withContext(DispatcherSet.io) {
            translateText(md.plot, langPart, repository)
        }
        // A blank genre becomes "" without calling translateText.
        val translatedGenre = if (md.genre.isNullOrBlank()) "" else withContext(DispatcherSet.io) {
            translateText(md.genre, langPart, repository)
        }
        md = md.copy(plot = translatedPlot, genre = translatedGenre)
        repository.urlCache[key] = md
        return md
    }
}

/**
 * Translates [text] into [target] ("en" or "id") through the metadata service's translate endpoint.
 * Any failure (network, refused, malformed reply or blank translation) gives the text back as it
 * was, so details still show when the service is down.
 */
internal fun translateText(text: String, target: String, repository: IptvRepository): String = runCatching {
    val url = "https://streamapp.example/api/translate?to=$target&q=" + Uri.encode(text)
    repository.fallbackClient.newCall(
        Request.Builder().url(url).addHeader("Accept", "application/json").addHeader("User-Agent", "StreamApp/5.7.2").get().build()
    ).execute().use { resp ->
        val jo = JSONObject(resp.body?.string().orEmpty())
        jo.optString("text").trim().takeIf { resp.isSuccessful && jo.optBoolean("ok", false) && it.isNotEmpty() }
    }
}.getOrNull() ?: text

private operator fun <K : Any, V : Any> LruCache<K, V>.set(key: K, value: V) { put(key, value) }

// Kotlin-side constructor and copy with named, defaulted fields for the Java VodMetadata record.
internal fun VodMetadata(
    title: String, plot: String, imdbRating: String = "", releaseYear: String = "", genre: String = "", duration: String = "",
    posterUrl: String = "", backdropUrl: String = "", cast: List<String> = emptyList(), trailerUrl: String = ""
): VodMetadata = VodRecord(title, plot, imdbRating, releaseYear, genre, duration, posterUrl, backdropUrl, cast, trailerUrl)

private typealias VodRecord = VodMetadata

internal fun VodMetadata.copy(
    plot: String = this.plot, imdbRating: String = this.imdbRating, releaseYear: String = this.releaseYear, genre: String = this.genre,
    duration: String = this.duration, posterUrl: String = this.posterUrl, backdropUrl: String = this.backdropUrl,
    cast: List<*> = this.cast, trailerUrl: String = this.trailerUrl
): VodMetadata = VodMetadata.copy(this, plot, imdbRating, releaseYear, genre, duration, posterUrl, backdropUrl, cast, trailerUrl, 0)
