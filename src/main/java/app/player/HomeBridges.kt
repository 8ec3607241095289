/*
 * Composables of the home screen's lazy list that its item classes (Java) call:
 * the hero pager (HeroVodItem) and the shimmer shelf's row (CardComponents.Banner).
 */
@file:JvmName("HomeBridges")

package app.player

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The hero: a pager of the featured titles, each page hero card (ChannelPagerItem ->
 * CardComponents.movieCard) with Play, My List and the card's tap to its detail; the card's buttons fade as the list
 * scrolls by collapseOffsetPx. Several titles get the page dots (CardComponents.PageIndicator; a dot's tap turns to its
 * page). With no titles yet and the placeholder flag set, the live TV card (CardComponents.liveTvPrompt) stands there.
 */
@Composable
fun HeroPager(
    listState: LazyListState, collapseOffsetPx: Float, headerHeight: Float, heroHeight: Float, padding: Float,
    heroFocused: MutableState<Any?>, heroItems: List<*>, placeholder: Boolean, indonesian: Boolean, pagerState: PagerState,
    wide: Boolean, scope: CoroutineScope, favouriteIds: Set<*>, onPlay: SuspendFunction2, movies: StateHolder4<Any?>,
    onOpenDetail: ActionCallback, favouriteDetails: StateHolder4<Any?>, repository: IptvRepository, profile: PlaylistProfile?,
    context: Context, onOpenLive: Action,
) {
    val scrolled = if (listState.firstVisibleItemIndex > 0) collapseOffsetPx else listState.firstVisibleItemScrollOffset.toFloat()
    val progress = if (collapseOffsetPx > 0f) (scrolled / collapseOffsetPx).coerceIn(0f, 1f) else 0f
    Box(Modifier.fillMaxWidth().height(headerHeight.dp).padding(top = 54.dp)) {
        if (heroItems.isEmpty()) {
            if (placeholder) Box(Modifier.padding(horizontal = padding.dp)) {
                CardComponents.liveTvPrompt(indonesian, onOpenLive, Composer.of(currentComposer), 0)
            }
            return@Box
        }
        val page = ChannelPagerItem(heroItems, favouriteIds, pagerState, indonesian, wide, heroHeight, 18f, progress, onPlay, movies,
            onOpenDetail, favouriteDetails, scope, repository, profile, context)
        HorizontalPager(pagerState, Modifier.onFocusChanged { heroFocused.value = it.hasFocus },
            contentPadding = PaddingValues(horizontal = padding.dp), pageSpacing = 10.dp) { index ->
            page.render(this, index, currentComposer, 0)
        }
        if (heroItems.size > 1) {
            CardComponents.PageIndicator(heroItems.size, pagerState.currentPage, pagerState.currentPageOffsetFraction, false,
                { index: Any? -> scope.launch { pagerState.animateScrollToPage(index as Int) }; Unit },
                Modifier.align(Alignment.TopCenter).padding(top = (heroHeight - 18f).dp), Composer.of(currentComposer), 0)
        }
    }
}

/**
 * The shimmer shelf's row content (CardComponents.Banner): placeholder cards of width by height with rounded corners,
 * painted with the shimmer brush; the row is not scrolled, so its first few fill the width.
 */
class ShimmerRowLambda(private val width: Float, private val height: Float, private val cornerRadius: Float, private val brush: Brush) :
    ActionCallback {
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).items(SHIMMER_CARDS) {
            Box(Modifier.size(width.dp, height.dp).clip(RoundedCornerShape(cornerRadius.dp)).background(brush))
        }
        return Unit
    }
}

private const val SHIMMER_CARDS = 8

/*
 * The hero card's actions (ChannelPagerItem remembers them with their captures). Play: a series opens its detail (its episodes are chosen there), anything else plays with the movies
 * row as its queue when the row holds it, else alone.
 */
class HeroPlayAction(
    private val item: ChannelItem, private val onPlay: SuspendFunction2, private val onOpenDetail: ActionCallback,
    private val movies: MutableState<Any?>,
) : Action {
    override fun invoke(): Any {
        if (item.mediaType == ContentType.SERIES) onOpenDetail.invoke(item)
        else onPlay.invoke(item, (movies.value as? List<*>)?.takeIf { item in it } ?: listOf(item))
        return Unit
    }
}

/*
 * My List: the title's mark flips at once (the details map, keyed by stream URL, overrides the saved flag) and the
 * favourite is saved for the playlist as the content tabs save it (DiskWriteContinuation); a short notice says which.
 */
class HeroListAction(
    private val isFavorite: Boolean, private val item: ChannelItem, private val scope: CoroutineScope, private val context: Context,
    private val indonesian: Boolean, private val details: MutableState<Any?>, private val repository: IptvRepository,
    private val profile: PlaylistProfile?,
) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val favorite = !isFavorite
        details.value = (details.value as? Map<Any?, Any?> ?: emptyMap()) + (item.streamUrl to favorite)
        scope.launch(block = DiskWriteContinuation(repository, item, profile, favorite, null) as suspend CoroutineScope.() -> Unit)
        val text = if (favorite) (if (indonesian) "Ditambahkan ke Daftar Saya" else "Added to My List")
        else if (indonesian) "Dihapus dari Daftar Saya" else "Removed from My List"
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/* The card's tap (kind 5): the title's detail. */
class HeroOpenAction(private val onOpenDetail: ActionCallback, private val item: ChannelItem, private val kind: Int) : Action {
    override fun invoke(): Any {
        onOpenDetail.invoke(item)
        return Unit
    }
}

