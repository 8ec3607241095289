/*
 * The lazy list of CatalogUiKt.CatalogScreen (the screen hands it every state and derived list): the search header with the query field and the type
 * filter (all, movies, series, live) and, when adult content is allowed, the search-all-playlists
 * switch; then either the recent queries and the ranked category shelf in rows of [columns] (the
 * category tiles, CatalogUiKt.ChannelTile), or,
 * for an open category or a query, the quick category matches and the results in rows of
 * [resultColumns]: poster cards (CatalogUiKt.MovieCard: favourite button with the
 * screen's overrides, rating badge) when everything shown is movies or series, else plain rows. A
 * category tile opens the category; a result opens through CatalogUiKt.openChannel (a live channel
 * plays, a movie or series opens the detail sheet); a long press goes to the screen's long-press
 * callback.
 */
package app.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Built once with every state and derived list, then invoked with the LazyListScope as its only
 * argument. It reads the query and the open category once at the start, so which branch it adds
 * follows their values at that moment. The header's field and chips read their states again inside
 * their own items.
 */
class CatalogListContent(
    private val section: List<*>, private val sectionRows: List<*>, private val filtered: List<*>, private val useVodGrid: Boolean,
    private val resultRows: List<*>, private val horizontalPadding: Float, private val allowAdult: Boolean, private val colors: AppColors,
    private val headerColor: Long, private val prefs: PinRepository, private val isIndonesian: Boolean,
    private val searchAllState: StateHolder4<Any?>, private val strings: AppSettings2, private val queryState: StateHolder4<Any?>,
    private val categoryState: StateHolder4<Any?>, private val typeState: StateHolder4<Any?>, private val recentQueriesState: StateHolder4<Any?>,
    private val mergedCategories: List<*>, private val movieState: StateHolder4<Any?>, private val seriesState: StateHolder4<Any?>,
    private val liveState: StateHolder4<Any?>, private val columns: Int, private val searchingState: StateHolder4<Any?>,
    private val resultsState: StateHolder4<Any?>, private val resultColumns: Int, private val onPlayTagged: SuspendFunction2,
    private val profile: PlaylistProfile, private val scope: CoroutineScope, private val repository: IptvRepository,
    private val onLongPressTagged: ActionCallback, private val onToggleFavorite: ActionCallback,
    private val favoriteOverridesState: StateHolder4<Any?>, private val detailJobState: StateHolder4<Any?>,
    private val episodesJobState: StateHolder4<Any?>, private val detailEntryState: StateHolder4<Any?>,
    private val detailsState: StateHolder4<Any?>, private val detailsLoadingState: StateHolder4<Any?>,
    private val episodesState: StateHolder4<Any?>, private val episodesLoadingState: StateHolder4<Any?>, private val isWide: Boolean,
) : ActionCallback {
    // Every label call passes the Indonesian text first and the English second; isIndonesian picks
    // between them.
    private fun text(id: String, en: String) = if (isIndonesian) id else en

    // Forwards the search, sheet and episode states with the entry to CatalogUiKt.openChannel;
    // this class hands the result on and changes none of those states itself.
    private fun open(entry: ChannelEntry) = CatalogUiKt.openChannel(prefs, scope, onPlayTagged, repository, queryState, recentQueriesState,
        resultsState, detailJobState, episodesJobState, detailEntryState, detailsState, detailsLoadingState, episodesState,
        episodesLoadingState, profile, entry, isIndonesian, allowAdult)

    // One instance serves every poster's favourite button. It is called with the ChannelEntry,
    // flips that channel's override and hands onToggleFavorite the channel as it stood before the
    // tap.
    private val toggleFavorite = FavoriteOverrideAction(0, onToggleFavorite, favoriteOverridesState)

    // Clearing the query matters here: with a category set and an empty query, the next build
    // skips the browse branch and shows the category's results.
    private fun openCategory(item: CatalogItem) {
        categoryState.value = item
        queryState.value = ""
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(p1: Any?): Any {
        // p1 must be a LazyListScope; any other value throws ClassCastException.
        val list = p1 as LazyListScope
        val pad = Modifier.padding(horizontal = horizontalPadding.dp)
        // onSurface() gives a packed colour Long, which is turned into a Compose Color through its
        // unsigned bits, as headerColor is below.
        val textColor = Color(colors.onSurface().toULong())
        val query = queryState.value as String
        val category = categoryState.value as CatalogItem?
        list.item("header") {
            Column(Modifier.fillMaxWidth().background(Color(headerColor.toULong())).then(pad).padding(vertical = 8.dp)) {
                // The field both reads and writes queryState directly. The decoration box draws
                // the half-transparent hint only while the query is empty, then draws the field
                // itself.
                BasicTextField(queryState.value as String, { queryState.value = it }, Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    textStyle = TextStyle(color = textColor), cursorBrush = SolidColor(textColor), singleLine = true,
                    decorationBox = { field -> if ((queryState.value as String).isEmpty()) Text(text("Cari film, serial, saluran", "Search movies, series, channels"), color = textColor.copy(alpha = 0.5f)); field() })
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A null type stands for All, so selecting it clears the type filter. The Live
                    // TV label is the same in both languages.
                    listOf(null to text("Semua", "All"), ContentType.MOVIE to text("Film", "Movies"), ContentType.SERIES to text("Serial", "Series"),
                        ContentType.LIVE to "Live TV").forEach { (type, label) ->
                        val selected = typeState.value == type
                        // Choosing a type also closes any open category. The selected colour comes
                        // from comparing typeState with the chip's type, and null equals null for
                        // All.
                        Text(label, Modifier.clickable { typeState.value = type; categoryState.value = null }.padding(8.dp),
                            color = if (selected) Color(Palette.accent.toULong()) else textColor)
                    }
                    // The switch is shown only when adult content is allowed. A tap flips the
                    // state and stores the new value under "search_all_playlists_v1" with apply,
                    // which writes in the background.
                    if (allowAdult) {
                        val all = searchAllState.value == true
                        Text(text("Semua playlist", "All playlists") + if (all) " ✓" else "", Modifier.clickable {
                            searchAllState.value = !all
                            prefs.prefs.edit().putBoolean("search_all_playlists_v1", !all).apply()
                        }.padding(8.dp), color = textColor)
                    }
                }
            }
        }
        // Browse branch: no category and a trimmed query shorter than two characters. For example,
        // " a " trims to "a" (length 1) and keeps browsing, while "ab" (length 2) moves on to the
        // results part.
        if (category == null && query.trim().length < 2) {
            val recent = recentQueriesState.value as List<*>
            // A tapped recent query fills the field. It leads to results on the next build once it
            // has two or more non-blank characters.
            if (recent.isNotEmpty()) list.item("recent") {
                Column(pad) {
                    Text(text("Pencarian terakhir", "Recent searches"), color = textColor)
                    recent.forEach { q -> Text(q.toString(), Modifier.clickable { queryState.value = q.toString() }.padding(6.dp), color = textColor) }
                }
            }
            // Each row becomes its own item keyed "section" plus its index, which keeps the keys
            // unique within the list.
            sectionRows.forEachIndexed { index, row ->
                list.item("section$index") {
                    Row(pad.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        (row as List<*>).forEach { tile ->
                            val item = tile as CatalogItem
                            CatalogUiKt.ChannelTile(item, Action { openCategory(item) }, Modifier.weight(1f), UiComposer.of(currentComposer), 0)
                        }
                        // Pads a short last row with weighted spacers so its tiles keep the width
                        // of a full row. For example, with columns 4 and a row of 3, one spacer is
                        // added. A negative count adds nothing.
                        repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
            // Returns early so the browse view gets none of the category, match or result items.
            return Unit
        }
        // The back label clears only the category; the query is kept.
        if (category != null) list.item("category") {
            Text("‹ " + category.name, pad.clickable { categoryState.value = null }.padding(vertical = 8.dp), color = textColor)
        }
        if (filtered.isNotEmpty()) list.item("matches") {
            Column(pad) {
                Text(text("Kategori", "Categories"), color = textColor)
                filtered.forEach { m -> val item = m as CatalogItem
                    Text(item.name, Modifier.clickable { openCategory(item) }.padding(6.dp), color = textColor) }
            }
        }
        // The status line depends on resultsState, while the rows come from the resultRows handed
        // in by the caller. searchingState chooses between "Searching…" and "No results".
        if ((resultsState.value as List<*>).isEmpty()) list.item("status") {
            Text(if (searchingState.value == true) text("Mencari…", "Searching…") else text("Tidak ada hasil", "No results"), pad, color = textColor)
        }
        // Both branches use the key "results" plus the index, and only one item is added per row.
        resultRows.forEachIndexed { index, row ->
            if (useVodGrid) list.item("results$index") {
                Row(pad.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    (row as List<*>).forEach { result ->
                        val entry = result as ChannelEntry
                        // The star shown follows the rule FavoriteOverrideAction uses: the
                        // screen's override for the channel key first, else the channel's own
                        // flag. So the card shows what the next tap will flip.
                        val favorite = ((favoriteOverridesState.value as Map<*, *>)[CatalogUiKt.channelKey(entry.channel)] as? Boolean)
                            ?: entry.channel.isFavorite
                        // Three actions in this order: open the entry, hand it to the long-press
                        // callback, toggle its favourite.
                        CatalogUiKt.MovieCard(entry.channel, favorite, Action { open(entry) }, Action { onLongPressTagged.invoke(entry) },
                            Action { toggleFavorite.invoke(entry) }, Modifier.weight(1f), UiComposer.of(currentComposer), 0)
                    }
                    // Same padding as the tile rows, using resultColumns.
                    repeat(resultColumns - row.size) { Spacer(Modifier.weight(1f)) }
                }
            } else list.item("results$index") {
                Row(pad.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    (row as List<*>).forEach { result ->
                        val entry = result as ChannelEntry
                        // In plain rows, a click opens the entry and a long click goes to the
                        // screen's long-press callback.
                        Column(Modifier.weight(1f).combinedClickable(onLongClick = { onLongPressTagged.invoke(entry) }) { open(entry) }) {
                            Text(entry.channel.name, color = textColor, maxLines = 2)
                            Text(entry.channel.category, color = textColor.copy(alpha = 0.6f), maxLines = 1)
                        }
                    }
                    // Fills a short row with empty weighted Texts, which has the same width effect
                    // as the spacers of the poster rows.
                    repeat(resultColumns - row.size) { Text("", Modifier.weight(1f)) }
                }
            }
        }
        return Unit
    }
}
