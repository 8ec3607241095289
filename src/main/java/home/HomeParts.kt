/*
 * The composable pieces home/HomeScreenKt hands to ComposableLambdas.remember: the header actions (TV, where no hero and top bar show),
 * the category tiles, the favourites/history panel (its item list, and the TV side panel's header,
 * title and body or the phone sheet's body). Each content class is the composable lambda its body makes, so the runtime invokes it as (composer, changed) like any
 * other; the trailing int of some constructors is a kind, unused here.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.AppColors
import app.player.ChannelEntry
import app.player.ChannelItem
import app.player.ContentType
import app.player.DeviceIcons
import app.player.HomePanel
import app.player.RefreshIcons
import app.player.TvIcons
import coil.compose.AsyncImage

@Suppress("UNCHECKED_CAST")
private fun content(block: @Composable () -> Unit) = (block as Any) as Function2<Any?, Any?, Any?>

/* A receiver lambda is a ComposableLambda too; a cast to Function3 would check the first arity it has (2). */
private fun sheetContent(block: @Composable ColumnScope.() -> Unit) = (block as Any) as ComposableLambda

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The header row where no hero and top bar show (TV): the Home title, then the top bar's buttons (yl.HomeScreenKt.SideMenu,
 * which takes the same five values): the TV remote, the playlist refresh and, unless [hideOrientation], the orientation
 * toggle, showing the way back to portrait while [landscape].
 */
class HeaderActionsContent(
    padding: Float, isTv: Boolean, indonesian: Boolean, colors: AppColors, onRemote: () -> Any?, onRefresh: () -> Any?,
    hideOrientation: Boolean, onOrientation: () -> Any?, landscape: Boolean,
) : Function2<Any?, Any?, Any?> by content({
    Row(Modifier.fillMaxWidth().padding(horizontal = padding.dp, vertical = if (isTv) 16.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(if (indonesian) "Beranda" else "Home", Modifier.weight(1f), color = color(colors.textPrimary),
            fontSize = 22.sp, fontWeight = FontWeight.Bold)
        HeaderAction(TvIcons.remote(), if (indonesian) "Remot TV" else "TV Remote", false, colors, onRemote)
        HeaderAction(RefreshIcons.refresh(), if (indonesian) "Perbarui Playlist" else "Refresh Playlist", false, colors, onRefresh)
        if (!hideOrientation) HeaderAction(if (landscape) DeviceIcons.portrait() else DeviceIcons.landscape(),
            if (landscape) (if (indonesian) "Kembali ke Potret" else "Return to Portrait") else if (indonesian) "Mode Layar Lebar" else "Landscape Mode",
            landscape, colors, onOrientation)
    }
})

@Composable
private fun HeaderAction(icon: ImageVector, label: String, active: Boolean, colors: AppColors, onClick: () -> Any?) {
    IconButton({ onClick() }) { Icon(icon, label, tint = color(if (active) colors.accent else colors.iconTint)) }
}

/** The category tiles under the header: Live TV, Movies and Series with their counts, and Recordings when shown. */
class CategoryTilesContent(
    padding: Float, moviesTotal: Int, movies: MutableState<Any?>, indonesian: Boolean, onOpenMovies: () -> Any?, seriesTotal: Int,
    series: MutableState<Any?>, onOpenSeries: () -> Any?, onOpenLive: () -> Any?, isTv: Boolean, showRecordings: Boolean,
    onOpenRecordings: () -> Any?,
) : Function2<Any?, Any?, Any?> by content({
    LazyRow(contentPadding = PaddingValues(horizontal = padding.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        item { CategoryTile(if (indonesian) "TV Langsung" else "Live TV", null, isTv, onOpenLive) }
        item { CategoryTile((if (indonesian) "Film" else "Movies") + " ($moviesTotal)", posterOf(movies), isTv, onOpenMovies) }
        item { CategoryTile("Series ($seriesTotal)", posterOf(series), isTv, onOpenSeries) }
        if (showRecordings) item { CategoryTile(if (indonesian) "Rekaman" else "Recordings", null, isTv, onOpenRecordings) }
    }
})

private fun posterOf(row: MutableState<Any?>): String? =
    (row.value as? List<*>)?.filterIsInstance<ChannelItem>()?.firstOrNull { it.logoUrl.isNotBlank() }?.logoUrl

@Composable
private fun CategoryTile(label: String, poster: String?, isTv: Boolean, onClick: () -> Any?) {
    Box(Modifier.width(if (isTv) 200.dp else 150.dp).height(if (isTv) 96.dp else 72.dp).clip(RoundedCornerShape(14.dp))
        .background(Color(0xFF2A2A2E)).clickable { onClick() }, contentAlignment = Alignment.BottomStart) {
        if (poster != null) {
            AsyncImage(poster, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop, alpha = 0.45f)
        }
        Text(label, Modifier.padding(10.dp), color = Color.White, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/**
 * The open panel's entries, one row each. A tap closes the panel, then plays the entry with its
 * playlist name, or, for a favourite that is not live, opens its detail.
 */
class PanelItemsContent(
    panelItems: List<*>, colors: AppColors, panel: HomePanel?, onPlayTaggedChannel: (Any?, Any?) -> Any?, onOpenVodDetail: (Any?) -> Any?,
    openPanel: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> by content({
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items(panelItems.filterIsInstance<ChannelEntry>()) { entry ->
            val channel = entry.channel
            Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable {
                openPanel.value = HomePanel.NONE
                if (panel == HomePanel.FAVORITES && channel.mediaType != ContentType.LIVE) onOpenVodDetail(channel)
                else onPlayTaggedChannel(channel, entry.playlistName)
            }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(channel.logoUrl, null, Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)).background(color(colors.cardColor)),
                    contentScale = ContentScale.Crop)
                Column(Modifier.padding(start = 12.dp)) {
                    Text(channel.name, color = color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(entry.playlistName, color = color(colors.textSecondary), fontSize = 12.sp, maxLines = 1)
                }
            }
        }
    }
})

/** The TV side panel's buttons: My List and Watch History switch the panel (the first takes focus), Close shuts it. */
class PanelHeader(
    focusRequester: FocusRequester, panelState: MutableState<Any?>, indonesian: Boolean, colors: AppColors, kind: Int,
) : Function2<Any?, Any?, Any?> by content({
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        TextButton({ panelState.value = HomePanel.FAVORITES }, Modifier.focusRequester(focusRequester)) {
            Text(if (indonesian) "Daftar Saya" else "My List", color = color(colors.accent))
        }
        TextButton({ panelState.value = HomePanel.HISTORY }) {
            Text(if (indonesian) "Riwayat" else "History", color = color(colors.accent))
        }
        TextButton({ panelState.value = HomePanel.NONE }) {
            Text(if (indonesian) "Tutup" else "Close", color = color(colors.textSecondary))
        }
    }
})

/** The side panel's title. */
class PanelTitle(colors: AppColors, title: String, kind: Int) : Function2<Any?, Any?, Any?> by content({
    Text(title, color = color(colors.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.Bold)
})

/** The side panel's body: the item list. */
class PanelBody(items: ComposableLambda, kind: Int) : Function2<Any?, Any?, Any?> by content({
    items.invoke(currentComposer, 0)
})

/** The phone sheet's body: the title over the item list. */
class SheetBody(colors: AppColors, title: String, items: ComposableLambda, kind: Int) :
    Function3<Any?, Composer, Int, Any?> by sheetContent({
        Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
            Text(title, color = color(colors.textPrimary), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            items.invoke(currentComposer, 0)
        }
    })
