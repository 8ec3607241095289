/*
 * The focus border of D-pad-navigable rows and buttons (AppHelpers.focusBorder): while the
 * element holds focus it gets a 2 dp border in the theme's accent colour, drawn in the given
 * shape; a disabled border leaves the modifier as it is.
 */
package app.player

import androidx.compose.foundation.border
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun focusBorder(modifier: Modifier, enabled: Boolean, shape: Shape): Modifier =
    if (!enabled) modifier else modifier.composed {
        var focused by remember { mutableStateOf(false) }
        val accent = colorOf((LocalColors.current.current as AppColors).accent)
        onFocusChanged { focused = it.hasFocus }.then(if (focused) Modifier.border(2.dp, accent, shape) else Modifier)
    }
