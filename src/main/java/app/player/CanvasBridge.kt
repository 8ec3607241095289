/*
 * Holds a shared Android Canvas and unwraps a Compose canvas to its Android canvas.
 */
package app.player

import android.graphics.Canvas
import androidx.compose.ui.graphics.Canvas as CanvasHolder
import androidx.compose.ui.graphics.nativeCanvas

val sharedCanvas = Canvas()

fun CanvasHolder.asAndroidCanvas(): android.graphics.Canvas {
    return this.nativeCanvas
}
