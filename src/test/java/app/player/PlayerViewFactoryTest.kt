/*
 * The player's video view (PlayerViewFactory, as PlayerContent's AndroidView creates and updates
 * it) under Robolectric: the aspect mode chosen from the list sets the view's resize mode.
 */
package app.player

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerViewFactoryTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val player = ExoPlayer.Builder(activity).build()

    @After
    fun stop() {
        player.release()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** E5: aspect modes Fit, Fill, Zoom: the view starts in the chosen one and follows a new choice on update. */
    @Test
    fun aspectModeSetsTheResizeMode() {
        val modes = listOf(J20(0, "Fit"), J20(3, "Fill"), J20(4, "Zoom"))
        val mode = IntStates.mutableIntStateOf(2)
        val view = PlayerViewFactory(player, true, modes, mode, 0).invoke(activity) as PlayerView
        assertSame(player, view.player)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, view.resizeMode)
        mode.intValue = 1
        PlayerViewFactory(player, true, modes, mode, 1).invoke(view)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.resizeMode)
    }
}
