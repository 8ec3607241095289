/*
 * The match card's pieces that MatchScreenUtils calls:
 * the team tints (TeamColorResolver: a colour per logo taken from the logo's pixels through Coil,
 * as AmbientPaletteStore does, else a hue derived from the team name; Home/AwayColorLoader store
 * the loaded tint in the card's state), the team caption under a name (TeamCaptions), the
 * two-team gradient behind the card (BackgroundDrawer), and the small aliases the card names for
 * real Compose, Coil and icon APIs (node set-up, weights, text styles, icons, AsyncImage).
 */
package app.player

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LiveTv
import androidx.compose.material.icons.rounded.NotificationAdd
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/* A boxed Color back to its packed value; a radius in dp as a rounded shape; a span in one colour. */
fun colorUnbox(color: Any?): Long = (color as Color).value.toLong()

fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

fun spanColor(color: Long): SpanStyle = SpanStyle(color = colorOf(color))

object TeamColorResolver {
    private val tints = ConcurrentHashMap<String, Long>()

    /* The tint already taken from this logo, boxed as a Color, or null. */
    @JvmStatic
    fun cachedColor(logo: String?): Any? = logo?.let { tints[it] }?.let { colorBox(it) }

    /* A steady colour for a team with no loaded logo: a hue from the name, the away side turned half a circle. */
    @JvmStatic
    fun fallbackColor(seed: String?, away: Boolean): Long {
        val hue = (Math.floorMod((seed ?: "").lowercase().hashCode(), 360) + if (away) 180 else 0) % 360
        val argb = android.graphics.Color.HSVToColor(floatArrayOf(hue.toFloat(), 0.6f, 0.8f))
        return ColorFactory.fromArgb(argb.toLong() and 0xffffffffL)
    }

    /* The logo's most vivid colour through Coil (AmbientPaletteStore), kept per logo; null when it can't be loaded. */
    suspend fun load(context: Context, logo: String): Long? {
        tints[logo]?.let { return it }
        val palette = AmbientPaletteStore.load(context, logo)
        if (palette.isFallback) return null
        return palette.primaryVibrant.also { tints[logo] = it }
    }
}

/* Loads one side's tint into its state; the card reads the state, so it repaints when the tint arrives. */
private suspend fun loadTint(logo: String?, context: Context, state: MutableState<Any?>) {
    if (logo.isNullOrBlank()) return
    TeamColorResolver.load(context, logo)?.let { state.value = colorBox(it) }
}

class HomeColorLoader(
    private val logo: String?, private val context: Context, private val seed: String?,
    private val state: MutableValue<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Lambda2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { loadTint(logo, context, state) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

class AwayColorLoader(
    private val logo: String?, private val context: Context, private val seed: String?,
    private val state: MutableValue<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Lambda2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { loadTint(logo, context, state) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

object TeamCaptions {
    /* The line under a team's name: its city or detail when the sport shows one and the name doesn't already hold it. */
    @JvmStatic
    fun caption(name: String?, detail: String?, show: Boolean): String =
        if (!show || detail.isNullOrBlank() || (name ?: "").contains(detail, ignoreCase = true)) "" else detail.trim()
}

/* The card's background: home's tint fading into away's, left to right. */
class BackgroundDrawer(
    private val homeStart: Long, private val homeEnd: Long, private val awayStart: Long, private val awayEnd: Long,
    @Suppress("UNUSED_PARAMETER") darkTheme: Boolean,
) : Lambda1 {
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        draw.drawRect(Brush.horizontalGradient(listOf(colorOf(homeStart), colorOf(homeEnd), colorOf(awayEnd), colorOf(awayStart))))
        return Unit
    }
}

object CompositionUtils {
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun currentCompositeKeyHash(composer: androidx.compose.runtime.Composer): Int = composer.compoundKeyHash
}

object Modifier2 {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/* Layout node set-up: the node started and its constructor, and measure policy plus locals set, giving the key-hash setter. */
object NodeSetup {
    @JvmStatic
    fun factoryOf(@Suppress("UNUSED_PARAMETER") companion: Any?, composer: androidx.compose.runtime.Composer): Function0<*> {
        composer.startReusableNode()
        return NodeSetters.constructor()
    }

    @JvmStatic
    fun applyBox(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Function2<*, *, *> =
        ComposeHelpers.bindLayoutPair(composer, policy, composer2, locals)

    @JvmStatic
    fun applyRow(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Function2<*, *, *> =
        ComposeHelpers.bindLayoutPair(composer, policy, composer2, locals)

    @JvmStatic
    fun applyColumn(composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Function2<*, *, *> =
        ComposeHelpers.bindLayoutPair(composer, policy, composer2, locals)
}

object NodeUpdates {
    @JvmStatic
    fun set(value: Any?, composer: androidx.compose.runtime.Composer, setter: Function2<*, *, *>) = NodeUpdater.set(value, composer, setter)
}

object RowWeights {
    @JvmStatic
    fun weight(@Suppress("UNUSED_PARAMETER") scope: Any?, weight: Float): Modifier = RowScopeImpl.INSTANCE.weight(weight, true)
}

object Styles {
    @JvmStatic fun boldWeight(): FontWeight = FontWeight.Bold
    @JvmStatic fun semiBoldWeight(): FontWeight = FontWeight.SemiBold
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList()
}

object TextAlignments {
    @JvmStatic @JvmName("center") fun center(): TextAlign? = TextAlign.Center
}

object TextMatching {
    @JvmStatic fun sameText(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
    @JvmStatic fun replace(text: String, old: String, new: String, ignoreCase: Boolean): String = text.replace(old, new, ignoreCase)
}

object StatePolicies {
    @JvmField val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object Borders {
    /* A selected card gets an accent outline in its shape. */
    @JvmStatic
    fun selectionBorder(modifier: Modifier, selected: Boolean, shape: Shape): Modifier =
        if (selected) modifier.border(2.dp, colorOf(Palette.accent), shape) else modifier

    /* A border of width dp in a packed colour (the status card's frames). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, colorOf(color), shape)
}

object LiveIconSource {
    @JvmStatic fun liveChannelsIcon(): ImageVector = Icons.Rounded.LiveTv
}

object ChannelIconSource {
    @JvmStatic fun channelsIcon(): ImageVector = Icons.Rounded.Tv
}

object Sheets {
    @JvmStatic fun reminderIcon(): ImageVector = Icons.Rounded.NotificationAdd

    /* material3 AlertDialog with the slots the picker passes (TV mode): the close button, the channel list, shape, colour. */
    @JvmStatic
    @Composable
    fun modalBottomSheet(
        onDismissRequest: Function0<Any?>, confirmButton: @Composable () -> Any?, modifier: Modifier? = null,
        dismissButton: (@Composable () -> Any?)? = null, icon: (@Composable () -> Any?)? = null, title: (@Composable () -> Any?)? = null,
        text: (@Composable () -> Any?)?, shape: Shape, containerColor: Long, iconContentColor: Long = 0L, titleContentColor: Long = 0L,
        textContentColor: Long = 0L, tonalElevation: Float = 0f, properties: DialogProperties? = null,
    ) {
        AlertDialog(onDismissRequest = { onDismissRequest.invoke() }, confirmButton = { confirmButton() }, modifier = modifier ?: Modifier,
            dismissButton = slot(dismissButton), icon = slot(icon), title = slot(title), text = slot(text), shape = shape,
            containerColor = colorOf(containerColor), properties = properties ?: DialogProperties())
    }

    /* A slot the Java caller hands as a composable lambda (its result is Any?) under the Unit type material3 takes. */
    private fun slot(block: (@Composable () -> Any?)?): (@Composable () -> Unit)? = block?.let { @Composable { it() } }
}


object PlaceholderColors {
    @JvmField val COVER: ContentScale = ContentScale.Crop
}

object AsyncImageComposable {
    /* Coil's AsyncImage for a built request. */
    @JvmStatic
    @Composable
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier? = Modifier, alignment: Alignment? = null,
        contentScale: ContentScale = ContentScale.Crop, filterQuality: Int = 0) {
        coil.compose.AsyncImage(model, contentDescription, modifier ?: Modifier, alignment = alignment ?: Alignment.Center,
            contentScale = contentScale)
    }
}
