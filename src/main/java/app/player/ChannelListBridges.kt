/*
 * Names the channel browser (ChannelListContent, ChannelComposables' ChannelScreen) calls, each
 * pointed at the real Compose, material3 or kotlinx member: node and group
 * outlines, state and effect factories, lazy column, icon button, text field, back handler,
 * animated content, colours, shapes and modifiers (text and icon are UiBridges' Text and ICU). Dp and Color arrive as plain
 * float/long, as the Java callers pass them.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/* Policy+locals outline, group+slot outline, node start. */
object ComposeInternals {
    /**
     * Row, column and box all forward to the same bindLayoutPair, so these three names behave
     * identically and differ only in what the caller means.
     */
    @JvmStatic fun rowKeySetter(c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap): Function2<*, *, *> =
        ComposeHelpers.bindLayoutPair(c, p, c2, l)
    @JvmStatic fun columnKeySetter(c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap): Function2<*, *, *> =
        ComposeHelpers.bindLayoutPair(c, p, c2, l)
    @JvmStatic fun boxKeySetter(c: Composer, p: MeasurePolicy, c2: Composer, l: CompositionLocalMap): Function2<*, *, *> =
        ComposeHelpers.bindLayoutPair(c, p, c2, l)
    /**
     * Forwards key and composer to ComposeHelpers.resetAndGet and returns whatever that yields.
     */
    @JvmStatic fun nextGroupRemembered(key: Int, c: Composer): Any? = ComposeHelpers.resetAndGet(key, c)
    /**
     * Returns the node-creating function from startNodeFactory for the given companion. The caller
     * invokes it to create the node.
     */
    @JvmStatic fun startNode(companion: Any?, c: androidx.compose.runtime.Composer): Function0<*> =
        ComposeHelpers.startNodeFactory(companion, c)
}

/**
 * Both constants hold the same NodeCompanion.instance, so either name can be passed where a node
 * factory is expected.
 */
object NodeFactories {
    @JvmField val DEFAULT: Any = NodeCompanion.instance
    @JvmField val LAYOUT_NODE: Any = NodeCompanion.instance
}

object ComposerEmpty {
    /**
     * Composer.Empty is the marker a remembered slot holds before its first write. Callers compare
     * against it to know whether to compute and store a value.
     */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object StateFactory {
    /**
     * sp widens the int to a double before converting. For example, sp(13) calls
     * TextUnits.sp(13.0) and returns the packed Long the Java callers carry.
     */
    @JvmStatic fun mutableState(value: Any?): SnapshotStateHolder<Any?> = TextUnits.mutableStateOf(value)
    @JvmStatic fun sp(value: Int): Long = TextUnits.sp(value.toDouble())
}

object ClipOps {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object ColorOps {
    @JvmField val DEFAULT: Int = 0
    /**
     * The packed Long is unpacked into a Color, its alpha is replaced, and the result is packed
     * again. The colour channels stay the same. For example, withAlpha(0.5f, white()) gives white
     * at half opacity. The ULong-to-Long step keeps the bits, so the value may be negative.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).value.toLong()
}

object BaseColors {
    /**
     * These use the same bit packing as withAlpha, so their results can be fed straight back into
     * it or into any Color(x.toULong()).
     */
    @JvmStatic fun white(): Long = Color.White.value.toLong()
    @JvmStatic fun black(): Long = Color.Black.value.toLong()
    @JvmStatic fun transparent(): Long = Color.Transparent.value.toLong()
}

object FocusOps {
    /**
     * The fully qualified name calls the top-level focusBorder. An unqualified call inside this
     * object would resolve to this member and call itself forever.
     */
    @JvmStatic fun focusBorder(modifier: Modifier, enabled: Boolean, shape: Shape): Modifier =
        app.player.focusBorder(modifier, enabled, shape)
}

object FocusGroups {
    @JvmStatic fun focusGroup(modifier: Modifier): Modifier = modifier.focusGroup()
}

object InsetModifiers {
    @JvmStatic fun safeDrawing(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}

object IoContext {
    /**
     * Java callers pass this context to run blocking work off the main thread.
     */
    @JvmField val INSTANCE: CoroutineContext = Dispatchers.IO
}

object DispatcherRegistry {
    /**
     * Dispatchers.Default, exposed as a field for Java code that moves CPU-bound work off the main
     * thread.
     */
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}

object NoItems {
    /**
     * One shared read-only empty list. Callers that need to add items must make their own list.
     */
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

object SetOps {
    /**
     * other is turned into a set first, and every element found in it is removed. For example, {A,
     * B, C} minus [B, B, D] gives {A, C}. The result is a new set, and the input set is left as it
     * was.
     */
    @JvmStatic fun minus(set: Set<Any?>, other: Iterable<Any?>): Set<Any?> = set - other.toSet()
}

object SearchIcons {
    @JvmStatic fun search(): ImageVector = Icons.Filled.Search
}

object ArrowIcons {
    @JvmStatic fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object ScrollStates {
    /**
     * The list state starts at the given item index and pixel offset on first composition. Later
     * calls return the remembered state rather than resetting it.
     */
    @JvmStatic fun remember(index: Int, offset: Int, c: androidx.compose.runtime.Composer, changed: Int) =
        ListStates.rememberListState(index, offset, c, changed)
}

object ListWidgets {
    @JvmStatic fun tvIcon(): ImageVector = Icons.Filled.Tv
    /**
     * Every argument, including the changed and defaults masks, goes through unchanged, so null
     * parameters take lazyColumn's defaults according to those masks.
     */
    @JvmStatic fun lazyColumn(modifier: Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
            padding: androidx.compose.foundation.layout.PaddingValues?, reverse: Boolean,
            arrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, alignment: Alignment.Horizontal?,
            fling: androidx.compose.foundation.gestures.FlingBehavior?, userScroll: Boolean, content: Function1<*, *>,
            c: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        UiFunctions.lazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, userScroll, content, c,
            changed, defaults)
}

object Buttons {
    /**
     * Forwards all arguments, including the flag masks, straight to IconButtons.IconButton.
     */
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
            colors: androidx.compose.material3.IconButtonColors?,
            source: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Function2<*, *, *>,
            c: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        IconButtons.IconButton(onClick, modifier, enabled, colors, source, content, c, changed, defaults)
}

object BackHandlers {
    @JvmStatic @Composable
    fun register(enabled: Boolean = true, onBack: Function0<*>) = BackHandler(enabled) { onBack.invoke() }
}

/* TextFieldDefaults.colors with the slots the browser sets; 0 leaves a slot to the theme. */
object FieldStyleDefaults {
    /**
     * A packed 0 means "not set" and maps to Color.Unspecified, so TextFieldDefaults uses the
     * theme's colour for that slot. Any other value is unpacked as given.
     */
    private fun slot(packed: Long): Color = if (packed == 0L) Color.Unspecified else colorOf(packed)

    @JvmStatic @Composable
    fun colors(focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, cursor: Long,
            focusedIndicator: Long, unfocusedIndicator: Long): TextFieldColors =
        TextFieldDefaults.colors(focusedTextColor = slot(focusedText), unfocusedTextColor = slot(unfocusedText),
            focusedContainerColor = slot(focusedContainer), unfocusedContainerColor = slot(unfocusedContainer),
            cursorColor = slot(cursor), focusedIndicatorColor = slot(focusedIndicator),
            unfocusedIndicatorColor = slot(unfocusedIndicator))
}
