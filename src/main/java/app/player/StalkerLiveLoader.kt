/*
 * Builds the Live TV channel list from a Stalker portal in a fixed order. A MAC handshake yields
 * the endpoint and auth that every later request uses. A genre lookup then fills a map from genre
 * id to title, and get_all_channels is tried in one request. Only if that adds no channel does it
 * page through get_ordered_list, appending to the same list. Genre and channel request failures
 * are swallowed; only a failed handshake throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Memuat channel Live TV dari Stalker Portal:
 * 1. handshake MAC,
 * 2. kategori lewat get_genres,
 * 3. get_all_channels,
 * 4. pagination get_ordered_list sebagai fallback.
 */
internal class StalkerLiveLoader(
    private val portal: PortalApi,
    private val portalUrl: String,
    private val logger: ActionCallback,
    private val basePath: String,
    private val token: String,
    private val sequence: Long,
) {
    suspend fun load(scope: CoroutineScope): ArrayList<ChannelItem> {
        val mac = PortalApi.normalizeMac(portalUrl)
        logger("Handshake MAC Portal ($mac)...")
        // The handshake runs on the IO dispatcher, and a null result throws IllegalStateException
        // through error before any channel request is made.
        val session = withContext(Dispatchers.IO) {
            portal.handshake(mac, basePath, true, token)
        }
            ?: error("Handshake Stalker MAC gagal. Periksa URL portal dan alamat MAC.")

        // The first value of the pair is the endpoint for all later calls, and the second is the
        // auth passed with each request.
        val resolvedEndpoint = session.first
        val auth = session.second
        val client = portal.httpClient

        logger("Mengambil kategori Stalker TV...")
        val genreNames = HashMap<String, String>()
        // Any failure here is swallowed and leaves the map empty or partial, so the affected
        // channels fall back to the group Stalker Live.
        withContext(Dispatchers.IO) { runCatching {
            client.newCall(portal.buildRequest("$resolvedEndpoint?type=itv&action=get_genres&JsHttpRequest=1-xml", mac, auth, token))
                .execute().use { response ->
                    if (!response.isSuccessful) return@use
                    val root = JSONObject(response.body?.string().orEmpty())
                    val genres = root.optJSONArray("js") ?: return@use
                    for (index in 0 until genres.length()) {
                        val genre = genres.optJSONObject(index) ?: continue
                        val id = genre.optString("id").trim()
                        val title = genre.optString("title").trim()
                        if (id.isNotEmpty() && title.isNotEmpty()) genreNames[id] = title
                    }
                }
        } }

        logger("Memuat daftar channel Live TV Stalker...")
        val channels = ArrayList<ChannelItem>(2048)

        val bulkUrl = "$resolvedEndpoint?type=itv&action=get_all_channels&JsHttpRequest=1-xml"
        // This is true only when a successful response has js.data and at least one channel was
        // added; any exception becomes false through getOrDefault.
        val bulkFilled = withContext(Dispatchers.IO) { runCatching {
            client.newCall(portal.buildRequest(bulkUrl, mac, auth, token)).execute().use { response ->
                if (!response.isSuccessful) return@use false
                val data = JSONObject(response.body?.string().orEmpty())
                    .optJSONObject("js")
                    ?.optJSONArray("data")
                    ?: return@use false

                for (index in 0 until data.length()) {
                    val item = data.optJSONObject(index) ?: continue
                    val name = item.optString("name").trim()
                    val cmd = item.optString("cmd").trim()
                    // Entries without a name or command are skipped because the playback URL needs
                    // the command, and an empty id falls back to the command.
                    if (name.isEmpty() || cmd.isEmpty()) continue
                    val id = item.optString("id").trim()
                    val genreId = item.optString("tv_genre_id").trim()
                    val logo = item.optString("logo").trim()
                    channels += ChannelItem(
                        id = id.ifEmpty { cmd },
                        name = name,
                        group = genreNames[genreId] ?: "Stalker Live",
                        logo = if (logo.startsWith("http://") || logo.startsWith("https://")) {
                            logo
                        } else if (logo.isNotEmpty()) {
                            // A relative logo is resolved against the portal root: the endpoint
                            // loses a /portal.php or /server/load.php suffix, then
                            // /misc/logos/320/ and the logo name are appended.
                            resolvedEndpoint.removeSuffix("/portal.php").removeSuffix("/server/load.php") + "/misc/logos/320/" + logo
                        } else {
                            ""
                        },
                        url = "stalker://${basePath.trim().trim('/')}|$mac|$cmd",
                        type = ContentType.LIVE,
                        seriesSequence = sequence,
                    )
                }
                channels.isNotEmpty()
            }
        }.getOrDefault(false) }

        if (bulkFilled) return channels

        // The page count is refined from the first page's total_items, so the bound is re-read each round.
        var totalPages = 60
        var page = 1
        while (page <= totalPages) {
            // ensureActive checks the passed scope, so cancelling that scope throws
            // CancellationException before the next page request.
            scope.coroutineContext.ensureActive()
            logger("Memuat halaman Stalker $page/$totalPages...")
            val url = buildString {
                append(resolvedEndpoint)
                append("?type=itv&action=get_ordered_list&genre=*&force_ch_link_check=&fav=0&sortby=number&hd=0&p=")
                append(page)
                append("&JsHttpRequest=1-xml")
            }
            val parsedCount = withContext(Dispatchers.IO) { runCatching {
                client.newCall(portal.buildRequest(url, mac, auth, token)).execute().use { response ->
                    if (!response.isSuccessful) return@use 0
                    val js = JSONObject(response.body?.string().orEmpty()).optJSONObject("js") ?: return@use 0
                    // Only page one sets the bound, so 100 items at 14 per page gives (100 + 13) /
                    // 14 = 8 pages, clamped to 1..150; with no total, the default of 60 stays.
                    if (page == 1) {
                        val total = js.optInt("total_items", 0)
                        val perPage = js.optInt("max_page_items", 14).coerceAtLeast(1)
                        if (total > 0) totalPages = ((total + perPage - 1) / perPage).coerceIn(1, 150)
                    }
                    val data = js.optJSONArray("data") ?: return@use 0
                    var count = 0
                    for (index in 0 until data.length()) {
                        val item = data.optJSONObject(index) ?: continue
                        val name = item.optString("name").trim()
                        val cmd = item.optString("cmd").trim()
                        if (name.isEmpty() || cmd.isEmpty()) continue
                        // A relative logo is resolved against the portal root as in the bulk path.
                        channels += ChannelItem(
                            id = item.optString("id").trim().ifEmpty { cmd },
                            name = name,
                            group = genreNames[item.optString("tv_genre_id").trim()] ?: "Stalker Live",
                            logo = item.optString("logo").trim().let { logo -> if (logo.isEmpty() || logo.startsWith("http://") || logo.startsWith("https://")) logo else resolvedEndpoint.removeSuffix("/portal.php").removeSuffix("/server/load.php") + "/misc/logos/320/" + logo },
                            url = "stalker://${basePath.trim().trim('/')}|$mac|$cmd",
                            type = ContentType.LIVE,
                            seriesSequence = sequence,
                        )
                        count += 1
                    }
                    count
                }
            }.getOrDefault(0) }
            // A page that failed or parsed no channel ends paging, even before the bound is
            // reached.
            if (parsedCount == 0) break
            page++
        }
        return channels
    }
}
