/*
 * The ambient backdrop's palettes, one per key (the logo image the panel is given): paletteFor
 * answers what was already worked out, load fetches the image through Coil and takes three colours
 * from its pixels (the most vivid one, the average, and a dark muted shade of the vivid hue).
 * A key that can't be loaded gives AmbientMeshPalette.DEFAULT and is not stored.
 */
package app.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

object AmbientPaletteStore {
    private val palettes = ConcurrentHashMap<String, AmbientMeshPalette>()

    @JvmStatic
    fun paletteFor(key: String?): AmbientMeshPalette? = if (key == null) null else palettes[key]

    suspend fun load(context: Context, key: String): AmbientMeshPalette {
        palettes[key]?.let { return it }
        val request = ImageRequest.Builder(context).data(key).allowHardware(false).size(32).build()
        val result = runCatching { Coil.imageLoader(context).execute(request) }
            .onFailure { if (it is CancellationException) throw it }.getOrNull() as? SuccessResult
            ?: return AmbientMeshPalette.DEFAULT
        val bitmap = (result.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            ?: return AmbientMeshPalette.DEFAULT
        return fromBitmap(bitmap).also { palettes[key] = it }
    }

    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): AmbientMeshPalette {
        var vivid = Color.BLACK
        var bestScore = -1f
        var r = 0L; var g = 0L; var b = 0L; var n = 0L
        val hsv = FloatArray(3)
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val p = bitmap.getPixel(x, y)
            if (Color.alpha(p) < 128) continue
            r += Color.red(p); g += Color.green(p); b += Color.blue(p); n++
            Color.colorToHSV(p, hsv)
            if (hsv[1] * hsv[2] > bestScore) { bestScore = hsv[1] * hsv[2]; vivid = p }
        }
        if (n == 0L) return AmbientMeshPalette.DEFAULT
        val average = Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
        Color.colorToHSV(vivid, hsv)
        val dark = Color.HSVToColor(floatArrayOf(hsv[0], hsv[1] * 0.4f, 0.18f))
        return AmbientMeshPalette(ColorFactory.fromArgb(vivid.toLong() and 0xffffffffL),
            ColorFactory.fromArgb(average.toLong() and 0xffffffffL), ColorFactory.fromArgb(dark.toLong() and 0xffffffffL), false)
    }
}
