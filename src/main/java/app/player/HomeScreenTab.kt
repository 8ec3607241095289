/*
 * BrowseScreen's home tab (HomeScreen.show; in no file of the first commit, its parameters are
 * BrowseScreen's call site): the favourites and the watch history as channel rows, each opening
 * its channel with the list. home/HomeScreenKt (hero pager, rows per playlist, sports rows) takes
 * its place when it builds. A file of its own so that Java sees show as HomeScreen's static.
 */
@file:JvmName("HomeScreen")

package app.player

import androidx.compose.runtime.Composable

/** Home: the favourites, then the watch history, each row opening its channel with its list. */
@Composable
fun show(
    playlist: PlaylistProfile?, repository: IptvRepository, favoriteIds: Set<*>?, categories: Map<*, *>?, favorites: List<*>?,
    history: List<*>?, playlists: List<*>?, continueWatching: List<*>?, currentChannel: ChannelItem?, playerVisible: Boolean,
    searchQuery: String?, sortById: Boolean, locked: Boolean, selectedIndex: Int, homeParams: ScrollConnectionHolder?,
    onScrollFocus: () -> Any?, onOverlayOpen: () -> Any?, onOverlayClose: () -> Any?, onFocusScroll: () -> Any?,
    onOverlayToggle: () -> Any?, onOverlayReset: () -> Any?, onOpenChannel: (Any?, Any?) -> Any?, onPlayChannel: (Any?, Any?) -> Any?,
    onOpenItemDetail: (Any?) -> Any?, onSetPendingChannel: (Any?) -> Any?, onPlayerCommand: () -> Any?,
    onPlayerStateChange: () -> Any?, onTrackChange: () -> Any?, onOpenDialog: () -> Any?, onImportPlaylist: () -> Any?,
    onToggleSidebar: () -> Any?, onSearchResult: (Any?) -> Any?, isTv: Boolean, wideLayout: Boolean, sidebarExpanded: Boolean,
    playerShown: Boolean, showHomeRows: Boolean, refreshing: Boolean, hiddenCategories: Set<*>?, onPlayerStateReset: () -> Any?,
) {
    val rows = ((favorites ?: emptyList<Any?>()) + (history ?: emptyList<Any?>())).mapNotNull(::channelOf)
    ChannelRows(rows, currentChannel, isTv, false, onOpenChannel, onSetPendingChannel, null)
}
