/*
 * The sheet a long-pressed channel, movie or series opens (the main screen shows it while the pending channel is
 * set: BrowseScreen's PendingChannelAction, home's long press): the item's name over DetailsContent's cards, the
 * stream link (a tap copies it), the stream check, cast to a TV over the Wi-Fi remote, and the favourite toggle.
 * DetailsActions, ConnectionActions and FavoriteActions are the cards' click handlers; ha0 is the check's spinner.
 */
package app.player

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * [channel]'s sheet: the stream cards for channels and movies (a series has no stream of its own), the cast card when
 * [onCast] is given; [onToggleFavorite] saves the flipped favourite; [onDismiss] closes it (and follows a cast).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelItemSheet(channel: ChannelItem, strings: AppSettings2, repository: IptvRepository, onCast: ((Any?) -> Any?)?,
                     onToggleFavorite: (Any?) -> Any?, onDismiss: () -> Unit) {
    val colors = LocalColors.current.current as AppColors
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember(channel) { SnapshotStateHolder.of<Any?>(false, structuralEqualityPolicy()) }
    val result = remember(channel) { SnapshotStateHolder.of<Any?>(null, structuralEqualityPolicy()) }
    val favorite = remember(channel) { SnapshotStateHolder.of<Any?>(channel.isFavorite, structuralEqualityPolicy()) }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(colors.background.toULong())) {
        Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
            Text(channel.name, color = Color(colors.textPrimary.toULong()), fontSize = 16.sp, maxLines = 2,
                modifier = Modifier.padding(bottom = 12.dp))
            DetailsContent(channel.mediaType != ContentType.SERIES, colors, context, channel, strings,
                onCast?.let { cast -> object : PD { override fun invoke(p1: Any?): Any? = cast(p1) } },
                object : OD { override fun invoke(): Any? = onDismiss() }, loading, result, ContextScope(scope.coroutineContext),
                repository, object : PD { override fun invoke(p1: Any?): Any? = onToggleFavorite(p1) }, favorite).invoke(currentComposer, 0)
        }
    }
}

/* The stream card (kind 0): copies the item's stream link and says so. The cast card (the second form): hands the item
 * to the cast, then closes the sheet. */
class DetailsActions private constructor(
    private val context: Context?, private val item: ChannelItem, private val strings: AppSettings2?, private val onClose: OD?,
    private val onCast: PD?, private val kind: Int,
) : OD {
    constructor(context: Context, item: ChannelItem, strings: AppSettings2, kind: Int) : this(context, item, strings, null, null, kind)
    constructor(onClose: OD, onCast: PD, item: ChannelItem) : this(null, item, null, onClose, onCast, 1)

    override fun invoke(): Any {
        if (kind == 0) {
            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(item.name, item.streamUrl.trim()))
            Toast.makeText(context, strings!!.linkCopiedText, Toast.LENGTH_SHORT).show()
        } else {
            onCast!!.invoke(item)
            onClose!!.invoke()
        }
        return Unit
    }
}

/* The stream check (kind 1): while none runs, checks the item's stream URL on IO and keeps the result (status, latency,
 * message) for the card's badge. */
class ConnectionActions(
    private val enabled: Boolean, private val scope: ContextScope, private val loading: wY<Any?>, private val result: wY<Any?>,
    private val repository: IptvRepository, private val item: ChannelItem, private val kind: Int,
) : OD {
    override fun invoke(): Any {
        if (!enabled || loading.value == true) return Unit
        loading.value = true
        result.value = null
        scope.launch {
            result.value = withContext(Dispatchers.IO) { repository.fetchSourceResponse(item.streamUrl, UserAgents.DEFAULT) }
            loading.value = false
        }
        return Unit
    }
}

/* The favourite card (kind 0): hands the item, as the card shows it (saved or not), to the toggle, then flips the flag. */
class FavoriteActions(private val onToggle: PD, private val item: ChannelItem, private val favorite: wY<Any?>, private val kind: Int) : OD {
    override fun invoke(): Any {
        onToggle.invoke(ChannelItem.copy(item, null, null, null, favorite.value == true, 200))
        favorite.value = favorite.value != true
        return Unit
    }
}

/* CircularProgressIndicator(modifier, color, strokeWidth dp, trackColor, strokeCap) with packed colours. */
object ha0 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, color: Long, strokeWidth: Int, trackColor: Long = 0L, strokeCap: Int = 0) =
        CircularProgressIndicator(modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
}
