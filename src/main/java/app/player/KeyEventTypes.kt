/*
 * Compose's type of a key event (KeyEventType: 0 unknown, 1 key up, 2 key down) as the int that
 * SizeOps.eventType gives the player's key handler; Java can't call the mangled getter.
 */
package app.player

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object KeyEventTypes {
    @JvmStatic
    fun of(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
