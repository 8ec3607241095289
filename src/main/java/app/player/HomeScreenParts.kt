/*
 * What home/HomeScreenKt calls, each under the object its calls name: the TV side panel (material3 AlertDialog) and the phone
 * sheet (ModalBottomSheet), whose JVM names Java can't write; the backdrop behind the list; the home
 * background brush; the home layout local and scroll observer; the app colours local; the title
 * parser that history de-duplication (and search) reads titles through.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage

/* A composable slot handed in from Java (a ComposableLambda, or null), called as one. */
private fun slot(content: Any?): (@Composable () -> Unit)? =
    (content as ComposableLambda?)?.let { lambda -> { lambda.invoke(currentComposer, 0) } }

private fun colorOr(packed: Long, default: Color) = if (packed == 0L) default else Color(packed.toULong())

/** The TV favourites/history panel: AlertDialog with its slots in order (0 colours and null slots take the defaults). */
object SidePanel {
    @JvmStatic
    @Composable
    fun show(
        onDismiss: () -> Unit, confirmButton: Any, modifier: Modifier? = null, dismissButton: Any? = null, icon: Any? = null,
        title: Any? = null, text: Any? = null, shape: Shape? = null, containerColor: Long = 0L, iconContentColor: Long = 0L,
        titleContentColor: Long = 0L, textContentColor: Long = 0L, tonalElevation: Float = 6f, properties: DialogProperties? = null,
    ) {
        AlertDialog(onDismiss, slot(confirmButton)!!, modifier ?: Modifier, slot(dismissButton), slot(icon), slot(title), slot(text),
            shape ?: AlertDialogDefaults.shape,
            colorOr(containerColor, AlertDialogDefaults.containerColor), colorOr(iconContentColor, AlertDialogDefaults.iconContentColor),
            colorOr(titleContentColor, AlertDialogDefaults.titleContentColor), colorOr(textContentColor, AlertDialogDefaults.textContentColor),
            tonalElevation.dp, properties ?: DialogProperties())
    }
}

/** The phone favourites/history sheet: ModalBottomSheet with its parameters in order (0 and null take the defaults). */
object BottomSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(
        onDismiss: () -> Unit, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Shape, containerColor: Long,
        contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: (@Composable () -> Unit)?, windowInsets: WindowInsets?,
        properties: ModalBottomSheetProperties?, content: Any,
    ) {
        val container = Color(containerColor.toULong())
        ModalBottomSheet(onDismiss, modifier ?: Modifier, sheetState ?: rememberModalBottomSheetState(),
            if (sheetMaxWidth > 0f) sheetMaxWidth.dp else BottomSheetDefaults.SheetMaxWidth, shape, container,
            colorOr(contentColor, contentColorFor(container)), tonalElevation.dp, colorOr(scrimColor, BottomSheetDefaults.ScrimColor),
            dragHandle ?: { BottomSheetDefaults.DragHandle() }, { windowInsets ?: BottomSheetDefaults.windowInsets },
            properties ?: ModalBottomSheetDefaults.properties) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}

/** The artwork behind the home list (the playing channel's or the current hero title's), dimmed; nothing without one. */
object HomeBackdrop {
    @JvmStatic
    @Composable
    fun show(url: String?) {
        if (url == null) return
        Box(Modifier.fillMaxWidth().height(420.dp).background(Color.Black)) {
            AsyncImage(url, null, Modifier.fillMaxWidth().height(420.dp), contentScale = ContentScale.Crop, alpha = 0.35f)
        }
    }
}

/** The home screen's background: dark blue-grey fading to near black; under a light palette its surface fading to its background. */
object Gradients {
    @JvmStatic
    fun homeBackground(): Brush = if (Palette.current.light) Brush.verticalGradient(listOf(Color(Palette.current.surface.toULong()),
        Color(Palette.current.background.toULong()))) else Brush.verticalGradient(listOf(Color(0xFF141A26), Color(0xFF08090C)))
}

/** HomeScreen reads this colour and uses it no further: the tint of the home surfaces. */
object ColorTokens {
    const val surfaceTint = 0xFF1E2433.toInt()
}

/** The app colours local (LocalColors) as HomeScreen reads it by. */
object AppTheme {
    @JvmStatic
    fun getLocalColors() = LocalColors.current
}

/** Whether the home list is scrolled away from its top; HomeLayout.observeScroll writes it, read() reads it. */
class ViewMetrics {
    val scrolled = mutableStateOf(false)

    fun read() = scrolled.value
}

/** The home layout's local (its ViewMetrics) and the observer that keeps it current from the home list. */
object HomeLayout {
    @JvmField
    val LocalViewMetrics = staticCompositionLocalOf { ViewMetrics() }

    /** Keeps LocalViewMetrics' scrolled flag: the list is past its first item or more than threshold px into it. */
    @JvmStatic
    @Composable
    fun observeScroll(listState: LazyListState, threshold: Float) {
        val metrics = LocalViewMetrics.current
        LaunchedEffect(listState, metrics) {
            snapshotFlow { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > threshold }
                .collect { metrics.scrolled.value = it }
        }
    }
}

/** A title as lists show it, and its year ("" when it names none). */
class ParsedTitle(val title: String, val year: String)

/**
 * Reads a stream name as a title: drops a leading country or provider tag ("ID | ", "EN: ") and,
 * with clean set, bracketed parts, quality tags and the year, which it returns apart.
 */
object TitleParser {
    private val YEAR = Regex("\\b(19|20)\\d{2}\\b")
    private val PREFIX = Regex("^[A-Za-z]{2,4}\\s*[|:]\\s*")
    private val TAGS = Regex("\\[[^]]*]|\\([^)]*\\)|\\b(4K|UHD|FHD|HD|SD|HEVC|H265|MULTI ?SUB|DUB)\\b", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun parse(name: String?, category: String?, clean: Boolean): ParsedTitle {
        val text = name.orEmpty().trim()
        var title = text.replace(PREFIX, "")
        if (clean) title = title.replace(TAGS, " ").replace(YEAR, " ")
        title = title.replace(Regex("\\s+"), " ").trim(' ', '-', '|', ':', '.')
        return ParsedTitle(title.ifEmpty { text }, YEAR.find(text)?.value.orEmpty())
    }
}
