/*
 * Two of the tab screens BrowseScreen.renderTab shows (SearchTab, SettingsScreen: in no file of
 * the first commit; their parameters are BrowseScreen's call sites; ContentTab, the live, movies
 * and series tabs, is ChannelComposables.ChannelScreen).
 * Search is CatalogUiKt.CatalogScreen (with no playlist, the search hits as channel rows,
 * ListItemsKt.ItemCard); settings lists the playlists. A row's tap hands the channel and its list
 * to the tab's open action, which plays it (MainScreenKt.playChannel).
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The rows of [channels]; a tap opens the channel with the whole list, a long press keeps it as pending. */
@Composable
internal fun ChannelRows(
    channels: List<ChannelItem>, current: ChannelItem?, isTv: Boolean, isLive: Boolean,
    onOpen: (Any?, Any?) -> Any?, onLongPress: ((Any?) -> Any?)?, onFavorite: ((Any?) -> Any?)?,
    state: LazyListState = rememberLazyListState(),
) {
    LazyColumn(Modifier.fillMaxSize(), state) {
        items(channels) { channel ->
            ListItemsKt.ItemCard(
                channel, channel.id == current?.id, isTv, null, 0f, isLive, Action { onOpen(channel, channels) },
                Action { onLongPress?.invoke(channel) }, onFavorite?.let { Action { it(channel) } }, Composer.of(currentComposer), 0,
            )
        }
    }
}

internal fun channelOf(item: Any?): ChannelItem? = if (item is ChannelEntry) item.channel else item as? ChannelItem

object SearchTab {
    /**
     * Search: CatalogUiKt.CatalogScreen, whose parameters are these in this order (profile, lock
     * map, repository, strings, wide layout, adult flag, refresh key, play, long press, favourite,
     * profile menu, back). Its picks come as ChannelEntry; the main screen's actions take channels.
     */
    @JvmStatic
    @Composable
    fun show(
        playlist: PlaylistProfile?, categoryMap: Map<*, *>?, repository: IptvRepository, strings: AppSettings2, isTv: Boolean,
        locked: Boolean, selectedIndex: Int, onOpenChannel: (Any?, Any?) -> Any?, onSetPendingChannel: (Any?) -> Any?,
        onPlayChannel: (Any?) -> Any?, onOpenDetail: () -> Any?, onClearFocus: () -> Any?,
    ) {
        if (playlist != null) {
            val onPlay = remember(onOpenChannel) { SuspendFunction2 { picked, queue -> onOpenChannel(channelOf(picked), (queue as List<*>).mapNotNull(::channelOf)) } }
            val onLongPress = remember(onSetPendingChannel) { ActionCallback { onSetPendingChannel(channelOf(it)) } }
            val onFavorite = remember(onPlayChannel) { ActionCallback { onPlayChannel(channelOf(it)) } }
            CatalogUiKt.CatalogScreen(playlist, categoryMap, repository, strings, isTv, locked, selectedIndex, onPlay, onLongPress, onFavorite,
                Action { onOpenDetail() }, Action { onClearFocus() }, UiComposer.of(currentComposer), 0, 0)
            return
        }
        val query = remember { mutableStateOf("") }
        val id = playlist?.id
        val hits by produceState(emptyList<ChannelItem>(), id, query.value) {
            val text = query.value.trim()
            if (id != null && text.isNotEmpty()) value = withContext(Dispatchers.IO) {
                repository.database.searchChannels(id, ContentType.LIVE, "", text, emptySet<String>(), false, 100).mapNotNull(::channelOf)
            }
        }
        Column(Modifier.fillMaxSize()) {
            BasicTextField(query.value, { query.value = it }, Modifier.fillMaxWidth().padding(12.dp))
            ChannelRows(hits, null, isTv, true, onOpenChannel, onSetPendingChannel, null)
        }
    }
}

object SettingsScreen {
    /** Settings: the playlists, a tap selecting one; the selected one's name heads the list and refreshes them. */
    @JvmStatic
    @Composable
    fun show(
        repository: IptvRepository, strings: AppSettings2, playlistName: String?, deviceMode: DeviceMode, settingsToggle: Boolean,
        locked: Boolean, favorites: List<*>?, history: List<*>?, playlists: List<*>?, onPlayerSetting: (Any?) -> Any?,
        onOpenDetail: () -> Any?, onOpenOption: () -> Any?, onOpenDialog: () -> Any?, onImportPlaylist: () -> Any?,
        onOpenSettingsDialog: () -> Any?, onAccountAction: () -> Any?, onOpenChannel: (Any?, Any?) -> Any?,
        onSelectItem: (Any?) -> Any?, onSelectPlaylist: (Any?) -> Any?, onRefreshPlaylist: () -> Any?, theme: ThemeMode,
        isTv: Boolean,
    ) {
        LazyColumn(Modifier.fillMaxSize()) {
            item { Text(playlistName ?: "", Modifier.fillMaxWidth().clickable { onRefreshPlaylist() }.padding(16.dp)) }
            items((playlists ?: emptyList<Any?>()).filterIsInstance<PlaylistProfile>()) { profile ->
                Text(profile.name, Modifier.fillMaxWidth().clickable { onSelectPlaylist(profile) }.padding(16.dp))
            }
        }
    }
}
