/*
 * The category PIN dialog, the body of AppHelpers.PinConfirmDialog (ChannelScreen's lock and unlock
 * prompt), around its restart block (ContentLambda3) and its text (the PIN variant of
 * RefreshDialogContent: the field, or the lock notice with its countdown): [message] over the field; the right PIN confirms ([onConfirm] gets
 * it), a wrong one shows the wrong-PIN text, one that is not 4 digits the format text. Five wrong
 * PINs in a row lock the field for 10 minutes (the notice's wording), for every category PIN
 * dialog of the process (CategoryPinLock).
 */
package app.player

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.delay

/** Wrong PINs in a row and the end of the lock they cause (epoch ms). */
object CategoryPinLock {
    const val MAX_WRONG = 5
    const val LOCK_MS = 10 * 60 * 1000L

    @JvmStatic
    var wrong = 0

    @JvmStatic
    var lockedUntil = 0L
}

@Composable
fun PinLockDialog(message: String, pinCode: String, strings: AppSettings2, onDismiss: Function0<*>, onConfirm: ActionCallback) {
    val pin = remember { SnapshotStateHolder.of<Any?>("", structuralEqualityPolicy()) }
    val error = remember { SnapshotStateHolder.of<Any?>("", structuralEqualityPolicy()) }
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    val locked = now < CategoryPinLock.lockedUntil
    if (locked) {
        LaunchedEffect(CategoryPinLock.lockedUntil) {
            while (System.currentTimeMillis() < CategoryPinLock.lockedUntil) {
                delay(1000)
                now = System.currentTimeMillis()
            }
        }
    }
    val seconds = (CategoryPinLock.lockedUntil - now).coerceAtLeast(0L) / 1000
    val colors = LocalColors.current.current as AppColors
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            if (!locked) TextButton({
                val typed = pin.value as String
                when {
                    !Regex("\\d{4}").matches(typed) -> error.value = strings.pinFormatHint
                    typed != pinCode -> {
                        pin.value = ""
                        error.value = strings.loginFailed
                        if (++CategoryPinLock.wrong >= CategoryPinLock.MAX_WRONG) {
                            CategoryPinLock.wrong = 0
                            CategoryPinLock.lockedUntil = System.currentTimeMillis() + CategoryPinLock.LOCK_MS
                            now = System.currentTimeMillis()
                        }
                    }
                    else -> {
                        CategoryPinLock.wrong = 0
                        onConfirm.invoke(typed)
                    }
                }
            }) { Text("OK") }
        },
        dismissButton = { TextButton({ onDismiss.invoke() }) { Text(strings.cancelLabel) } },
        title = { Text(message) },
        text = {
            RefreshDialogContent(locked, strings.historyLabel.equals("Riwayat", true), "%02d:%02d".format(seconds / 60, seconds % 60),
                colors, pin, error, strings.pinPrompt, strings).invoke(currentComposer, 0)
        },
    )
}
