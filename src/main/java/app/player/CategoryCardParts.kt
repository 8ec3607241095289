/*
 * What the category tiles (CategoryUtils.CategoryCard, CountryBadge, CatalogUiKt.ChannelTile) need
 * and no other file holds: the style a category name gets (gradient, glow and icon), the icons and
 * icon caches categoryStyleFor reads, the glow gradient, the error handlers of the tile images (the
 * next preview logo; the failed flag), the placeholder painter, the draw calls of the flag
 * painters, and the restart blocks that compose each tile again with the arguments it was given.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChildCare
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material.icons.rounded.HighQuality
import androidx.compose.material.icons.rounded.LiveTv
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Public
import androidx.compose.material.icons.rounded.SportsBasketball
import androidx.compose.material.icons.rounded.SportsMotorsports
import androidx.compose.material.icons.rounded.SportsSoccer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/* The look categoryStyleFor gives a category: gradient start and end, glow colour, icon. */
class CategoryStyle(
    @JvmField val gradientStart: Long, @JvmField val gradientEnd: Long, @JvmField val glowColor: Long,
    @JvmField val icon: ImageVector,
)

/* The icons of the category styles, and the caches the icon builders fill. */
object CategoryIcons {
    @JvmField var tennisIcon: ImageVector? = null
    @JvmField var golfIcon: ImageVector? = null
    @JvmField var newspaperIcon: ImageVector? = null
    @JvmField var footballIcon: ImageVector? = null
    @JvmField var mmaIcon: ImageVector? = null

    @JvmStatic fun sportsIcon(): ImageVector = Icons.Rounded.SportsSoccer
    @JvmStatic fun racingIcon(): ImageVector = Icons.Rounded.SportsMotorsports
    @JvmStatic fun basketballIcon(): ImageVector = Icons.Rounded.SportsBasketball
    @JvmStatic fun flagIcon(): ImageVector = Icons.Rounded.Flag
    @JvmStatic fun musicIcon(): ImageVector = Icons.Rounded.MusicNote
    @JvmStatic fun documentaryIcon(): ImageVector = Icons.Rounded.Public
    @JvmStatic fun liveTvIcon(): ImageVector = Icons.Rounded.LiveTv
    @JvmStatic fun kidsIcon(): ImageVector = Icons.Rounded.ChildCare
    @JvmStatic fun highResIcon(): ImageVector = Icons.Rounded.HighQuality
    @JvmStatic fun lockIcon(): ImageVector = Icons.Rounded.Lock
}

object CategoryBrushes {
    /* Brush.radialGradient(colors, center, radius); mask bit 2 leaves the center at its default (the middle). */
    @JvmStatic
    fun radialGradient(colors: List<*>, center: Long, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors.map { it as Color }, if (mask and 2 != 0) Offset.Unspecified else offsetOf(center), radius)
}

/* The DrawScope calls the flag painters make, with packed colours, offsets and sizes (mask = defaulted alpha, style, blend). */
object FlagCanvas {
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) =
        scope.drawRect(Color(color.toULong()), offsetOf(topLeft), sizeOf(size))

    /* The flag's semantics: role 5 is an image. */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = if (role == 5) Role.Image else Role.Button
    }

    private fun sizeOf(packed: Long) = androidx.compose.ui.geometry.Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

/* A merged lambda: kind 27, an image's error callback (the tile image failed), sets the flag; kind 14, the Wi-Fi
 * remote's address field (TvRemoteScreen), keeps the typed text. */
class StateUpdater2(private val kind: Int, private val state: MutableState<Any?>) : Function1<Any?, Unit> {
    override fun invoke(error: Any?) {
        if (kind == 27) state.value = true else if (kind == 14) state.value = error
    }
}

/* A preview logo failed to load: the card tries the next logo of the list (past the last one it shows its icon). */
class LogoErrorHandler(private val logos: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int, private val index: MutableIntState) :
    Function1<Any?, Unit> {
    override fun invoke(error: Any?) {
        if (index.intValue < logos.size) index.intValue += 1
    }
}

/* The card's placeholder when no logo is shown: a soft white sheen from the top-start corner. */
class PlaceholderPainter(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Brush.linearGradient(listOf(Color.White.copy(alpha = 0.07f), Color.Transparent), Offset.Zero,
            Offset(scope.size.width, scope.size.height)))
    }
}

class CategoryCardRestart(
    private val key: String, private val logos: List<*>, private val locked: Boolean, private val favorite: Boolean,
    private val onClick: Action, private val onLongClick: Action?, private val modifier: Modifier, private val changed: Int,
    private val defaults: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) =
        CategoryUtils.CategoryCard(key, logos, locked, favorite, onClick, onLongClick, modifier, UiComposer.of(composer),
            TvConnectUi.updateChangedFlags(changed or 1), defaults)
}

class CountryBadgeRestart(
    private val code: String, private val modifier: Modifier, private val width: Float, private val height: Float,
    private val changed: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) =
        CategoryUtils.CountryBadge(code, modifier, width, height, UiComposer.of(composer), TvConnectUi.updateChangedFlags(changed or 1), defaults)
}

class ChannelTileRestart(
    private val item: CatalogItem, private val onClick: Action, private val modifier: Modifier, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) =
        CatalogUiKt.ChannelTile(item, onClick, modifier, UiComposer.of(composer), TvConnectUi.updateChangedFlags(changed or 1))
}
