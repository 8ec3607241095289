/*
 * What ChannelListItem (the playlist manager's row) calls: its actions (over the holders
 * PlaylistCallbacks hands the row: the action menu's target, the expanded playlist's id, the status
 * check's holders, the open callback) and its icon and label slots; then the Compose members it
 * calls, as it calls them (node setters, clip, colours, icons, divider, weight).
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** The row's long press (kind 0) and its three-dot button (kind 1): the playlist's action menu opens. */
class ChannelClickAction(@JvmField val profile: PlaylistProfile, @JvmField val menuTarget: MutableState<Any?>, @JvmField val kind: Int) : Action {
    override fun invoke(): Any { menuTarget.value = profile; return Unit }
}

/** The row's tap (kind 6): expands the playlist's counts panel, or folds it when it is the expanded one. */
class ProfileLambda(@JvmField val kind: Int, @JvmField val profile: PlaylistProfile, @JvmField val selected: MutableState<Any?>,
                    @JvmField val active: Boolean) : Action {
    override fun invoke(): Any { selected.value = if (active) null else profile.id; return Unit }
}

/** A tap on the counts panel (touch screens) folds it. */
class ClearSelectionAction(@JvmField val selected: MutableState<Any?>) : Action {
    override fun invoke(): Any { selected.value = null; return Unit }
}

/** The status pill: checks the playlist as the menu's status check does (PlaylistScreens.selectPlaylist). */
class CheckStatusAction(
    @JvmField val scope: CoroutineScope, @JvmField val repository: IptvRepository?, @JvmField val target: MutableState<Any?>,
    @JvmField val statuses: MutableState<Any?>, @JvmField val status: MutableState<Any?>, @JvmField val busy: MutableState<Any?>,
    @JvmField val profile: PlaylistProfile,
) : Action {
    override fun invoke(): Any {
        PlaylistScreens.selectPlaylist(scope, repository, target as MutableValue<*>, statuses as MutableValue<*>, status as MutableValue<*>,
            busy as MutableValue<*>, profile)
        return Unit
    }
}

/** The counts panel's open button (kind 4): the playlist goes to the screen's open callback. */
class CallbackLambda(@JvmField val callback: ActionCallback, @JvmField val kind: Int, @JvmField val profile: PlaylistProfile) : Action {
    override fun invoke(): Any { callback.invoke(profile); return Unit }
}

/** The three-dot button's icon (kind 6). */
class ColorsLambda(@JvmField val colors: AppColors, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) { (moreIcon as Any as ComposableLambda).invoke(this, composer, 0) }
}

private val moreIcon: @Composable (ColorsLambda) -> Unit = { Icon(Icons.Rounded.MoreVert, "Menu", tint = colorOf(it.colors.textSecondary)) }

/** The open button's label: the playlist in use continues, another one opens. */
class StatusButtonLabel(@JvmField val inUse: Boolean, @JvmField val indonesian: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) { (openLabel as Any as ComposableLambda).invoke(this, composer, 0) }
}

private val openLabel: @Composable (StatusButtonLabel) -> Unit = {
    Text(if (it.inUse) (if (it.indonesian) "Lanjutkan" else "Continue") else (if (it.indonesian) "Buka" else "Open"), fontWeight = FontWeight.SemiBold)
}

/** The card's corners (top-start, top-end, bottom-end, bottom-start, dp) and the avatar's top-left to bottom-right gradient. */
object RowShapes {
    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic fun linearGradient(colors: List<*>): Brush = Brush.linearGradient(colors.map { colorOf(Color2.unbox(it)) })
}

object NodeFunctions {
    @JvmStatic fun constructor(): Function0<*> = ComposeNode.CONSTRUCTOR
    @JvmStatic fun modifierSetter(): Function2<*, *, *> = ComposeNode.setModifier
}

object ClipHelpers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object RowScopeExt {
    @JvmStatic fun weight(scope: RowScopeImpl, weight: Float): Modifier = scope.weight(weight, true)
}

object BoxLayoutFactory {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxFactory.measurePolicy(alignment, propagateMinConstraints)

    @JvmStatic @Composable fun emptyBox(modifier: Modifier) = Box(modifier)
}

object DefaultIcons { @JvmStatic fun refresh(): ImageVector = Icons.Rounded.Refresh }

object ErrorIcons { @JvmStatic fun error(): ImageVector = Icons.Rounded.Error }

object WarningIcons { @JvmStatic fun warning(): ImageVector = Icons.Rounded.Warning }

object IconComposables {
    @JvmStatic @Composable
    fun icon(icon: ImageVector, description: String?, modifier: Modifier = Modifier, tint: Long) =
        Icon(icon, description, modifier, colorOf(tint))
}

object Dividers {
    @JvmStatic @Composable
    fun divider(modifier: Modifier = Modifier, thickness: Float, color: Long) = HorizontalDivider(modifier, thickness.dp, colorOf(color))
}

object Pairs {
    @JvmStatic fun of(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
