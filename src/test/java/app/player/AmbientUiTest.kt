/*
 * Composes AmbientUi's panel in a 200 by 100 pixel ComposeView and records the circles and
 * rectangles it draws, with the reduced-motion flag provided through WindowSizeLocal; it also
 * derives a palette from a two-pixel logo.
 */
package app.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/* The main screen's ambient panel (E1): with the backdrop on it draws the radial glow of its palette over
 * the whole area; with it off (reduced motion) only the plain background. A logo's palette takes its most
 * vivid colour first. */
@RunWith(RobolectricTestRunner::class)
class AmbientUiTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A Canvas over a real bitmap that records instead of drawing: each circle as centre x, centre
     * y and radius, each rectangle only as its right and bottom edge.
     */
    private class Recorder(bitmap: Bitmap) : Canvas(bitmap) {
        val circles = mutableListOf<FloatArray>()
        val rects = mutableListOf<FloatArray>()
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += floatArrayOf(cx, cy, radius) }
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { rects += floatArrayOf(right, bottom) }
    }

    private fun drawPanel(reducedMotion: Boolean): Recorder {
        // Each call builds a fresh activity, so the on and off panels are drawn and recorded
        // separately.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            CompositionLocalProvider(WindowSizeLocal.LocalWindowSize provides ActionHandler2(false, reducedMotion)) {
                AmbientUi.showAmbientPanel("Channel", Modifier, true, Composer.of(currentComposer), 48)
            }
        }
        // Runs pending composition first; the exact 200 by 100 measure and layout then fix the
        // size the expected coordinates rely on.
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 100)
        return Recorder(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)).also { view.draw(it) }
    }

    @Test
    fun backdropDrawsGlowOnlyWhenAmbientIsOn() {
        val on = drawPanel(false)
        assertEquals(1, on.circles.size)
        // For the 200 by 100 panel the single glow circle is expected centred at (70, 18) with
        // radius 136, each within half a pixel.
        assertEquals(70f, on.circles[0][0], 0.5f)
        assertEquals(18f, on.circles[0][1], 0.5f)
        assertEquals(136f, on.circles[0][2], 0.5f)
        // A rectangle ending at (200, 100) shows something fills the whole area.
        assertTrue(on.rects.any { it[0] == 200f && it[1] == 100f })
        val off = drawPanel(true)
        assertTrue(off.circles.isEmpty())
        assertFalse(off.rects.isEmpty())
    }

    @Test
    fun logoPaletteTakesMostVividColour() {
        // One grey and one red pixel; the red one is the more saturated, so it must become the
        // primary vibrant colour and the palette is not a fallback.
        val logo = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888)
        logo.setPixel(0, 0, android.graphics.Color.GRAY)
        logo.setPixel(1, 0, android.graphics.Color.RED)
        val palette = AmbientPaletteStore.fromBitmap(logo)
        assertEquals(ColorFactory.fromArgb(0xFFFF0000L), palette.primaryVibrant)
        assertFalse(palette.isFallback)
    }
}
