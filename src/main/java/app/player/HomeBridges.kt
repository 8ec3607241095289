/*
 * Composables of the home screen's lazy list that its item classes (Java, decompiled style) call:
 * the hero pager (HeroVodItem) and the shimmer shelf's row (CardComponents.Banner).
 */
@file:JvmName("HomeBridges")

package app.player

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
 * The hero: a pager of featured titles, each its poster with the title over it, fading out as the
 * list scrolls by collapseOffsetPx. A tap opens the title's detail. With no titles yet and the
 * placeholder flag set, one plain card stands in while the rows load.
 */
@Composable
fun HeroPager(
    listState: LazyListState, collapseOffsetPx: Float, headerHeight: Float, heroHeight: Float, padding: Float,
    heroFocused: MutableState<Any?>, heroItems: List<*>, placeholder: Boolean, pagerState: PagerState,
    onOpenDetail: (Any?) -> Any?,
) {
    val scrolled = if (listState.firstVisibleItemIndex > 0) collapseOffsetPx else listState.firstVisibleItemScrollOffset.toFloat()
    val alpha = if (collapseOffsetPx > 0f) (1f - scrolled / collapseOffsetPx).coerceIn(0f, 1f) else 1f
    Box(Modifier.fillMaxWidth().height(headerHeight.dp).graphicsLayer { this.alpha = alpha }) {
        val cardModifier = Modifier.fillMaxWidth().height(heroHeight.dp).padding(horizontal = padding.dp)
            .clip(RoundedCornerShape(18.dp))
        if (heroItems.isEmpty()) {
            if (placeholder) Box(cardModifier.padding(top = 54.dp).background(Color(0xFF2A2A2E)))
            return@Box
        }
        HorizontalPager(pagerState, Modifier.padding(top = 54.dp)
            .onFocusChanged { heroFocused.value = it.hasFocus }) { page ->
            val item = heroItems[page.coerceIn(0, heroItems.size - 1)] as ChannelItem
            Box(cardModifier.background(Color(0xFF202024)).clickable { onOpenDetail(item) }) {
                AsyncImage(item.logoUrl, item.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Text(item.name, Modifier.align(Alignment.BottomStart).padding(16.dp), color = Color.White, fontSize = 22.sp)
            }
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
