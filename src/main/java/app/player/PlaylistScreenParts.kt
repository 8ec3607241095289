/*
 * Kotlin side of the playlist manager (PlaylistScreens2.PlaylistScreen). ScreenScaffold.listScreen,
 * ActionButton.floatingButton, BottomSheets.modalBottomSheet and ScreenModifiers.insetsPadding are
 * the layout, the material3 FloatingActionButton and ModalBottomSheet, and the inset padding under
 * the names and Java parameter lists the screen calls (Color and Dp are inline classes, so Java
 * passes packed longs and floats; a null or zero argument takes the material default). The
 * composables below fill the screen's dialog and sheet slots; the Java lambda classes beside this
 * file (DetailComposable, DialogTitle, TitleContent, …) call them.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/* A slot as Java hands it (a ComposableLambda, typed Function2<Composer, Integer, Object>). */
@Suppress("UNCHECKED_CAST")
private fun slotOf(block: Any?): (@Composable () -> Unit)? = block as (@Composable () -> Unit)?

private fun packedColor(packed: Long, default: Color): Color = if (packed == 0L) default else colorOf(packed)

object ScreenModifiers {
    /* Keeps the screen clear of the status and navigation bars and the cutout (edge-to-edge window). */
    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}

object ActionButton {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun floatingButton(onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
                       elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?, content: Any) {
        val container = packedColor(containerColor, FloatingActionButtonDefaults.containerColor)
        FloatingActionButton({ onClick() }, modifier ?: Modifier, shape ?: FloatingActionButtonDefaults.shape, container,
            packedColor(contentColor, contentColorFor(container)), elevation ?: FloatingActionButtonDefaults.elevation(),
            interactionSource, slotOf(content)!!)
    }
}

object BottomSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun modalBottomSheet(onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float,
                         shape: Shape?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
                         dragHandle: Any?, windowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any) {
        val container = packedColor(containerColor, BottomSheetDefaults.ContainerColor)
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() }, modifier = modifier ?: Modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(),
            sheetMaxWidth = if (sheetMaxWidth > 0f) sheetMaxWidth.dp else BottomSheetDefaults.SheetMaxWidth,
            shape = shape ?: BottomSheetDefaults.ExpandedShape, containerColor = container,
            contentColor = packedColor(contentColor, contentColorFor(container)),
            tonalElevation = if (tonalElevation > 0f) tonalElevation.dp else 0.dp,
            scrimColor = packedColor(scrimColor, BottomSheetDefaults.ScrimColor),
            dragHandle = slotOf(dragHandle) ?: { BottomSheetDefaults.DragHandle() },
            properties = properties ?: ModalBottomSheetProperties(),
        ) { slotOf(content)!!() }
    }
}

object ScreenScaffold {
    /*
     * A list screen: the header (back button, icon, title and subtitle, sort button, the menu of
     * MenuItemData entries, the trailing slot), the search field when showSearch, and a lazy list
     * that content fills (it receives the LazyListScope). The icon runs onIconClick. The slots this
     * screen leaves empty (leading, leadingActive, emptySlot, loading, footer, listState) do nothing.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun listScreen(title: String, subtitle: String, subtitleColor: Long, query: String, onQueryChange: (Any?) -> Any?,
                   searchHint: String, isTv: Boolean, leading: Any?, leadingActive: Boolean, sortLabel: String, sortActive: Boolean,
                   onSortToggle: () -> Any?, menu: List<*>, icon: ImageVector?, onIconClick: (() -> Any?)?, onBack: (() -> Any?)?,
                   trailing: Any?, showSearch: Boolean, emptySlot: Any?, loading: Boolean, footer: Any?, listState: Any?,
                   content: (Any?) -> Any?) {
        val colors = LocalColors.current.current as AppColors
        val text = colorOf(colors.textPrimary)
        var menuOpen by remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) {
                    IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, null, tint = text) }
                }
                if (icon != null) {
                    Icon(icon, null, Modifier.size(28.dp).clickable(onIconClick != null) { onIconClick?.invoke() }, tint = colorOf(colors.accent))
                }
                Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
                    Text(title, color = text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text(subtitle, color = colorOf(subtitleColor), fontSize = 12.sp)
                }
                TextButton({ onSortToggle() }) { Text(sortLabel, color = colorOf(if (sortActive) colors.accent else colors.textSecondary)) }
                if (menu.isNotEmpty()) {
                    Row {
                        IconButton({ menuOpen = true }) { Icon(Icons.Rounded.MoreVert, null, tint = text) }
                        DropdownMenu(menuOpen, { menuOpen = false }) {
                            for (entry in menu) {
                                val item = entry as MenuItemData
                                DropdownMenuItem({ Text(item.label) }, { menuOpen = false; item.onClick() },
                                    trailingIcon = if (item.selected) ({ Icon(Icons.Rounded.Check, null) }) else null)
                            }
                        }
                    }
                }
                slotOf(trailing)?.invoke()
            }
            if (showSearch) {
                OutlinedTextField(query, { onQueryChange(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    placeholder = { Text(searchHint) }, singleLine = true)
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) { content(this) }
        }
    }
}

/* The small labels of the screen (DetailComposable): 1 the add button's icon, 2 the URL dialog's title, 8 and 15 the cancel and close labels. */
@Composable
fun PlaylistLabel(kind: Int, strings: AppSettings2, colors: AppColors) {
    when (kind) {
        1 -> Icon(Icons.Rounded.Add, strings.addPlaylistTitle)
        2 -> Text(strings.linkLabel, color = colorOf(colors.textPrimary), fontWeight = FontWeight.Bold)
        else -> Text(strings.cancelLabel, color = colorOf(colors.textSecondary))
    }
}

/* A dialog's closing button: it clears the holder that keeps the dialog open (the menu, refresh or URL target). */
@Composable
fun CloseTargetButton(target: MutableState<Any?>, label: String, colors: AppColors, isTv: Boolean, focus: FocusRequester?) {
    var modifier: Modifier = Modifier
    if (focus != null) modifier = modifier.focusRequester(focus)
    TextButton({ target.value = null }, AppHelpers.tvFocusBorder(modifier, isTv, FloatingActionButtonDefaults.shape)) {
        Text(label, color = colorOf(colors.textSecondary))
    }
}

@Composable
fun PlaylistTitleText(text: String, colors: AppColors) {
    Text(text, color = colorOf(colors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun PlaylistBodyText(text: String, colors: AppColors) {
    Text(text, color = colorOf(colors.textSecondary), fontSize = 13.sp)
}

/* A sheet's body: its title over the content (the playlist menu, or the refresh choices). */
@Composable
fun SheetBody(title: String, colors: AppColors, content: Any) {
    Column(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PlaylistTitleText(title, colors)
        slotOf(content)!!()
    }
}

/* Wraps another slot's content unchanged (ContentSlot kinds 3 and 4: the menu's and the refresh dialog's body). */
@Composable
fun SlotBody(content: Any) {
    Column { slotOf(content)!!() }
}

/*
 * The URL dialog's body: the playlist's address (masked until revealed), a button that shows or
 * hides the credentials, and one that copies the full address to the clipboard.
 */
@Composable
fun UrlDetail(colors: AppColors, url: String, clipboard: ClipboardManager, profile: PlaylistProfile, format: StreamFormat,
              context: Context, strings: AppSettings2, reveal: MutableState<Any?>) {
    val indonesian = strings.historyLabel.equals("Riwayat", ignoreCase = true)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(url, color = colorOf(colors.textPrimary), fontSize = 13.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val shown = reveal.value == true
            TextButton({ reveal.value = !shown }) {
                Text(if (shown) (if (indonesian) "Sembunyikan" else "Hide") else (if (indonesian) "Tampilkan" else "Show"), color = colorOf(colors.accent))
            }
            TextButton({
                clipboard.setText(AnnotatedString(profile.fullUrl(format)))
                Toast.makeText(context, if (indonesian) "URL disalin" else "URL copied", Toast.LENGTH_SHORT).show()
            }) { Text(if (indonesian) "Salin" else "Copy", color = colorOf(colors.accent)) }
        }
    }
}

/* The list's empty state: admins add a playlist, others sign in. */
@Composable
fun PlaylistEmptyRow(adminMode: Boolean, strings: AppSettings2, colors: AppColors, onClick: () -> Unit) {
    TextButton({ onClick() }, Modifier.fillMaxWidth().padding(16.dp)) {
        Text(if (adminMode) strings.addPlaylistTitle else strings.getAdminLogin(), color = colorOf(colors.accent))
    }
}

/*
 * The playlist list's content (the scaffold hands it the LazyListScope): one ChannelListItem row
 * per visible playlist (row: a tap expands its counts and open button, a long
 * press or its three-dot button opens the action menu, its pill checks the status), or the empty
 * state, which opens the editor for admins (a new profile) and the sign-in for others. The row
 * holds the expanded playlist's id in focusedPlaylist and the counts per playlist in latencyMap;
 * on TV it draws the focus highlight, and admins get the status pill. No counts load while a
 * playlist loads.
 */
class PlaylistCallbacks(
    private val playlists: List<*>, private val colors: AppColors, private val strings: AppSettings2,
    private val onOpenLogin: () -> Any?, private val adminMode: Boolean, private val editTarget: MutableState<Any?>,
    private val editorVisible: MutableState<Any?>, private val activePlaylistId: Long?, private val isLoading: Boolean,
    private val repository: IptvRepository?, private val focusedPlaylist: MutableState<Any?>, private val latencyMap: MutableState<Any?>,
    private val indonesian: Boolean, private val isTv: Boolean, private val statusMap: MutableState<Any?>,
    private val menuTarget: MutableState<Any?>, private val scope: kotlinx.coroutines.CoroutineScope, private val checkTarget: MutableState<Any?>,
    private val statusState: MutableState<Any?>, private val checkingState: MutableState<Any?>, private val onOpenPlaylist: (Any?) -> Any?,
) : ActionCallback {
    override fun invoke(list: Any?): Any? {
        val scope = list as LazyListScope
        if (playlists.isEmpty()) {
            scope.item("empty") {
                PlaylistEmptyRow(adminMode, strings, colors) {
                    if (adminMode) {
                        editTarget.value = null
                        editorVisible.value = true
                    } else {
                        onOpenLogin()
                    }
                }
            }
        } else {
            val row = ChannelListItem(playlists, playlists, activePlaylistId, colors, strings, isLoading, repository,
                focusedPlaylist as StateHolder4<*>, latencyMap as StateHolder4<*>, indonesian, isTv, statusMap as StateHolder4<*>,
                menuTarget as StateHolder4<*>, adminMode, this.scope, checkTarget as StateHolder4<*>, statusState as StateHolder4<*>,
                checkingState as StateHolder4<*>, ActionCallback { onOpenPlaylist(it) })
            @Suppress("UNCHECKED_CAST")
            scope.items(playlists.size, { (playlists[it] as PlaylistProfile).id }, { null }, row as Any as @Composable LazyItemScope.(Int) -> Unit)
        }
        return Unit
    }
}

/* material3 ButtonDefaults.buttonColors with packed colours (0 keeps the default), as the dialogs' buttons take them. */
object ButtonColorsFactory {
    @JvmStatic
    @Composable
    fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): androidx.compose.material3.ButtonColors {
        val d = androidx.compose.material3.ButtonDefaults.buttonColors()
        return androidx.compose.material3.ButtonDefaults.buttonColors(packedColor(containerColor, d.containerColor), packedColor(contentColor, d.contentColor),
            packedColor(disabledContainerColor, d.disabledContainerColor), packedColor(disabledContentColor, d.disabledContentColor))
    }
}

/* A button's label in the button's content colour. */
@Composable
fun PlaylistButtonText(text: String) {
    Text(text, fontWeight = FontWeight.SemiBold)
}
