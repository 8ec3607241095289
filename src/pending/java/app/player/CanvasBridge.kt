/*
 * Holds a shared Android Canvas and unwraps a Compose canvas to its Android canvas.
 */
package app.player

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

val sharedCanvas = Canvas()

fun CanvasHolder.asAndroidCanvas(): android.graphics.Canvas {
    return (this as AndroidCanvas).internalCanvas
}
