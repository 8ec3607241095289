/*
 * Pieces that the Wi-Fi remote's phone screen (NodeUpdater.TvConnectDialog, TvRemoteScreen) calls: the icons under the names
 * TvRemoteScreen reads them by, the root's insets padding, the keypad toggle's content, the key
 * cards' centred column, the found-TV chips of the device row and the scan the dialog starts when it opens.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Keyboard
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.VolumeOff
import androidx.compose.material.icons.rounded.Wifi
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object IconLibrary {
    @JvmStatic fun wifiIcon(): ImageVector = Icons.Rounded.Wifi
    @JvmStatic fun volumeOffIcon(): ImageVector = Icons.Rounded.VolumeOff
}

object ObjectHelpers { @JvmStatic fun navigationIcon(): ImageVector = Icons.Rounded.KeyboardArrowUp }
object HomeIcons { @JvmStatic fun homeIcon(): ImageVector = Icons.Rounded.Home }
object ActionButtonMutable { @JvmStatic fun menuIcon(): ImageVector = Icons.Rounded.Menu }
// The "00" recall key: back to the channel before.
object NumberIcons { @JvmStatic fun doubleZeroIcon(): ImageVector = Icons.Rounded.History }
object CastIcons { @JvmStatic fun castIcon(): ImageVector = Icons.Rounded.Cast }

// The remote's root box keeps clear of the system bars and the keyboard.
object LayoutConstants { @JvmStatic fun wrapSurface(modifier: Modifier): Modifier = modifier.safeDrawingPadding() }

// The first header button's content: it shows or hides the address row (the TV's IP).
object KeypadToggleContent {
    @JvmField val defaultColors: @Composable () -> Unit = { Icon(Icons.Rounded.Keyboard, "IP", tint = Color.White) }
}

// A key card's icon over its label, centred in the card.
object RemoteArrangements {
    @JvmStatic fun centeredSpacedBy(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, Alignment.CenterVertically)
}

// The device row: one chip per TV found; a tap chooses it (and remembers its address).
class PendingCastAction(
    private val devices: MutableState<Any?>,
    private val accentColor: Long,
    private val contentColor: Long,
    private val prefs: PinRepository,
    private val currentDevice: MutableState<Any?>,
    private val address: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST") val found = devices.value as List<DiscoveredDevice>
        scope.items(found.size) { index ->
            val device = found[index]
            val chosen = (currentDevice.value as DiscoveredDevice?)?.host == device.host
            Column(Modifier.clip(RoundedCornerShape(12.dp))
                .background(if (chosen) colorOf(accentColor).copy(alpha = 0.25f) else colorOf(contentColor))
                .clickable {
                    currentDevice.value = device
                    prefs.setLastTvIp(device.host)
                    address.value = device.host
                }.padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(device.name, color = Color.White, fontSize = 12.sp, maxLines = 1)
                Text(device.host, color = Color(0xFFA2ABB9), fontSize = 11.sp, maxLines = 1)
            }
        }
    }
}

// The dialog's opening effect: one scan for TVs (the saved address first), as the scan button runs it.
class ConnectionSetupLambda(
    private val indonesian: Boolean,
    private val scope: CoroutineScope,
    private val scanning: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val prefs: PinRepository,
    private val devices: MutableState<Any?>,
    private val currentDevice: MutableState<Any?>,
    private val address: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(receiver: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { NodeUpdater.startTvScan(indonesian, scope, scanning, status, prefs, devices, currentDevice, address) }
            .startCoroutineUninterceptedOrReturn(completion)
}
