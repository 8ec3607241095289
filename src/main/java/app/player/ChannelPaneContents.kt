/*
 * The two-pane live browser's list bodies (ChannelListContent's wide layout):
 * CategoryListContent fills the sidebar's lazy column with the fixed entries (All, Favourites, History and,
 * for live TV, Events) and the playlist's categories (ChannelComposables.NumberedRow: name, count, lock);
 * LiveListContent fills the live list beside the preview pane with the displayed channels (ListItemsKt.ItemCard)
 * or, in the EVENT category, the visible events.
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Tap selects the category (a locked one not yet unlocked asks for the PIN: lock dialog with OPEN_LOCKED);
 * long press opens the category menu (the pair of key and whether it is a fixed entry).
 */
class CategoryListContent(
    private val contentType: ContentType, private val strings: AppSettings2, private val totalCount: Int,
    private val isTv: Boolean, private val categoryFilter: MutableState<Any?>, private val favoriteCount: Int,
    private val indonesian: Boolean, private val events: MutableState<Any?>, private val historyCount: Int,
    private val groups: MutableState<Any?>, private val hiddenList: MutableState<Any?>, private val locked: Set<*>,
    private val unlocked: MutableState<Any?>, private val lockDialogCategory: MutableState<Any?>,
    private val lockDialogAction: MutableState<Any?>, private val pinRequired: MutableState<Any?>,
    private val categoryMenu: MutableState<Any?>, private val colors: AppColors,
) : ActionCallback {
    override fun invoke(value: Any?): Any {
        val scope = value as LazyListScope
        val fixed = buildList {
            add(Triple("ALL", if (indonesian) "Semua" else "All", totalCount))
            add(Triple("FAV", if (indonesian) "Favorit" else "Favorites", favoriteCount))
            add(Triple("HIST", if (indonesian) "Riwayat" else "History", historyCount))
            if (contentType == ContentType.LIVE) add(Triple("EVENT", if (indonesian) "Acara" else "Events", (events.value as List<*>).size))
        }
        scope.items(fixed) { (key, label, count) -> row(key, label, count, false, true) }
        val shown = (groups.value as List<*>).filterIsInstance<CategoryInfo>()
        scope.items(shown) { info ->
            val isLocked = info.name in locked && info.name !in (unlocked.value as Set<*>)
            val label = if (contentType == ContentType.LIVE) ChannelClassifier.canonicalName(info.name) else info.name
            row(info.name, label, info.count, isLocked, false)
        }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun row(key: String, label: String, count: Int, isLocked: Boolean, fixed: Boolean) {
        ChannelComposables.NumberedRow(label, count, categoryFilter.value == key, isLocked, isTv, Action {
            if (isLocked) {
                lockDialogAction.value = "OPEN_LOCKED"
                lockDialogCategory.value = key
            } else {
                categoryFilter.value = key
            }
        }, Action { categoryMenu.value = ValuePair(key, fixed) }, "", Composer.of(currentComposer), 0, 0)
    }
}

/*
 * Channel rows: ChannelListItem2 (the playing Xtream channel shows its programme now
 * airing; tap plays, long press and the star hand the channel on). In the EVENT category: the sport chips
 * (football, NBA, with their counts) that pick which events show, then the visible events as match cards;
 * a tap opens the event's channel sheet.
 */
class LiveListContent(
    private val events: List<*>, private val channels: List<*>, private val categoryFilter: MutableState<Any?>,
    private val otherCount: Int, private val basketballCount: Int, private val colors: AppColors, private val isTv: Boolean,
    private val sportType: MutableState<Any?>, private val filterType: MutableState<Any?>,
    private val eventsLoading: MutableState<Any?>, private val items: MutableState<Any?>,
    private val groupItems: MutableState<Any?>, private val indonesian: Boolean, private val clock: Clock2,
    private val openGroup: MutableState<Any?>, private val featured: ChannelItem?, private val profile: PlaylistProfile,
    private val repository: IptvRepository, private val watched: Set<*>, private val autoPlay: Boolean,
    private val navigator: ComposableContent<Any?, Any?, Any?, Any?>, private val onSelectInline: Function2<Any?, Any?, Any?>,
    private val onLongPress: ActionCallback, private val onFavorite: ActionCallback, private val pageCounter: CounterFlow,
) : ActionCallback {
    override fun invoke(value: Any?): Any {
        val scope = value as LazyListScope
        if (categoryFilter.value == "EVENT") {
            scope.item {
                Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((key, label) in listOf("FOOTBALL" to "${if (indonesian) "Sepak bola" else "Football"} $otherCount",
                        "BASKETBALL" to "NBA $basketballCount")) {
                        val selected = sportType.value == key
                        Text(label, Modifier.clip(RoundedCornerShape(16.dp)).background(Color((if (selected) colors.accent else colors.chipBackground).toULong()))
                            .clickable { sportType.value = key }.padding(horizontal = 12.dp, vertical = 6.dp),
                            color = Color((if (selected) colors.onAccent else colors.textPrimary).toULong()), fontSize = 13.sp)
                    }
                }
            }
            val shown = events.filterIsInstance<SportsEventItem>()
            scope.itemsIndexed(shown) { index, event -> EventCard(event, index, shown.size, groupItems, openGroup, indonesian, clock.longValue) }
            return Unit
        }
        val list = channels.filterIsInstance<ChannelItem>()
        val onPlay = onSelectInline as? SuspendFunction2 ?: SuspendFunction2 { channel, queue -> onSelectInline.invoke(channel, queue) }
        val row = ChannelListItem2(list, featured, profile, repository, watched, indonesian, isTv, autoPlay, navigator, list, onPlay,
            onLongPress, onFavorite, pageCounter)
        scope.items(list.size) { index -> row.render(this, index, currentComposer, 0) }
        return Unit
    }
}
