/*
 * The live tab's body (ContentTab's live branch) while ChannelComposables.ChannelScreen and
 * ChannelListContent wait in src/pending: the first-commit pieces of the live browser that build,
 * laid out as that screen lays out its two panes. Left, the categories (ChannelComposables.
 * NumberedRow: "ALL" and each live category of the playlist with its count); right, the selected
 * category's channels (ListItemsKt.ItemCard rows; locked categories keep their row, marked,
 * and their channels stay out of the lists) with the A-Z rail (ChannelComposables.
 * AlphabetIndex) over their end edge. A tapped row opens the channel with the shown list as its
 * queue; a rail letter scrolls the list to the first channel under that letter.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The letter the rail files [name] under: its first letter upper-cased, '#' for anything outside A-Z. */
internal fun railLetter(name: String): Char = name.trim().firstOrNull()?.uppercaseChar()?.takeIf { it in 'A'..'Z' } ?: '#'

@Composable
internal fun LiveTab(
    playlist: PlaylistProfile?, repository: IptvRepository, currentChannel: ChannelItem?, isTv: Boolean, lockedCategories: Set<*>?,
    onOpen: (Any?, Any?) -> Any?, onLongPress: ((Any?) -> Any?)?, onFavorite: ((Any?) -> Any?)?,
) {
    val id = playlist?.id
    val category = remember(id) { mutableStateOf("ALL") }
    val categories by produceState(emptyList<CategoryInfo>(), id) {
        if (id != null) value = withContext(Dispatchers.IO) { repository.database.getCategoriesForMedia(id, ContentType.LIVE) }
    }
    val locked = lockedCategories ?: emptySet<Any?>()
    val channels by produceState(emptyList<ChannelItem>(), id, category.value, locked) {
        if (id != null) value = withContext(Dispatchers.IO) {
            repository.database.searchChannels(id, ContentType.LIVE, category.value, "", locked, false, 5000).mapNotNull(::channelOf)
        }
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.width(if (isTv) 240.dp else 150.dp).fillMaxHeight()) {
            item {
                ChannelComposables.NumberedRow("ALL", categories.sumOf { it.count }, category.value == "ALL", false, false,
                    Action { category.value = "ALL" }, Action { }, "", Composer.of(currentComposer), 0, 0)
            }
            items(categories) { info ->
                ChannelComposables.NumberedRow(info.name, info.count, category.value == info.name, info.name in locked, false,
                    Action { category.value = info.name }, Action { }, "", Composer.of(currentComposer), 0, 0)
            }
        }
        Box(Modifier.weight(1f).fillMaxHeight()) {
            ChannelRows(channels, currentChannel, isTv, true, onOpen, onLongPress, onFavorite, listState)
            ChannelComposables.AlphabetIndex(channels.map { it.name }, ActionCallback { letter ->
                val index = channels.indexOfFirst { railLetter(it.name) == letter }
                if (index >= 0) scope.launch { listState.scrollToItem(index) }
            }, Modifier.align(Alignment.CenterEnd), Composer.of(currentComposer), 0)
        }
    }
}
